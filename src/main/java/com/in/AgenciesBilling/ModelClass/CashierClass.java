/*
 * Holds a cashier's id, name and password. getId satisfies SpinnerSetter and toString returns the
 * name, so anything that renders the object as text shows the cashier name, or null when none is
 * set.
 */
package com.in.AgenciesBilling.ModelClass;

import androidx.room.Ignore;

public class CashierClass implements SpinnerSetter {

    private int id;
    private String cahiername;
    private String password;

    public CashierClass() {
    }

    /**
     * The third argument, named Email, is stored as the password.
     */
    @Ignore
    public CashierClass(Integer id, String Name, String Email) {
        this.id = id;
        this.cahiername = Name;
        this.password = Email;
    }

    @Override
    public String toString() {
        return cahiername;
    }

    @Override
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
