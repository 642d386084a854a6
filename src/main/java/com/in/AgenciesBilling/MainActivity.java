/*
 * Sets up the services the screens share and picks the first screen. onCreate opens the Room
 * database behind the repository, reads the server URL and login state from the settings
 * SplashScreen loaded, builds the Retrofit API and loads the company list. The static fields are
 * the shared state that fragments read and write, so they hold usable values only after onCreate
 * has run. The composite disposable gathers the fragments' network subscriptions and is disposed
 * with the activity.
 */
package com.in.AgenciesBilling;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.in.AgenciesBilling.Database.RoomRepository;
import com.in.AgenciesBilling.Local.RoomDataSource;
import com.in.AgenciesBilling.Local.RoomDb;
import com.in.AgenciesBilling.Model.Company;
import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.ModelClass.SaleMasterUpload;
import com.in.AgenciesBilling.Remote.IMYAPI;
import com.in.AgenciesBilling.Remote.Retrofitclient;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Hosts every screen in fragment_container and holds the state the screens share.
 */
public class MainActivity extends AppCompatActivity {

    public static RoomRepository roomRepository;
    public static IMYAPI imyapi;
    public static String ServerURL;
    public static PrefConfig prefConfig;
    public static Toolbar toolbar;
    public static TextView lbltokenno;
    public static AlertDialog.Builder builder;
    /**
     * Fragments add their Rx subscriptions here; onDestroy disposes them all together.
     */
    public static CompositeDisposable CompositeDisposable;
    public static List<Company> companyList;
    public static int LoginCashierid = 0;
    public static Integer SelectCashierid;
    public static int CompanyRefid = 0;
    public static int EditTid = 0;
    public static int EditRid = 0;
    public static Integer EditRefNo = 0;
    public static String ComName = "";
    public static List<SaleMasterUpload> SaleMasterEditList;
    public static Receipt receiptEditList;
    public static int ReceiptBillWise = 0;
    public static String Perfix = "";
    public static String AndroidId = "";
    public static boolean SendSmsReceipt = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login screen loads the master data with synchronous calls on this thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        lbltokenno = findViewById(R.id.lbltokenno);
        builder = new AlertDialog.Builder(this);
        CompositeDisposable = new CompositeDisposable();

        // The repository wraps the data source, which wraps the DAO; each getInstance keeps a
        // single instance, so a repeated onCreate reuses the same database.
        roomRepository = RoomRepository.getInstance(RoomDataSource.getInstance(RoomDb.getInstance(this).roomDAO()));
        prefConfig = new PrefConfig(SplashScreen.getSettings());
        // When the key is missing, the field's current value is kept; SplashScreen opens this
        // activity only once the key is set.
        ServerURL = SplashScreen.getSettings().getString("Serverurl", ServerURL);
        imyapi = Retrofitclient.getInstance().create(IMYAPI.class);
        companyList = roomRepository.getAllCompany();
        // With an empty company table, e.g. before master data is loaded, ReceiptBillWise is left
        // at whatever value it already had.
        if (companyList.size() != 0)
            ReceiptBillWise = companyList.get(0).getBillwise();

        Fragment first;
        // A saved login skips the login screen: the cashier id and name stored by PrefConfig
        // restore LoginCashierid and the title.
        if (prefConfig.readLoginStatus()) {
            LoginCashierid = prefConfig.readcid();
            setTitle(prefConfig.readname());
            first = new homepagefragment();
        } else {
            first = new loginfragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, first).commit();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels every subscription the fragments added, so their callbacks stop
        // running; a later onCreate makes a fresh composite, because a disposed one also disposes
        // anything added to it afterwards.
        CompositeDisposable.dispose();
        super.onDestroy();
    }
}
