/*
 * Stores three login values in the app settings: a flag, the cashier's name and the cashier's id.
 * MainActivity reads them on start.
 */
package com.in.AgenciesBilling;

import android.content.SharedPreferences;

/**
 * The logged-in cashier, kept in the app's settings so that a restart opens the home screen.
 */
public class PrefConfig {

    private SharedPreferences sharedPreferences;

    public PrefConfig(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void writeLoginStatus(boolean status) {
        // apply updates the in-memory value at once and writes to disk later, so a read straight
        // after already sees the new status.
        sharedPreferences.edit().putBoolean("login_status", status).apply();
    }

    public boolean readLoginStatus() {
        return sharedPreferences.getBoolean("login_status", false);
    }

    public void writename(String name) {
        sharedPreferences.edit().putString("name", name).apply();
    }

    public String readname() {
        return sharedPreferences.getString("name", "");
    }

    public void writecid(int cid) {
        sharedPreferences.edit().putInt("cid", cid).apply();
    }

    /**
     * Defaults to 0 when nothing is saved; MainActivity reads it only after readLoginStatus has
     * returned true.
     */
    public int readcid() {
        return sharedPreferences.getInt("cid", 0);
    }
}
