package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "itemmaster")
public class Itemmaster {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pid")
    private int pid;
    /**
     * id is an ordinary column beside the key pid, and nothing in this class keeps it unique
     * across rows.
     */
    @NonNull
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "itemname")
    private String itemname;
    @ColumnInfo(name = "category")
    private String category;
    @ColumnInfo(name = "cid")
    private int cid;
    @ColumnInfo(name = "salerate")
    private float salerate;

    @ColumnInfo(name = "code")
    private String code;
    @ColumnInfo(name = "gst")
    private float gst;
  @ColumnInfo(name = "mrp")
    private float mrp;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public float getGst() {
        return gst;
    }

    public float getCess() {
        return cess;
    }

    public float getSplcess() {
        return splcess;
    }

    public float getStock() {
        return stock;
    }

    public void setStock(float stock) {
        this.stock = stock;
    }

    public float getMrp() {
        return mrp;
    }

    public void setMrp(float mrp) {
        this.mrp = mrp;
    }

    public float getPurchaserate() {
        return purchaserate;
    }

    public void setPurchaserate(float purchaserate) {
        this.purchaserate = purchaserate;
    }

    public void setGst(float gst) {
        this.gst = gst;
    }

    public void setCess(float cess) {
        this.cess = cess;
    }

    public void setSplcess(float splcess) {
        this.splcess = splcess;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    @ColumnInfo(name = "purchaserate")
    private float purchaserate;
    @ColumnInfo(name = "stock")
    private float stock;
    @ColumnInfo(name = "comid")
    private int comid;


    public Itemmaster() {
    }

    public int getComid() {
        return comid;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @ColumnInfo(name = "cess")
    private float cess;
    @ColumnInfo(name = "splcess")
    private float splcess;



    /**
     * Parameters arrive as purchaserate and then mrp, the reverse of the order in which they are
     * assigned, so callers must follow this signature rather than the field layout. Swapping two
     * float arguments still compiles. The Integer id is unboxed into the int field, so a null id
     * throws NullPointerException.
     */
    public Itemmaster(Integer id, String itemname, String category,int cid, float salerate, String code, float gst,  float purchaserate, float mrp, float stock, int comid, float cess, float splcess) {
        this.id = id;
        this.itemname = itemname;
        this.category = category;
        this.cid=cid;
        this.salerate = salerate;
        this.code=code;
        this.gst = gst;
        this.mrp = mrp;
        this.purchaserate = purchaserate;
        this.stock=stock;
        this.comid=comid;
        this.cess=cess;
        this.splcess=splcess;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public float getSalerate() {
        return salerate;
    }

    public void setSalerate(float salerate) {
        this.salerate = salerate;
    }

    /**
     * new StringBuilder(itemname) throws NullPointerException when itemname is null, so the item
     * must have a name. For itemname "Soap" and salerate 25.5 the result is "Soap\n25.5".
     */
    @Override
    public String toString(){

        return (new StringBuilder(this.itemname).append("\n").append(this.salerate)).toString();
    }
}
