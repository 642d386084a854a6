package com.in.AgenciesBilling.ModelClass;

/**
 * Item as sent by LoadItemName. Gson fills the fields by name. The getters feed the 13-argument
 * Itemmaster constructor, which unboxes id, so a missing id throws there.
 */
public class ItemmasterClass {

    private Integer id;
    private String itemname;
    private String category;
    private int cid;
    private float salerate;
    private String code;
    private float gst;
    private float purchaserate;
    private float mrp;
    private float stock;
    private float cess;
    private float splcess;

    public ItemmasterClass() {
    }

    public Integer getId() {
        return id;
    }

    public String getItemname() {
        return itemname;
    }

    public String getCategory() {
        return category;
    }

    public int getCid() {
        return cid;
    }

    public float getSalerate() {
        return salerate;
    }

    public String getCode() {
        return code;
    }

    public float getGst() {
        return gst;
    }

    public float getPurchaserate() {
        return purchaserate;
    }

    public float getMrp() {
        return mrp;
    }

    public float getStock() {
        return stock;
    }

    public float getCess() {
        return cess;
    }

    public float getSplcess() {
        return splcess;
    }
}
