package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "saledetails")
public class SaleDetails {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    /**
     * refno, productrefid and comid are boxed Integer and can hold null, while every float column
     * reads 0 when unset.
     */
    @ColumnInfo(name = "refno")
    private Integer refno;
    /**
     * billdate is a java.util.Date, which Room persists only through a Date type converter
     * registered on the database.
     */
    @ColumnInfo(name = "billdate")
    private Date billdate;
    @ColumnInfo(name = "productrefid")
    private Integer productrefid;
    @ColumnInfo(name = "productname")
    private String productname;
    @ColumnInfo(name = "qty")
    private float qty;
    @ColumnInfo(name = "salerate")
    private float salerate;
    @ColumnInfo(name = "discper")
    private float discper;
    @ColumnInfo(name = "discamt")
    private float discamt;
    @ColumnInfo(name = "gstamt")
    private float gstamt;
    @ColumnInfo(name = "gstper")
    private float gstper;
    @ColumnInfo(name = "stamt")
    private float stamt;
    @ColumnInfo(name = "ctamt")
    private float ctamt;
    @ColumnInfo(name = "purchaserate")
    private float purchaserate;
    @ColumnInfo(name = "landingcost")
    private float landingcost;
    @ColumnInfo(name = "mrp")
    private float mrp;
    @ColumnInfo(name = "refguidid")
    private String refguidid;
    @ColumnInfo(name = "grossrate")
    private float grossrate;

    /**
     * comid is an Integer field but the constructor takes an int, so a row built by that
     * constructor never has a null comid. It becomes null only through setComid(null), the empty
     * constructor, or a null value read back from the column.
     */
    @ColumnInfo(name = "comid")
    private Integer comid;
    @ColumnInfo(name = "cessper")
    private float cessper;
    @ColumnInfo(name = "cessamt")
    private float cessamt;
    @ColumnInfo(name = "splcessper")
    private float splcessper;
    @ColumnInfo(name = "splcessamt")
    private float splcessamt;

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

    public Integer getComid() {
        return comid;
    }

    public void setComid(Integer comid) {
        this.comid = comid;
    }

    public float getGrossrate() {
        return grossrate;
    }

    public void setGrossrate(float grossrate) {
        this.grossrate = grossrate;
    }

    public String getRefguidid() {
        return refguidid;
    }

    public void setRefguidid(String refguidid) {
        this.refguidid = refguidid;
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

    public void setStamt(float stamt) {
        this.stamt = stamt;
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

    /**
     * Declared after the methods that read it, which is fine because Java resolves fields anywhere
     * in the class. Room maps it to its column like the others.
     */
    @ColumnInfo(name = "withouttaxrate")
    private float withouttaxrate;

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public SaleDetails() {
    }

    /**
     * Several neighbours in this signature are in a different order from their assignments: ctamt
     * comes before stamt, and landingcost and withouttaxrate come before purchaserate. Both
     * percentages, cessper and splcessper, also come before both amounts, cessamt and splcessamt.
     * Since all of these are float, a caller that follows the field layout instead of the
     * signature compiles but stores values in the wrong columns. The int comid is boxed into the
     * Integer field, and the Integer refno and productrefid pass through unchanged, possibly null.
     */
    public SaleDetails(Integer refno, Date billdate, Integer productrefid, String productname, float qty, float salerate, float discper, float discamt, float gstamt, float gstper, float ctamt, float stamt, float mrp, float landingcost, float withouttaxrate, float purchaserate, String refguidid, float grossrate, int comid,float cessper,float splcessper,float cessamt,float splcessamt) {
        this.refno = refno;
        this.billdate = billdate;
        this.productrefid = productrefid;
        this.productname = productname;
        this.qty = qty;
        this.salerate = salerate;
        this.discper = discper;
        this.discamt = discamt;
        this.gstamt = gstamt;
        this.gstper = gstper;
        this.stamt = stamt;
        this.ctamt = ctamt;
        this.purchaserate = purchaserate;
        this.withouttaxrate = withouttaxrate;
        this.landingcost = landingcost;
        this.mrp = mrp;
        this.refguidid = refguidid;
        this.grossrate = grossrate;
        this.comid = comid;
        this.cessper=cessper;
        this.cessamt=cessamt;
        this.splcessper=splcessper;
        this.splcessamt=splcessamt;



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

    public Integer getProductrefid() {
        return productrefid;
    }

    public void setProductrefid(Integer productrefid) {
        this.productrefid = productrefid;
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
