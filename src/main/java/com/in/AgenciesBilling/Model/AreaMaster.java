package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room entity for table "areamaster". pid is the generated row key, id is the server's area id and
 * cid is the company the area belongs to.
 */
@Entity(tableName = "areamaster")
public class AreaMaster {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pid")
    private int pid;
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "cid")
    private int cid;
    @ColumnInfo(name = "areaname")
    private String areaname;

    public AreaMaster() {
    }

    /**
     * Leaves pid at 0 so Room generates it on insert.
     */
    @Ignore
    public AreaMaster(int id, String areaname, int cid) {
        this.id = id;
        this.areaname = areaname;
        this.cid = cid;
    }

    /**
     * Returns the area name; spinners show it and Customerfragment matches on it.
     */
    @Override
    public String toString() {
        return areaname;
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

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }
}
