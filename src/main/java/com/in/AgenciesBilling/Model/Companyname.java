package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.in.AgenciesBilling.ModelClass.SpinnerSetter;

/**
 * Room entity for table "companyname". pid is the generated row key and id the server's company id,
 * which the company spinner reads back through SpinnerSetter.
 */
@Entity(tableName = "companyname")
public class Companyname implements SpinnerSetter {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pid")
    private int pid;
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "cname")
    private String cname;

    public Companyname() {
    }

    /**
     * Leaves pid at 0 so Room generates it on insert.
     */
    @Ignore
    public Companyname(int id, String cname) {
        this.id = id;
        this.cname = cname;
    }

    /**
     * Returns the company name, which the company spinner shows.
     */
    @Override
    public String toString() {
        return cname;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
