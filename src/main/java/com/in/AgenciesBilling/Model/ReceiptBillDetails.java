package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ReceiptBillDetails")
public class ReceiptBillDetails {
      @NonNull
      @PrimaryKey(autoGenerate = true)
      @ColumnInfo(name = "id")
      private int id;
      @ColumnInfo(name = "saleid")
      private int saleid;
      @ColumnInfo(name = "ctype")
      private String ctype;
      @ColumnInfo(name = "amount")
      private float amount;
      @ColumnInfo(name = "refguidid")
      private String refguidid;
      @ColumnInfo(name = "comid")
      private int comid;
      @ColumnInfo(name = "custid")
      private int custid;

    public ReceiptBillDetails()  {
    }

    public int getCustid() {
        return custid;
    }

    public void setCustid(int custid) {
        this.custid = custid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * saleid, comid and custid are all int, so passing them out of order compiles without error.
     * The expected order puts saleid first and comid then custid last.
     */
    public ReceiptBillDetails(int saleid, String ctype, float amount, String refguidid, int comid,int custid) {
        this.saleid = saleid;
        this.ctype = ctype;
        this.amount = amount;
        this.refguidid = refguidid;
        this.comid=comid;
        this.custid=custid;
    }


    public int getSaleid() {
        return saleid;
    }

    public void setSaleid(int saleid) {
        this.saleid = saleid;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getRefguidid() {
        return refguidid;
    }

    public void setRefguidid(String refguidid) {
        this.refguidid = refguidid;
    }

    public int getComid() {
        return comid;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }
}
