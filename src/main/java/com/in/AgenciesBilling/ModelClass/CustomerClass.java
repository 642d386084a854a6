package com.in.AgenciesBilling.ModelClass;

/**
 * Customer as exchanged with the server: the element of LoadCustomerName and the body of
 * CreateCustomer. Gson maps JSON keys to these field names, so they must not be renamed.
 */
public class CustomerClass {

    private int id;
    private String customername;
    private float balance;
    /**
     * Boxed so that a customer without an area comes back as null rather than 0.
     */
    private Integer areamasterrefId;
    private String mobileNo;
    private String city;
    private String code;
    private int comid;
    private String address1;
    private String address2;
    private String gstinno;

    public CustomerClass() {
    }

    public int getId() {
        return id;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public float getBalance() {
        return balance;
    }

    public Integer getAreamasterrefId() {
        return areamasterrefId;
    }

    public void setAreamasterrefId(Integer areamasterrefId) {
        this.areamasterrefId = areamasterrefId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setGstinno(String gstinno) {
        this.gstinno = gstinno;
    }
}
