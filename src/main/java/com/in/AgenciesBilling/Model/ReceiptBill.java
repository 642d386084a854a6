package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "ReceiptBill")
public class ReceiptBill {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pid")
    private int pid;
    /**
     * id is an ordinary column beside the key pid, and nothing here keeps it unique across rows.
     */
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "custid")
    private int custid;
    @ColumnInfo(name = "ctype")
    private String ctype;
    /**
     * saledate and createddate are java.util.Date values, which Room persists only once a Date
     * type converter is registered on the database.
     */
    @ColumnInfo(name = "saledate")
    private Date saledate;
    @ColumnInfo(name = "createddate")
    private Date createddate;
    @ColumnInfo(name = "amount")
    private float amount;
    @ColumnInfo(name = "balance")
    private float balance;
    @ColumnInfo(name = "receviedamt")
    private float receviedamt;
    @ColumnInfo(name = "status")
    private int status;
    @ColumnInfo(name = "billno")
    private String billno;
    @ColumnInfo(name = "comid")
    private int comid;

    public float getReceviedamt() {
        return receviedamt;
    }

    public void setReceviedamt(float receviedamt) {
        this.receviedamt = receviedamt;
    }

    public int getStatus() {
        return status;
    }

    public int getComid() {
        return comid;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ReceiptBill() {
    }

    /**
     * Arguments map in order onto the fields of the same name. amount, balance and receviedamt are
     * all float, so passing them in another order compiles but stores values in the wrong columns.
     */
    public ReceiptBill(int id, int custid, String ctype, Date saledate, Date createddate, float amount, float balance, float receviedamt,int status,String billno,int comid) {
        this.id = id;
        this.custid = custid;
        this.ctype = ctype;
        this.saledate = saledate;
        this.createddate = createddate;
        this.amount = amount;
        this.balance = balance;
        this.receviedamt=receviedamt;
        this.status=status;
        this.billno=billno;
        this.comid=comid;
    }


    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustid() {
        return custid;
    }

    public void setCustid(int custid) {
        this.custid = custid;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public Date getSaledate() {
        return saledate;
    }

    public void setSaledate(Date saledate) {
        this.saledate = saledate;
    }

    public Date getCreateddate() {
        return createddate;
    }

    public void setCreateddate(Date createddate) {
        this.createddate = createddate;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }
}
