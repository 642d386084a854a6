/*
 * Carries one received payment and has no logic: customer, cheque number, date and bank, receipt
 * number with its display text and date, amounts in rtgs, Less, amount, chequeamount and ramount,
 * the payment type ctype, and salesman, company and sale references. Values pass straight through
 * the getter and setter pairs or the 18-argument constructor. Ids and amounts are primitive, so
 * unset ones read as 0, while String and Date fields default to null.
 */
package com.in.AgenciesBilling.ModelClass;

import java.util.Date;

public class ReceiptUpload {
    /**
     * Not a constructor argument, so it stays 0 unless setId is called.
     */
    private int id;
    //customer id
    private int customerid;
    private String customername;
    private String chequeno;
    /**
     * Kept as a String, unlike the Date receiptdate, so no parsing happens here and its format is
     * whatever the caller supplies.
     */
    private String chequedate;
    private String bankname;
    private int receiptno;
    /**
     * Stored apart from the numeric receiptno; nothing keeps the two in step.
     */
    private String receiptdisplay;
    private Date receiptdate;
    /**
     * Also left out of the constructor, so it stays null until setMobilecode is called.
     */
    private String mobilecode;

    private float rtgs;
    /**
     * Capitalised name; getLess, setLess and the constructor's less parameter all map to it.
     */
    private float Less;
    private float amount;
    private float chequeamount;
    private String refguidid;
    private int salesmanid;
    private int comid;

    /**
     * Primitive int, so 0 is the only unset value.
     */
    private int saleid;

    public String getMobilecode() {
        return mobilecode;
    }

    public void setMobilecode(String mobilecode) {
        this.mobilecode = mobilecode;
    }
    //payment Type

    private String ctype;
    // received amount
    private float ramount;

    public ReceiptUpload() {
    }

    /**
     * Fills every field except id and mobilecode. Arguments are positional with runs of one type,
     * such as the four floats rtgs, less, amount and chequeamount, so swapping two of them still
     * compiles and stores the values in the wrong fields.
     */
    public ReceiptUpload(int customerid, String customername, String chequeno, String chequedate, String bankname, int receiptno, String receiptdisplay, Date receiptdate, float rtgs, float less, float amount, float chequeamount, String refguidid, int salesmanid, int comid, int saleid, String ctype, float ramount) {
        this.customerid = customerid;
        this.customername = customername;
        this.chequeno = chequeno;
        this.chequedate = chequedate;
        this.bankname = bankname;
        this.receiptno = receiptno;
        this.receiptdisplay = receiptdisplay;
        this.receiptdate = receiptdate;
        this.rtgs = rtgs;
        // No this. prefix is needed here because the field Less and the parameter less differ in
        // case.
        Less = less;
        this.amount = amount;
        this.chequeamount = chequeamount;
        this.refguidid = refguidid;
        this.salesmanid = salesmanid;
        this.comid = comid;
        this.saleid = saleid;
        this.ctype = ctype;
        this.ramount = ramount;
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

    public Date getReceiptdate() {
        return receiptdate;
    }

    public void setReceiptdate(Date receiptdate) {
        this.receiptdate = receiptdate;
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

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getChequeamount() {
        return chequeamount;
    }

    public void setChequeamount(float chequeamount) {
        this.chequeamount = chequeamount;
    }

    public String getRefguidid() {
        return refguidid;
    }

    public void setRefguidid(String refguidid) {
        this.refguidid = refguidid;
    }

    public int getSalesmanid() {
        return salesmanid;
    }

    public void setSalesmanid(int salesmanid) {
        this.salesmanid = salesmanid;
    }

    public int getComid() {
        return comid;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public int getSaleid() {
        return saleid;
    }

    public void setSaleid(int saleid) {
        this.saleid = saleid;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public float getRamount() {
        return ramount;
    }

    public void setRamount(float ramount) {
        this.ramount = ramount;
    }
}
