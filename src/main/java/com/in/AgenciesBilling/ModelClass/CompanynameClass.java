package com.in.AgenciesBilling.ModelClass;

/**
 * Company name as sent by LoadCompanyName. Gson fills the fields by name.
 */
public class CompanynameClass {

    private int id;
    private String cname;

    public CompanynameClass() {
    }

    public int getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }
}
