package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room entity for table "cashier". pid is the generated row key and id the server's cashier id.
 * The column is spelled cahiername, and the accessors follow that spelling.
 */
@Entity(tableName = "cashier")
public class Cashier {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pid")
    private int pid;
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "cahiername")
    private String cahiername;
    @ColumnInfo(name = "password")
    private String password;

    public Cashier() {
    }

    /**
     * Leaves pid at 0 so Room generates it on insert.
     */
    @Ignore
    public Cashier(int id, String cahiername, String password) {
        this.id = id;
        this.cahiername = cahiername;
        this.password = password;
    }

    /**
     * Returns the cashier name, which the login spinner shows.
     */
    @Override
    public String toString() {
        return cahiername;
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

    public String getCahiername() {
        return cahiername;
    }

    public void setCahiername(String cahiername) {
        this.cahiername = cahiername;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
