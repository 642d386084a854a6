package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "Receipt")
public class Receipt {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "customerid")
    private int customerid;
    @ColumnInfo(name = "customername")
    private String customername;

    /**
     * java.util.Date is not a type Room stores natively, so this column relies on a Date type
     * converter being registered on the database. chequedate, by contrast, is kept as plain text.
     */
    @ColumnInfo(name = "receiptdate")
    private Date receiptdate;
    @ColumnInfo(name = "amount")
    private float amount;
    @ColumnInfo(name = "receiptno")
    private int receiptno;

    @ColumnInfo(name = "chequeno")
    private String chequeno;
    @ColumnInfo(name = "chequedate")
    private String chequedate;
    @ColumnInfo(name = "bankname")
    private String bankname;
    @ColumnInfo(name = "receiptdisplay")
    private String receiptdisplay;
    /**
     * The field name starts with a capital letter, so setLess assigns it without this. because the
     * parameter less does not shadow it. The column name "Less" keeps the same capitalisation.
     */
    @ColumnInfo(name = "Less")
    private float Less;
    @ColumnInfo(name = "rtgs")
    private float rtgs;
    @ColumnInfo(name = "refguidid")
    private String refguidid;
    @ColumnInfo(name = "salesmanid")
    private int salesmanid;
    @ColumnInfo(name = "comid")
    private int comid;
    /**
     * chequeamount and mobilecode have no constructor parameter, so they stay 0 and null unless
     * setChequeamount or setMobilecode runs before the row is inserted.
     */
    @ColumnInfo(name = "chequeamount")
    private float chequeamount;
    @ColumnInfo(name = "mobilecode")
    private String mobilecode;


    public String getMobilecode() {
        return mobilecode;
    }

    public void setMobilecode(String mobilecode) {
        this.mobilecode = mobilecode;
    }

    public int getComid() {
        return comid;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public float getChequeamount() {
        return chequeamount;
    }

    public void setChequeamount(float chequeamount) {
        this.chequeamount = chequeamount;
    }

    public String getChequeno() {
        return chequeno;
    }

    public void setChequeno(String chequeno) {
        this.chequeno = chequeno;
    }

    public String getChequedate() {
        return chequedate;
    }

    public void setChequedate(String chequedate) {
        this.chequedate = chequedate;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }


    public int getReceiptno() {
        return receiptno;
    }

    public void setReceiptno(int receiptno) {
        this.receiptno = receiptno;
    }

    public String getReceiptdisplay() {
        return receiptdisplay;
    }

    public void setReceiptdisplay(String receiptdisplay) {
        this.receiptdisplay = receiptdisplay;
    }

    public Receipt() {
    }

    public int getSalesmanid() {
        return salesmanid;
    }

    public void setSalesmanid(int salesmanid) {
        this.salesmanid = salesmanid;
    }

    public String getRefguidid() {
        return refguidid;
    }

    public void setRefguidid(String refguidid) {
        this.refguidid = refguidid;
    }

    public float getRtgs() {
        return rtgs;
    }

    public void setRtgs(float rtgs) {
        this.rtgs = rtgs;
    }

    public float getLess() {
        return Less;
    }

    public void setLess(float less) {
        Less = less;
    }

    /**
     * Arguments follow the field layout from customerid through comid, one column each. Several
     * are String or float neighbours, such as chequeno, chequedate, bankname and receiptdisplay,
     * or less and rtgs, so passing them in the wrong order compiles but stores values in the wrong
     * columns.
     */
    public Receipt(int customerid, String customername, Date receiptdate, float amount, int receiptno, String chequeno, String chequedate, String bankname, String receiptdisplay, float less, float rtgs, String refguidid, int salesmanid, int comid) {
        this.customerid = customerid;
        this.customername = customername;
        this.receiptdate = receiptdate;
        this.amount = amount;
        this.receiptno = receiptno;
        this.chequeno = chequeno;
        this.chequedate = chequedate;
        this.bankname = bankname;
        this.receiptdisplay = receiptdisplay;
        this.Less = less;
        this.rtgs = rtgs;
        this.refguidid = refguidid;
        this.salesmanid = salesmanid;
        this.comid=comid;


    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public Date getReceiptdate() {
        return receiptdate;
    }

    public void setReceiptdate(Date receiptdate) {
        this.receiptdate = receiptdate;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
