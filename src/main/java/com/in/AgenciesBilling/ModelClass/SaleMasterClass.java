/*
 * Slim sale header with bill number, date, customer id and name, net amount, a refguidid string
 * and sale type. The no-arg constructor is the only one, so the fields are filled only through
 * setters. Every field is an object type, so anything left unset reads as null.
 */
package com.in.AgenciesBilling.ModelClass;

import java.util.Date;

public class SaleMasterClass {
    /**
     * Named billno here, while SaleMaster keeps the number under Bill No as refno, so copying
     * between the two means mapping refno to billno.
     */
    private Integer billno;
    private Date billdate;
    private Integer customerrefid;
    private String customername;
    private Float netamount;
    private String refguidid;
    private String saletype;

    public SaleMasterClass() {
    }

    public Integer getBillno() {
        return billno;
    }

    public void setBillno(Integer billno) {
        this.billno = billno;
    }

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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public Float getNetamount() {
        return netamount;
    }

    public void setNetamount(Float netamount) {
        this.netamount = netamount;
    }

    public String getRefguidid() {
        return refguidid;
    }

    public void setRefguidid(String refguidid) {
        this.refguidid = refguidid;
    }
}
