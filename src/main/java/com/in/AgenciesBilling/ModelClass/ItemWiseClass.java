package com.in.AgenciesBilling.ModelClass;

/**
 * One product line of the item-wise sale report: name, quantity and amount. Filled from JSON by
 * Jackson, which needs the no-arg constructor and the setters.
 */
public class ItemWiseClass {

    private String productname;
    private float qty;
    private float amount;

    public ItemWiseClass() {
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public float getQty() {
        return qty;
    }

    public void setQty(float qty) {
        this.qty = qty;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
