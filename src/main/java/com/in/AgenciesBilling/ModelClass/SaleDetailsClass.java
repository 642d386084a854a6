/*
 * Holds one line of a sale: product, quantity, sale and gross rates, discount, GST with its ctamt
 * and stamt parts, cess and special cess, and cost figures such as mrp, landing cost and purchase
 * rate. Every member is a plain field accessor except getGrossAmt, which reads the tax type of
 * element 0 of MainActivity.companyList and returns grossrate times qty. That list must therefore
 * hold at least one company before getGrossAmt runs.
 */
package com.in.AgenciesBilling.ModelClass;

import com.in.AgenciesBilling.MainActivity;

public class SaleDetailsClass {
    private String productname;
    /**
     * productrefid is the only boxed field, so it alone can be null; every other number is a float
     * that defaults to 0.
     */
    private Integer productrefid;
    private float qty;
    private float salerate;
    private float discper;
    private float discamt;
    private float gstamt;
    private float gstper;
    private float ctamt;
    private float stamt;

    /**
     * getGrossAmt multiplies this per-unit rate by qty on every call, and the line total itself is
     * never stored.
     */
    private float grossrate;
    private float mrp;
    private float landingcost;
    private float withouttaxrate;
    private float purchaserate;
    private float cessper;
    private float cessamt;
    private float splcessper;
    private float splcessamt;

    /**
     * Leaves every float at 0 and both productrefid and productname null.
     */
    public SaleDetailsClass() {
    }

    public float getCessamt() {
        return cessamt;
    }

    public void setCessamt(float cessamt) {
        this.cessamt = cessamt;
    }

    public float getCessper() {
        return cessper;
    }

    public void setCessper(float cessper) {
        this.cessper = cessper;
    }

    public float getSplcessamt() {
        return splcessamt;
    }

    public void setSplcessamt(float splcessamt) {
        this.splcessamt = splcessamt;
    }

    public float getSplcessper() {
        return splcessper;
    }

    public void setSplcessper(float splcessper) {
        this.splcessper = splcessper;
    }

    public float getMrp() {
        return mrp;
    }

    public void setMrp(float mrp) {
        this.mrp = mrp;
    }

    public float getLandingcost() {
        return landingcost;
    }

    public void setLandingcost(float landingcost) {
        this.landingcost = landingcost;
    }

    public float getWithouttaxrate() {
        return withouttaxrate;
    }

    public void setWithouttaxrate(float withouttaxrate) {
        this.withouttaxrate = withouttaxrate;
    }

    public float getPurchaserate() {
        return purchaserate;
    }

    public void setPurchaserate(float purchaserate) {
        this.purchaserate = purchaserate;
    }

    //GrossAmount

    public float getGrossAmt() {
        // Both branches return grossrate times qty in float arithmetic, e.g. 12.5 × 4 = 50.0. The
        // condition still calls getTaxtype().equals on element 0, so an empty companyList or a
        // null tax type makes the call throw before any product is computed.
        if (MainActivity.companyList.get(0).getTaxtype().equals("Inclusive") ||
                MainActivity.companyList.get(0).getTaxtype().equals("Exclusive")) {
            return getGrossrate() * getQty();
        } else {
            return getGrossrate()*getQty();
        }
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    /**
     * The last four parameters do not follow field order. cessper and splcessper are the 16th and
     * 17th arguments and cessamt and splcessamt the 18th and 19th, so a percentage and an amount
     * are easy to swap without a compile error.
     */
    public SaleDetailsClass(String productname, Integer productrefid, float qty, float salerate, float discper, float discamt, float gstamt, float gstper, float ctamt, float stamt, float grossrate, float mrp, float lancost, float withouttaxrate, float purchaserate, float cessper, float splcessper, float cessamt, float splcessamt) {
        this.productname = productname;
        this.productrefid = productrefid;
        this.qty = qty;
        this.salerate = salerate;
        this.discper = discper;
        this.discamt = discamt;
        this.gstamt = gstamt;
        this.gstper = gstper;
        this.ctamt = ctamt;
        this.stamt = stamt;
        this.grossrate = grossrate;
        this.mrp = mrp;
        // The lancost parameter is what fills landingcost.
        this.landingcost = lancost;
        this.withouttaxrate = withouttaxrate;
        this.purchaserate = purchaserate;
        this.cessper = cessper;
        this.cessamt = cessamt;
        this.splcessper = splcessper;
        this.splcessamt = splcessamt;
    }

    public float getCtamt() {
        return ctamt;
    }

    public void setCtamt(float ctamt) {
        this.ctamt = ctamt;
    }

    public float getStamt() {
        return stamt;
    }

    public float getGrossrate() {
        return grossrate;
    }

    public void setGrossrate(float grossrate) {
        this.grossrate = grossrate;
    }

    public void setStamt(float stamt) {
        this.stamt = stamt;
    }

    public Integer getProductrefid() {
        return productrefid;
    }

    public void setProductrefid(Integer productrefid) {
        this.productrefid = productrefid;
    }

    /**
     * Quantity is a float, so fractional quantities such as 0.5 are kept as given.
     */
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

    public float getDiscper() {
        return discper;
    }

    public void setDiscper(float discper) {
        this.discper = discper;
    }

    public float getDiscamt() {
        return discamt;
    }

    public void setDiscamt(float discamt) {
        this.discamt = discamt;
    }

    public float getGstamt() {
        return gstamt;
    }

    public void setGstamt(float gstamt) {
        this.gstamt = gstamt;
    }

    public float getGstper() {
        return gstper;
    }

    public void setGstper(float gstper) {
        this.gstper = gstper;
    }
}
