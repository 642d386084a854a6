/*
 * Takes a server host and port from two text fields and checks that neither is blank. It builds an
 * HTTP base URL from them, sets it on MainActivity.ServerURL and saves it under "Serverurl" in the
 * preferences from SplashScreen.getSettings(). It then opens MainActivity and closes this screen;
 * the exit button ends the whole process.
 */
package com.in.AgenciesBilling;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Connection extends AppCompatActivity {
    private TextView txtserver,txtport;
    private Button btn_check,btnExitE;
    public String Servername,portname;
    Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);
        context=this;
        txtserver=(TextView)findViewById(R.id.txtserver);
        txtport=(TextView)findViewById(R.id.txtport);
        btn_check=(Button)findViewById(R.id.btnsaveS);
        btnExitE=(Button)findViewById(R.id.btnExitE);
        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkconnection();
            }
        });
        btnExitE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() alone would only close this screen; System.exit(0) then ends the app
                // process as well.
                context.finish();
                System.exit(0);
            }
        });
    }
    public void checkconnection(){
        Servername= txtserver.getText().toString().toLowerCase().trim();
        portname=txtport.getText().toString().toUpperCase().trim();
        // Because of trim(), a field of only spaces also counts as empty here.
        if(Servername.equalsIgnoreCase("")){
            Toast.makeText(this,"Enter the Server",Toast.LENGTH_SHORT).show();
        }
        else if(portname.equalsIgnoreCase("")){
            Toast.makeText(this,"Enter the Port",Toast.LENGTH_SHORT).show();
        }
        else{
            // The static field lets MainActivity use the URL at once, while the preference keeps
            // it for later launches.
            MainActivity.ServerURL="http://"+Servername+":"+portname+"/";
            SharedPreferences.Editor editor = SplashScreen.getSettings().edit();
            editor.putString("Serverurl", MainActivity.ServerURL);
            // apply() writes the preference in the background, so the next screen does not wait on
            // disk.
            editor.apply();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            finish();

        }
    }
}
