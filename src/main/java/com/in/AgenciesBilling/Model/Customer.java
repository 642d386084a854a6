package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room entity for table "customer". pid is the generated row key, while id is the server's
 * customer id. cid is the company the customer belongs to, which every customer list filters on.
 */
@Entity(tableName = "customer")
public class Customer {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pid")
    private int pid;
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "customername")
    private String customername;
    @ColumnInfo(name = "balance")
    private float balance;
    /**
     * Boxed because the column accepts NULL. Callers that unbox it must handle null.
     */
    @ColumnInfo(name = "areamasterrefId")
    private Integer areamasterrefId;
    @ColumnInfo(name = "mobileNo")
    private String mobileNo;
    @ColumnInfo(name = "city")
    private String city;
    @ColumnInfo(name = "code")
    private String code;
    @ColumnInfo(name = "cid")
    private int cid;

    public Customer() {
    }

    /**
     * Leaves pid at 0 so Room generates it on insert. Note the order: cid comes before code.
     */
    @Ignore
    public Customer(int id, String customername, float balance, Integer areamasterrefId, String mobileNo, String city, int cid, String code) {
        this.id = id;
        this.customername = customername;
        this.balance = balance;
        this.areamasterrefId = areamasterrefId;
        this.mobileNo = mobileNo;
        this.city = city;
        this.cid = cid;
        this.code = code;
    }

    /**
     * Returns the customer name, which is what adapters that render this object show and filter on.
     */
    @Override
    public String toString() {
        return customername;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setBalance(float balance) {
        this.balance = balance;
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

    public void setCode(String code) {
        this.code = code;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
