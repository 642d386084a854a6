package com.in.AgenciesBilling.ModelClass;

/**
 * Area as sent by LoadAreaName. Gson fills the fields by name.
 */
public class AreaMasterClass {

    private int id;
    private String areaname;

    public AreaMasterClass() {
    }

    public int getId() {
        return id;
    }

    public String getAreaname() {
        return areaname;
    }
}
