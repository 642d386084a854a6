/*
 * Plain mutable holder for one sale token line. It keeps the customer and the product, each as an
 * id plus a name, and the sale date. It also keeps quantity and rate as floats, the token number,
 * cash bill and bag counts as ints, and a text form of the token for display. It has no logic:
 * each field is read and written through its own getter and setter. It can be built empty or with
 * all twelve values at once.
 */
package com.in.AgenciesBilling.ModelClass;

import java.util.Date;

public class TokenInsertClass {
    private int id;
    private int customerid;
    private String customername;
    private int productid;
    private String productname;
    /**
     * Stored and returned as the same Date object, so changing that Date after setSaledate or
     * getSaledate also changes the value held here.
     */
    private Date saledate;
    private float qty;
    private float salerate;
    private int tokenno;
    private int cashbill;
    private int bags;
    private String tokennodisplay;

    /**
     * Leaves every int and float at zero, and saledate and the strings null, until the setters are
     * called.
     */
    public TokenInsertClass()
    {

    }

    /**
     * Arguments come in field declaration order, and several are ints, so swapping two of them,
     * such as customerid and productid, still compiles and stores each value in the wrong field.
     */
    public TokenInsertClass(int id, int customerid, String customername, int productid, String productname, Date saledate, float qty, float salerate, int tokenno, int cashbill, int bags, String tokennodisplay) {
        this.id = id;
        this.customerid = customerid;
        this.customername = customername;
        this.productid = productid;
        this.productname = productname;
        this.saledate = saledate;
        this.qty = qty;
        this.salerate = salerate;
        this.tokenno = tokenno;
        this.cashbill = cashbill;
        this.bags = bags;
        this.tokennodisplay = tokennodisplay;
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

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public Date getSaledate() {
        return saledate;
    }

    public void setSaledate(Date saledate) {
        this.saledate = saledate;
    }

    public float getQty() {
        return qty;
    }

    public void setQty(float qty) {
        this.qty = qty;
    }

    public float getSalerate() {
        return salerate;
    }

    public void setSalerate(float salerate) {
        this.salerate = salerate;
    }

    public int getTokenno() {
        return tokenno;
    }

    public void setTokenno(int tokenno) {
        this.tokenno = tokenno;
    }

    public int getCashbill() {
        return cashbill;
    }

    public void setCashbill(int cashbill) {
        this.cashbill = cashbill;
    }

    public int getBags() {
        return bags;
    }

    public void setBags(int bags) {
        this.bags = bags;
    }

    public String getTokennodisplay() {
        return tokennodisplay;
    }

    public void setTokennodisplay(String tokennodisplay) {
        this.tokennodisplay = tokennodisplay;
    }
}
