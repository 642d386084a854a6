package com.in.AgenciesBilling.ModelClass;

import java.util.Date;

/**
 * Outstanding bill as sent by LoadReceiptBillwise. Gson fills the fields by name; the dates are
 * parsed with the pattern set in Retrofitclient.
 */
public class ReceiptBillClass {

    private int id;
    private int custid;
    private String ctype;
    private Date saledate;
    private Date createddate;
    private float amount;
    private float balance;
    private String billno;

    public ReceiptBillClass() {
    }

    public int getId() {
        return id;
    }

    public int getCustid() {
        return custid;
    }

    public String getCtype() {
        return ctype;
    }

    public Date getSaledate() {
        return saledate;
    }

    public Date getCreateddate() {
        return createddate;
    }

    public float getAmount() {
        return amount;
    }

    public float getBalance() {
        return balance;
    }

    public String getBillno() {
        return billno;
    }
}
