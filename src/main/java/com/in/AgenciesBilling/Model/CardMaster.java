/*
 * Plain Room row for one card type; the generated DAO builds it with the no-argument constructor
 * and fills each column through its setter.
 */
package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for table "cardmaster". pid is the generated row key and id the server's card id.
 */
@Entity(tableName = "cardmaster")
public class CardMaster {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pid")
    private int pid;
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "cardname")
    private String cardname;

    /**
     * Room uses this constructor; a new row keeps pid at 0, so Room generates the key on insert.
     */
    public CardMaster() {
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

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }
}
