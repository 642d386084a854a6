/*
 * Room entity for the salemaster table, one row per sale bill holding the bill number, date,
 * customer, gross, discount, GST split into ctamt and stamt, cess, coinage, net amount, cashier
 * and company references, remarks and bill type. Room reads and writes the private fields through
 * the getter and setter pairs, matched to columns by each ColumnInfo name. The all-values
 * constructor leaves id at 0, so the database assigns the id on insert. Boxed Integer and Float
 * fields map to nullable columns, while the primitive cessamt and splcessamt become NOT NULL
 * columns that start at 0 in a new object.
 */
package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "salemaster")
public class SaleMaster {
    // All column names
    @NonNull
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private int id;
    //Bill No
    @ColumnInfo(name = "refno")
    private Integer refno;
    //Date
    @ColumnInfo(name = "billdate")
    private Date billdate;

    //Customer name
    @ColumnInfo(name = "customername")
    private String customername;

    //Customerrefid
    @ColumnInfo(name = "customerrefid")
    private Integer customerrefid;
    //Gross Amount
    @ColumnInfo(name = "grossamount")
    private Float grossamount;
    //discount amount
    @ColumnInfo(name = "discountamount")
    private Float discountamount;
    //discount percentage
    @ColumnInfo(name = "discper")
    private Float discper;
    //gst amount
    @ColumnInfo(name = "gstamount")
    private Float gstamount;
    //coinage
    @ColumnInfo(name = "coinage")
    private Float coinage;
    //Net amount
    @ColumnInfo(name = "netamount")
    private Float netamount;
    //load status
    @ColumnInfo(name = "loadstatus")
    private Integer loadstatus;
    //Sale Type
    @ColumnInfo(name = "saletype")
    private String saletype;
    //cgst
    @ColumnInfo(name = "ctamt")
    private Float ctamt;
    //sgst
    @ColumnInfo(name = "stamt")
    private Float stamt;
    //Cashier Table ref id
    @ColumnInfo(name = "cashierrefid")
    private Integer cashierrefid;
    //RefGuidid
    @ColumnInfo(name = "refguidid")
    private String refguidid;
    //Remarks
    @ColumnInfo(name = "remarks")
    private String remarks;
    //comid
    @ColumnInfo(name = "comid")
    private Integer comid;
    //cess amt
    @ColumnInfo(name = "cessamt")
    private float cessamt;
    //special cess amt
    @ColumnInfo(name = "splcessamt")
    private float splcessamt;
    /**
     * Free-text bill type that nothing here checks, so whatever string the caller passes is stored
     * unchanged, and null is allowed.
     */
    @ColumnInfo(name = "billtype")
    private String billtype;

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    /**
     * Returns a primitive float, so a bill whose cess was never set reads back as 0 rather than
     * null, unlike the Float amounts such as gstamount.
     */
    public float getCessamt() {
        return cessamt;
    }

    public void setCessamt(float cessamt) {
        this.cessamt = cessamt;
    }

    public float getSplcessamt() {
        return splcessamt;
    }

    public void setSplcessamt(float splcessamt) {
        this.splcessamt = splcessamt;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getComid() {
        return comid;
    }

    public void setComid(Integer comid) {
        this.comid = comid;
    }

    public String getRefguidid() {
        return refguidid;
    }

    public void setRefguidid(String refguidid) {
        this.refguidid = refguidid;
    }

    public Float getStamt() {
        return stamt;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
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

    public String getSaletype() {
        return saletype;
    }

    public void setSaletype(String saletype) {
        this.saletype = saletype;
    }

    /**
     * Leaves every boxed field null and both cess amounts and id at 0; values then come in through
     * the setters.
     */
    public SaleMaster() {
    }

    public Integer getCashierrefid() {
        return cashierrefid;
    }

    public void setCashierrefid(Integer cashierrefid) {
        this.cashierrefid = cashierrefid;
    }

    /**
     * Sets every column except id. cessamt and splcessamt arrive as Float but are unboxed into
     * float fields, so passing null for either throws NullPointerException and construction fails;
     * every other argument may be null.
     */
    public SaleMaster(Integer refno, Date billdate, String customername, Integer customerrefid, Float grossamount, Float discountamount, Float discper, Float gstamount, Float coinage, Float netamount, Integer loadstatus, String saletype, Float ctamt, Float stamt, Integer cashierrefid, String refguidid,String remarks,Integer comid,Float cessamt,Float splcessamt,String billtype) {
        this.refno = refno;
        this.billdate = billdate;
        this.customername = customername;
        this.customerrefid = customerrefid;
        this.grossamount = grossamount;
        this.discountamount = discountamount;
        this.discper = discper;
        this.gstamount = gstamount;
        this.coinage = coinage;
        this.netamount = netamount;
        this.loadstatus = loadstatus;
        this.saletype = saletype;
        this.ctamt = ctamt;
        this.stamt = stamt;
        this.cashierrefid = cashierrefid;
        this.refguidid=refguidid;
        this.remarks=remarks;
        this.comid=comid;
        this.cessamt=cessamt;
        this.splcessamt=splcessamt;
        this.billtype=billtype;
    }

    public int getId() {
        return id;
    }

    /**
     * A non-zero id set before insert is stored as given instead of a generated one, so a value
     * already in the table clashes with that row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public Integer getRefno() {
        return refno;
    }

    public void setRefno(Integer refno) {
        this.refno = refno;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference also changes this entity; setBilldate likewise keeps the caller's object.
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

    public Integer getLoadstatus() {
        return loadstatus;
    }

    public void setLoadstatus(Integer loadstatus) {
        this.loadstatus = loadstatus;
    }
}
