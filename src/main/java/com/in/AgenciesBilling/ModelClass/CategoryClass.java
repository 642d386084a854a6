package com.in.AgenciesBilling.ModelClass;

/**
 * One distinct (cid, category) pair of the item master, as returned by the getAllCategory query.
 * The generated DAO fills it through setCid and setCategory, so the fields keep the column names.
 */
public class CategoryClass {

    private int cid;
    private String category;

    public CategoryClass() {
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
