/*
 * Login screen: a numeric keypad fills a password field, a spinner picks a cashier from the local
 * Room table, and the Login key checks that pair through the repository before swapping this
 * fragment for the home page. A second button asks for confirmation, then clears the local master
 * tables and downloads them again inside one database transaction. The download covers cashiers
 * and company names, then for each company name its areas, customers, company rows, items and,
 * when that company's first row has billwise 1, its receipt bills. State is shared through
 * MainActivity statics: the spinner writes the selected cashier id that the Login key reads, and
 * onCreateView stores the encrypted device id. Static encrypt and decrypt helpers wrap AES/CBC
 * with a key derived by PBKDF2.
 */
package com.in.AgenciesBilling;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.in.AgenciesBilling.Local.RoomDb;
import com.in.AgenciesBilling.Model.AreaMaster;
import com.in.AgenciesBilling.Model.Cashier;
import com.in.AgenciesBilling.Model.Company;
import com.in.AgenciesBilling.Model.Companyname;
import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.Model.Itemmaster;
import com.in.AgenciesBilling.Model.ReceiptBill;
import com.in.AgenciesBilling.ModelClass.AreaMasterClass;
import com.in.AgenciesBilling.ModelClass.CashierClass;
import com.in.AgenciesBilling.ModelClass.CompanynameClass;
import com.in.AgenciesBilling.ModelClass.CustomerClass;
import com.in.AgenciesBilling.ModelClass.ItemmasterClass;
import com.in.AgenciesBilling.ModelClass.ReceiptBillClass;
import com.in.AgenciesBilling.adapter.LoginAdapter;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;

/**
 * Must be hosted by an AppCompatActivity that has a support action bar, because onCreateView and
 * the login handler cast getActivity() and call hide and show on that bar.
 */
public class loginfragment extends Fragment {

    public Integer buttonbackgroundcolr;
    /**
     * Filled by each login check; only its first row is read, for the id and name of the cashier
     * who logged in.
     */
    List<Cashier> objloginList;

    EditText pass;
    Spinner cmbcashier;
    /**
     * Backing list of the spinner adapter; onItemSelected indexes it by position, so it must
     * remain the same list the adapter was built from.
     */
    List<Cashier> cashierList;
    Button btnloadmaster;

    View view;

    /**
     * Names the action waiting on the shared Yes/No dialog, and the positive branch of
     * dialogClickListener acts only when it is "LoadMaster". Being static, it is shared by every
     * instance of this fragment.
     */
    public static String DialogName="";

    /**
     * These cipher settings are repeated as literals inside encrypt, decrypt and getRaw, so
     * changing one here alone does not change the cipher in use.
     */
    private static final String cypherInstance = "AES/CBC/PKCS5Padding";
    private static final String secretKeyInstance = "PBKDF2WithHmacSHA1";
    private static final String initializationVector = "8119745113154120";
    private static final String AESSalt = "exampleSalt345";
    private static final String plainText = "sampleTextasd321";
    private static final int pswdIterations = 10;
    private static final int keySize = 128;
    public static List<Customer> objcustomer;

    public static List<Itemmaster> objitemmaster;

    public static List<Cashier> objcashier;

    public loginfragment() {

    }

    /**
     * Drops the last character of the password, so "123" becomes "12"; an empty field is left
     * unchanged rather than cut at index -1.
     */
    private View.OnClickListener backspace = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            String password = pass.getText().toString();
            if (password.length() != 0) {
                pass.setText(password.subSequence(0, password.length() - 1));
            }
        }
    };

    /**
     * DialogName is set after show() returns, which is still before the user can tap a button,
     * because the dialog's clicks arrive later on the same thread.
     */
    private View.OnClickListener LoadMaster = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            new AlertDialog.Builder(getContext()).setMessage("Are you Sure Load Master Data?")
                    .setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener).show();
            DialogName="LoadMaster";
        }
    };

    /**
     * Only the Yes button does work, and only for the LoadMaster dialog; No just closes the
     * dialog.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    if(DialogName=="LoadMaster") {
                        // Holds the billwise flag of the current company name, deciding at the end
                        // of each pass whether receipt bills are fetched for it.
                        Integer BillWise = 0;
                        // One transaction: a download that fails ends it unfinished, and the cleared tables come back.
                        RoomDb.getInstance(getContext()).beginTransaction();
                        try {
                        // All eight tables are emptied before any request is sent, so the device
                        // holds only server data once the transaction commits.
                        MainActivity.roomRepository.deleteCompanyall();
                        MainActivity.roomRepository.deleteAllItemmaster();
                        MainActivity.roomRepository.deleteReceiptBill();
                        MainActivity.roomRepository.deleteAllareamaster();
                        MainActivity.roomRepository.deleteAllCustomer();
                        MainActivity.roomRepository.deleteAllCardMaster();
                        MainActivity.roomRepository.deleteAllCashier();
                        MainActivity.roomRepository.deleteCompanynameall();

                        // Each request runs synchronously with execute(), so the handler blocks
                        // until each response arrives or the call throws.
                        Call<List<CashierClass>> call = MainActivity.imyapi.loadcashier();
                        try {
                            List<CashierClass> objres = call.execute().body();
                            // A missing body is turned into an IOException so that it takes the
                            // same toast-and-return path as a network failure.
                            if (objres == null) throw new IOException("Cashier Download Failed.");
                            // An empty list inserts nothing but still reports the download as
                            // done.
                            if (objres.size() != 0) {
                                for (int i = 0; i < objres.size(); i++) {
                                    Cashier cashier=new Cashier(objres.get(i).getId(),
                                               objres.get(i).getCahiername(),
                                                objres.get(i).getPassword());
                                    MainActivity.roomRepository.insertCashier(cashier);
                                }
                            }
                            Toast.makeText(getContext(), "Cashier Download Done.", Toast.LENGTH_LONG).show();
                        } catch (IOException ex) {
                            Toast.makeText(getContext(), "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                            // Returning here also skips every later download and the final "All
                            // Data Loaded" message.
                            return;
                        }
                        Company company;
                        ReceiptBill receiptBill;
                        AreaMaster areaMaster;
                        Customer customer;
                        Itemmaster itemmaster;
                        Call<List<CompanynameClass>> objcallC = MainActivity.imyapi.LoadCompanyName();
                        try {
                            List<CompanynameClass> objresC = objcallC.execute().body();
                            if (objresC == null) throw new IOException("Company Name Download Failed.");
                            if (objresC.size() != 0) {
                                // Each company-name id is stored, then passed to the area,
                                // customer, company, item and receipt-bill endpoints, and each row
                                // stored from those responses carries that id.
                                for (int x = 0; x < objresC.size(); x++) {

                                    // Reset on every pass so that one company's billwise flag
                                    // cannot trigger receipt bills for the next company.
                                    BillWise = 0;
                                    Companyname companyname = new Companyname(objresC.get(x).getId(), objresC.get(x).getCname());
                                    MainActivity.roomRepository.insertCompanyname(companyname);
                                    Call<List<AreaMasterClass>> objcall1A = MainActivity.imyapi.loadAreaName(objresC.get(x).getId());
                                    try {
                                        List<AreaMasterClass> objres = objcall1A.execute().body();
                                        if (objres == null) throw new IOException("AreaMaster Download Failed.");
                                        if (objres.size() != 0) {
                                            for (int i = 0; i < objres.size(); i++) {
                                                // The company-name id comes from the outer loop, not
                                                // from the area response.
                                                areaMaster = new AreaMaster(objres.get(i).getId(),
                                                        objres.get(i).getAreaname(),
                                                        objresC.get(x).getId());
                                                MainActivity.roomRepository.insertAreaMaster(areaMaster);
                                            }
                                        }
                                        Toast.makeText(getContext(), "AreaMaster Download Done.", Toast.LENGTH_LONG).show();
                                    } catch (IOException ex) {
                                        Toast.makeText(getContext(), "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                    //get customer
                                    Call<List<CustomerClass>> objcall1 = MainActivity.imyapi.loadcustomer(objresC.get(x).getId());
                                    try {
                                        List<CustomerClass> objres = objcall1.execute().body();
                                        if (objres == null) throw new IOException("Customer Download Failed.");
                                        if (objres.size() != 0) {
                                            for (int i = 0; i < objres.size(); i++) {
                                                // Any customer whose name is CASH in any letter
                                                // case, such as "Cash", is not stored; every other
                                                // customer is.
                                                if (!objres.get(i).getCustomername().toString().toUpperCase().equals("CASH")) {
                                                    customer = new Customer(objres.get(i).getId(),
                                                            objres.get(i).getCustomername(),
                                                            objres.get(i).getBalance(),
                                                            objres.get(i).getAreamasterrefId(),
                                                            objres.get(i).getMobileNo(),
                                                            objres.get(i).getCity(),
                                                            objresC.get(x).getId(),
                                                            objres.get(i).getCode());

                                                    MainActivity.roomRepository.insertCustomer(customer);
                                                }
                                            }
                                        }
                                        Toast.makeText(getContext(), "Customer Download Done.", Toast.LENGTH_LONG).show();
                                    } catch (IOException ex) {
                                        Toast.makeText(getContext(), "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    Call<List<Company>> objcall2A = MainActivity.imyapi.loadLoadCompany(objresC.get(x).getId());
                                    try {
                                        List<Company> objres = objcall2A.execute().body();
                                        if (objres == null) throw new IOException("Company Download Failed.");
                                        if (objres.size() != 0) {

                                            for (int i = 0; i < objres.size(); i++) {
                                                // Only the first company row sets the flag: with
                                                // rows whose billwise values are 1 and then 0,
                                                // BillWise stays 1.
                                                if (i == 0)
                                                    BillWise = objres.get(i).getBillwise();
                                                company = new Company(objres.get(i).getCompanyname(),
                                                        objres.get(i).getAddress1(),
                                                        objres.get(i).getAddress2(), objres.get(i).getCity(),
                                                        objres.get(i).getPhoneno(), objres.get(i).getGstno(),
                                                        objres.get(i).getFootermsg(), objres.get(i).getTaxtype(),
                                                        objresC.get(x).getId(),
                                                        objres.get(i).getBillwise(),
                                                        objres.get(i).getCustomercommon());
                                                MainActivity.roomRepository.insertCompany(company);
                                            }
                                        }
                                        Toast.makeText(getContext(), "Company Download Done.", Toast.LENGTH_LONG).show();
                                    } catch (IOException ex) {
                                        Toast.makeText(getContext(), "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                        return;
                                    }


                                    //get itemmaster
                                    Call<List<ItemmasterClass>> objcall2 = MainActivity.imyapi.loaditemname(objresC.get(x).getId());
                                    try {
                                        List<ItemmasterClass> objres = objcall2.execute().body();
                                        if (objres == null) throw new IOException("Itemmaster Download Failed.");
                                        if (objres.size() != 0) {
                                            for (int i = 0; i < objres.size(); i++) {
                                                itemmaster = new Itemmaster(objres.get(i).getId(),
                                                        objres.get(i).getItemname(),
                                                        objres.get(i).getCategory(),
                                                        objres.get(i).getCid(),
                                                        objres.get(i).getSalerate(),
                                                        objres.get(i).getCode(), objres.get(i).getGst(),
                                                        objres.get(i).getPurchaserate(), objres.get(i).getMrp(),
                                                        objres.get(i).getStock(), objresC.get(x).getId(),
                                                        objres.get(i).getCess(), objres.get(i).getSplcess());
                                                MainActivity.roomRepository.insertItemmaster(itemmaster);
                                            }
                                        }
                                        Toast.makeText(getContext(), "Itemmaster Download Done !!!.", Toast.LENGTH_LONG).show();
                                    } catch (IOException ex) {
                                        Toast.makeText(getContext(), "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                    // Receipt bills are fetched only when the flag is exactly 1; a
                                    // first row with 0 or 2 skips this step for that company name.
                                    if (BillWise==1) {

                                        Call<List<ReceiptBillClass>> objcall1R = MainActivity.imyapi.loadReceiptBill(objresC.get(x).getId());
                                        try {
                                            List<ReceiptBillClass> objres = objcall1R.execute().body();
                                            if (objres == null) throw new IOException("ReceiptBill Download Failed.");
                                            if (objres.size() != 0) {
                                                for (int i = 0; i < objres.size(); i++) {
                                                    // The literal arguments 0f and 0 are the same for
                                                    // every stored receipt bill; they are not read from
                                                    // the response.
                                                    receiptBill = new ReceiptBill(objres.get(i).getId(),
                                                            objres.get(i).getCustid(),
                                                            objres.get(i).getCtype(),
                                                            objres.get(i).getSaledate(),
                                                            objres.get(i).getCreateddate(),
                                                            objres.get(i).getAmount(),
                                                            objres.get(i).getBalance(),
                                                            0f,
                                                            0,
                                                            objres.get(i).getBillno(),
                                                            objresC.get(x).getId());
                                                    MainActivity.roomRepository.insertReceiptBill(receiptBill);
                                                }

                                            }
                                            Toast.makeText(getContext(), "ReceiptBill Download Done.", Toast.LENGTH_LONG).show();
                                        } catch (IOException ex) {
                                            Toast.makeText(getContext(), "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                            return;
                                        }

                                    }

                                }
                            }

                        } catch (IOException ex) {
                            Toast.makeText(getContext(), "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }

                        // Reached only after every download in every pass completed without
                        // returning early.
                        RoomDb.getInstance(getContext()).setTransactionSuccessful();
                        Toast.makeText(getContext(), "All Data Loaded. Restart App !!!.", Toast.LENGTH_LONG).show();
                        } finally {
                            // Runs on every exit path, including the early returns, so the
                            // transaction opened before the deletes is always closed.
                            RoomDb.getInstance(getContext()).endTransaction();
                        }
                    }
                    break;
                case DialogInterface.BUTTON_NEGATIVE:

                    break;
            }
        }
    };
    /**
     * Shared by all twelve keypad buttons and dispatched on the button's text: Login checks the
     * password, Exit closes the app, and any other key appends its text.
     */
    private View.OnClickListener loginNumberClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (((Button) v).getText().toString().equals("Login")) {
                // A value of 0 means no cashier has been selected; the spinner's selection
                // listener sets this id.
                if (MainActivity.LoginCashierid==0) {
                    Toast.makeText(getContext(), "Select Cashier Name", Toast.LENGTH_SHORT).show();
                } else if (pass.getText().toString().trim().length() == 0) {
                    Toast.makeText(getContext(), "Enter Password", Toast.LENGTH_SHORT).show();
                } else {
                    // Matches the selected cashier id together with the typed password; an empty
                    // result means the pair does not match any cashier.
                    objloginList = MainActivity.roomRepository.getLogin(
                            MainActivity.LoginCashierid,
                            pass.getText().toString());
                    if (objloginList.size() == 0) {
                        Toast.makeText(getContext(), "Invaild Password", Toast.LENGTH_SHORT).show();
                    } else {
                        MainActivity.LoginCashierid = objloginList.get(0).getId();

                        // Saves the login status, cashier name and id to preferences, then titles
                        // the toolbar with the cashier's name before showing the home page.
                        MainActivity.prefConfig.writeLoginStatus(true);
                        MainActivity.prefConfig.writename(objloginList.get(0).getCahiername());
                        MainActivity.prefConfig.writecid((objloginList.get(0).getId()));
                        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                        MainActivity.toolbar.setTitle(objloginList.get(0).getCahiername());
                        ((AppCompatActivity) getActivity()).setSupportActionBar(MainActivity.toolbar);
                        actionBar.show();
                        // Replacing this fragment in fragment_container means the login screen is
                        // not kept underneath the home page.
                        Fragment objfragemnt = new homepagefragment();
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.fragment_container, objfragemnt);
                        ft.commit();
                    }
                }
            } else if (((Button) v).getText().toString().equals("Exit")) {

                // finish() closes the activity, and System.exit(0) then ends the whole process.
                getActivity().finish();
                System.exit(0);
            } else {
                // Digit keys append their label, so pressing 1, 2 and 3 builds "123".
                pass.setText(pass.getText().toString() + ((Button) v).getText());
            }
        }
    };

    /**
     * Derives a 128-bit AES key with getRaw, encrypts the text's bytes in CBC mode with PKCS5
     * padding and a fixed IV, and returns the result as Base64. The same input therefore always
     * gives the same output.
     */
    public static String encrypt(String textToEncrypt) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(getRaw("sampleTextasd321", "exampleSalt345"), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV string is 16 characters long and gives 16 bytes, the block size CBC requires.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec("8119745113154120".getBytes()));
        // Base64.DEFAULT wraps long output and ends it with a newline, so the returned string
        // contains line breaks.
        return Base64.encodeToString(cipher.doFinal(textToEncrypt.getBytes()), Base64.DEFAULT);

    }

    /**
     * Reverses encrypt: decodes the Base64 text, then decrypts it with the same derived key and
     * IV. Input that was not produced by encrypt fails in doFinal with an exception, which the
     * caller receives.
     */
    public static String decrypt(String textToDecrypt) throws Exception {

        byte[] encryted_bytes = Base64.decode(textToDecrypt, Base64.DEFAULT);

        SecretKeySpec skeySpec = new SecretKeySpec(getRaw("sampleTextasd321", "exampleSalt345"), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec("8119745113154120".getBytes()));

        byte[] decrypted = cipher.doFinal(encryted_bytes);
        // The bytes are read as UTF-8, which matches the platform default charset that encrypt
        // uses on Android.
        return new String(decrypted, "UTF-8");
    }

    /**
     * Runs PBKDF2 with HMAC-SHA1 over the given text and salt for 10 iterations, producing 128
     * bits, which is a 16-byte AES key. On a key-spec or algorithm error it prints the trace and
     * returns an empty array, which SecretKeySpec rejects with an IllegalArgumentException.
     */
    private static byte[] getRaw(String plainText, String salt) {
        try {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        KeySpec spec = new PBEKeySpec(plainText.toCharArray(), salt.getBytes(), 10, 128);
            return factory.generateSecret(spec).getEncoded();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.hide();
        view = inflater.inflate(R.layout.fragment_loginfragment, container, false);
        // The device id is read from Settings.Secure on each view creation, and the encrypted form
        // is stored in MainActivity.AndroidId.
        String AndroidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        TextView lblid= (TextView) view.findViewById(R.id.lblid1);

        try {
            // If encryption throws, the stack trace is printed and MainActivity.AndroidId keeps
            // its previous value.
            MainActivity.AndroidId =encrypt(AndroidId);
            lblid.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        GridView gridView = (GridView) view.findViewById(R.id.logingrid);
        btnloadmaster = (Button) view.findViewById(R.id.btn_refresh);

        pass = (EditText) view.findViewById(R.id.password);
        cmbcashier = (Spinner) view.findViewById(R.id.cmbcashier);
        // A non-focusable field accepts no typing, so the keypad is the only way to enter a
        // password; the focus listener still hides any soft keyboard.
        pass.setFocusable(false);
        pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                hideKeyboard();
            }
        });
        Button back = (Button) view.findViewById(R.id.btn_login_back);
        back.setOnClickListener(backspace);
        btnloadmaster.setOnClickListener(LoadMaster);
        // The list order is the keypad order: nine digits, then Exit, 0 and Login.
        // loginNumberClick matches these exact texts, so renaming Exit or Login here must also be
        // done there.
        List<String> lists = new ArrayList<>();

        buttonbackgroundcolr = 1;

        lists.add("1");
        lists.add("2");
        lists.add("3");
        lists.add("4");
        lists.add("5");
        lists.add("6");
        lists.add("7");
        lists.add("8");
        lists.add("9");
        lists.add("Exit");
        lists.add("0");
        lists.add("Login");

        gridView.setAdapter(new LoginAdapter(getContext(), lists, loginNumberClick));
        // Must run after cmbcashier is assigned, since it attaches the adapter and listener to
        // that spinner.
        LoadCashierSpinner();
        return view;
    }

    /**
     * Reads every cashier from the repository and binds them to the spinner. Selecting an entry
     * copies that cashier's id into MainActivity.LoginCashierid.
     */
    public void LoadCashierSpinner() {
        cashierList = MainActivity.roomRepository.getAllcashier();
        // ArrayAdapter shows each Cashier through its toString() value.
        ArrayAdapter<Cashier> adapter = new ArrayAdapter<Cashier>(getContext(), android.R.layout.simple_spinner_dropdown_item, cashierList);
        cmbcashier.setAdapter(adapter);
        cmbcashier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int i, long id) {
                // A spinner reports its initial selection, so with a non-empty list the first
                // cashier's id is set as soon as the layout runs.
                MainActivity.LoginCashierid = cashierList.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // When nothing is selected, this clears MainActivity.SelectCashierid;
                // LoginCashierid keeps its last value.
                MainActivity.SelectCashierid = null;
            }

        });
    }

    /**
     * Does nothing until onCreateView has assigned view, since the window token is taken from it.
     */
    private void hideKeyboard() {
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
