/*
 * Flat record that carries SaleMaster-style totals next to SaleDetailsClass-style line values in
 * one object; it has no logic and only the no-arg constructor, so every value arrives through a
 * setter. The boxed Integer and Float fields match SaleMaster's column types and may be null,
 * while the primitive float fields match SaleDetailsClass and default to 0. Where both sources use
 * one name, the line value goes into a field ending in d (discperd, ctamtd, stamtd). gstamt and
 * gstamount, and discamt and discountamount, differ only in spelling.
 */
package com.in.AgenciesBilling.ModelClass;

import java.util.Date;

public class SaleMasterUpload {
    /**
     * refno and billno are separate fields, and setting one never updates the other.
     */
    private Integer refno;
    private Date billdate;
    /**
     * SaleMaster has no mobilecode column; this field is set only through setMobilecode.
     */
    private String mobilecode;
    private String customername;
    private Integer customerrefid;
    private Float grossamount;
    private Float discountamount;
    private Float discper;
    private Float stamt;
    private Float ctamt;
    private Float gstamount;
    private Float coinage;
    private Float netamount;
    private String saletype;
    /**
     * Boxed Integer, so an unset product reference is null, unlike the primitive line amounts that
     * follow it.
     */
    private Integer productrefid;
    private String productname;
    private float qty;
    private float salerate;
    /**
     * Paired with discper above: that one is a nullable Float and this one a float defaulting to
     * 0, and getDiscper and getDiscperd return them independently.
     */
    private float discperd;
    private float discamt;
    private float gstamt;
    private float gstper;
    /**
     * The d-suffixed ctamtd and stamtd sit beside the boxed ctamt and stamt, and neither pair is
     * derived from the other here.
     */
    private float ctamtd;
    private float stamtd;
    private float mrp;
    private float landingcost;
    private float withouttaxrate;
    private float purchaserate;
    private String refguidid;
    private Integer billno;
    /**
     * A single set of cess and special cess fields exists, though both SaleMaster and
     * SaleDetailsClass have cessamt and splcessamt, so only one of those values fits here.
     */
    private float cessper;
    private float cessamt;
    private float splcessper;
    private float splcessamt;
    /**
     * Boxed like SaleMaster's cashierrefid, so it is null when no cashier is set.
     */
    private Integer cashierrefid;
    private Integer comid;
    /**
     * Only the per-unit rate is held and there is no getGrossAmt here, so a gross line total has
     * to be worked out from grossrate and qty, e.g. 12.5 × 4 = 50.0.
     */
    private float grossrate;

    private String remarks;
    /**
     * Free-text bill type, passed through unchanged like billtype on SaleMaster.
     */
    private String billtype;

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getMobilecode() {
        return mobilecode;
    }

    public void setMobilecode(String mobilecode) {
        this.mobilecode = mobilecode;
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

    public String getProductname() {
        return productname;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public float getGrossrate() {
        return grossrate;
    }

    public void setGrossrate(float grossrate) {
        this.grossrate = grossrate;
    }

    public Integer getBillno() {
        return billno;
    }

    public void setBillno(Integer billno) {
        this.billno = billno;
    }

    public Integer getComid() {
        return comid;
    }

    public void setComid(Integer comid) {
        this.comid = comid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getRefguidid() {
        return refguidid;
    }

    public void setRefguidid(String refguidid) {
        this.refguidid = refguidid;
    }

    public Integer getCashierrefid() {
        return cashierrefid;
    }

    public void setCashierrefid(Integer cashierrefid) {
        this.cashierrefid = cashierrefid;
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

    public Integer getRefno() {
        return refno;
    }

    public void setRefno(Integer refno) {
        this.refno = refno;
    }

    /**
     * Returns the stored Date itself, so changes made through the returned reference show up in
     * this object.
     */
    public Date getBilldate() {
        return billdate;
    }

    public void setBilldate(Date billdate) {
        this.billdate = billdate;
    }

    public Integer getCustomerrefid() {
        return customerrefid;
    }

    public void setCustomerrefid(Integer customerrefid) {
        this.customerrefid = customerrefid;
    }

    public String getSaletype() {
        return saletype;
    }

    public void setSaletype(String saletype) {
        this.saletype = saletype;
    }

    public Float getGrossamount() {
        return grossamount;
    }

    public void setGrossamount(Float grossamount) {
        this.grossamount = grossamount;
    }

    public Float getDiscountamount() {
        return discountamount;
    }

    public void setDiscountamount(Float discountamount) {
        this.discountamount = discountamount;
    }

    public Float getDiscper() {
        return discper;
    }

    public void setDiscper(Float discper) {
        this.discper = discper;
    }

    public Float getGstamount() {
        return gstamount;
    }

    public void setGstamount(Float gstamount) {
        this.gstamount = gstamount;
    }

    /**
     * Returns the boxed Float, so unboxing an unset coinage into a float throws
     * NullPointerException; the same holds for every Float and Integer getter here.
     */
    public Float getCoinage() {
        return coinage;
    }

    public void setCoinage(Float coinage) {
        this.coinage = coinage;
    }

    public Float getNetamount() {
        return netamount;
    }

    public void setNetamount(Float netamount) {
        this.netamount = netamount;
    }

    public Float getStamt() {
        return stamt;
    }

    public void setStamt(Float stamt) {
        this.stamt = stamt;
    }

    public Float getCtamt() {
        return ctamt;
    }

    public void setCtamt(Float ctamt) {
        this.ctamt = ctamt;
    }

    public Integer getProductrefid() {
        return productrefid;
    }

    public void setProductrefid(Integer productrefid) {
        this.productrefid = productrefid;
    }

    /**
     * Quantity as a float, so fractional amounts survive, and it reads 0 when never set.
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

    /**
     * Returns the primitive discperd, not the boxed discper from getDiscper.
     */
    public float getDiscperd() {
        return discperd;
    }

    public void setDiscperd(float discperd) {
        this.discperd = discperd;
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

    public float getCtamtd() {
        return ctamtd;
    }

    public void setCtamtd(float ctamtd) {
        this.ctamtd = ctamtd;
    }

    public float getStamtd() {
        return stamtd;
    }

    public void setStamtd(float stamtd) {
        this.stamtd = stamtd;
    }
}
