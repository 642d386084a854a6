package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "saleamountdetails")
public class SaleAmountDetails {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    /**
     * refno and cardrefid are boxed Integer, so unlike amount they can hold null. Callers that
     * unbox them into int must check for null first.
     */
    @ColumnInfo(name = "refno")
    private Integer refno;
    /**
     * billdate is a java.util.Date, which Room persists only through a Date type converter
     * registered on the database.
     */
    @ColumnInfo(name = "billdate")
    private Date billdate;
    @ColumnInfo(name = "cardrefid")
    private Integer cardrefid;
    @ColumnInfo(name = "amount")
    private float amount;
    @ColumnInfo(name = "refguidid")
    private String refguidid;


    public SaleAmountDetails() {
    }

    public String getRefguidid() {
        return refguidid;
    }

    public void setRefguidid(String refguidid) {
        this.refguidid = refguidid;
    }

    public SaleAmountDetails(Integer refno, Date billdate, Integer cardrefid, float amount, String refguidid) {
        this.refno = refno;
        this.billdate = billdate;
        this.cardrefid = cardrefid;
        this.amount = amount;
        this.refguidid = refguidid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getRefno() {
        return refno;
    }

    public void setRefno(Integer refno) {
        this.refno = refno;
    }

    public Date getBilldate() {
        return billdate;
    }

    public void setBilldate(Date billdate) {
        this.billdate = billdate;
    }

    public Integer getCardrefid() {
        return cardrefid;
    }

    public void setCardrefid(Integer cardrefid) {
        this.cardrefid = cardrefid;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
