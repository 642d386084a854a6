package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Company")
public class Company {


    /**
     * Because autoGenerate is set and the type is int, an id of 0 counts as unassigned on insert,
     * so a new row gets the next key. A non-zero id is written as given and can clash with a row
     * that already has that key.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "companyname")
    private String companyname;
    @ColumnInfo(name = "address1")
    private String address1;
    @ColumnInfo(name = "address2")
    private String address2;
    @ColumnInfo(name = "city")
    private String city;
    @ColumnInfo(name = "phoneno")
    private String phoneno;
    @ColumnInfo(name = "gstno")
    private String gstno;
    @ColumnInfo(name = "footermsg")
    private String footermsg;
    @ColumnInfo(name = "taxtype")
    private String taxtype;
    /**
     * cid, billwise and customercommon are plain int columns, so an unset value reads back as 0
     * rather than null.
     */
    @ColumnInfo(name = "cid")
    private int cid;
    @ColumnInfo(name = "billwise")
    private int billwise;

    @ColumnInfo(name = "customercommon")
    private int customercommon;

    public int getCustomercommon() {
        return customercommon;
    }

    public void setCustomercommon(int customercommon) {
        this.customercommon = customercommon;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getBillwise() {
        return billwise;
    }

    public void setBillwise(int billwise) {
        this.billwise = billwise;
    }

    public String getGstno() {
        return gstno;
    }

    public void setGstno(String gstno) {
        this.gstno = gstno;
    }

    public String getTaxtype() {
        return taxtype;
    }

    public void setTaxtype(String taxtype) {
        this.taxtype = taxtype;
    }

    public Company() {
    }

    /**
     * Arguments map in order onto the columns of the same name. Any of the strings may be null,
     * since none of these text columns carries a not-null annotation.
     */
    public Company(String companyname, String address1, String address2, String city, String phoneno, String gstno, String footermsg,String taxtype,int cid,int billwise,int customercommon) {
        this.companyname = companyname;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.phoneno = phoneno;
        this.gstno = gstno;
        this.footermsg = footermsg;
        this.taxtype=taxtype;
        this.cid=cid;
        this.billwise=billwise;
        this.customercommon=customercommon;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }


    public String getFootermsg() {
        return footermsg;
    }

    public void setFootermsg(String footermsg) {
        this.footermsg = footermsg;
    }


}
