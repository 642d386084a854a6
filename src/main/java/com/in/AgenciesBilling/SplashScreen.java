package com.in.AgenciesBilling;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. It owns the app's shared settings and opens Connection until a server URL is
 * saved there under "Serverurl", then MainActivity.
 */
public class SplashScreen extends AppCompatActivity {

    private static SharedPreferences settings;

    public static SharedPreferences getSettings() {
        return settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = getSharedPreferences("AgenciesBilling", Context.MODE_PRIVATE);
        String url = settings.getString("Serverurl", "");
        if (url.equals("")) {
            startActivity(new Intent(this, Connection.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
