/*
 * Room entity for the sequence table: each row pairs a reference number with a date and a type
 * string under a database-generated id. The three-argument constructor fills everything but id,
 * which stays 0 so that Room assigns it on insert.
 */
package com.in.AgenciesBilling.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "sequence")
public class Sequence {

    @NonNull
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "refno")
    private Integer refno;
    @ColumnInfo(name = "refdate")
    private Date refdate;

    /**
     * Plain text with no uniqueness constraint, so several rows may share one type.
     */
    @ColumnInfo(name = "type")
    private String type;

    public Sequence() {

    }

    public Sequence(Integer refno, Date refdate, String type) {
        this.refno = refno;
        this.refdate = refdate;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getRefno() {
        return refno;
    }

    public void setRefno(Integer refno) {
        this.refno = refno;
    }

    public Date getRefdate() {
        return refdate;
    }

    public void setRefdate(Date refdate) {
        this.refdate = refdate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
