/*
 * Acts as a menu screen: it puts an encrypted form of the device's Android ID into
 * MainActivity.AndroidId, fills a company spinner from the Room repository, and wires buttons that
 * swap other fragments into fragment_container, log out or exit. The company choice lives in
 * static fields, so a new instance can reselect the earlier company: onCreateView copies OldCname
 * into NewCname, and the first selection event calls restoreSavedCompany, which moves the spinner
 * to that id once. The AES helpers derive one fixed key from constant inputs with PBKDF2, and
 * decrypt reverses encrypt.
 */
package com.in.AgenciesBilling;

import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.in.AgenciesBilling.Model.Companyname;
import com.in.AgenciesBilling.ModelClass.SpinnerSetter;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class homepagefragment extends Fragment {

    /**
     * Fixed inputs for the AES helpers: the PBKDF2 password and salt, the CBC IV, the cipher and
     * key-factory names, the iteration count and the key length in bits. Changing any of them
     * changes every ciphertext, so strings made earlier would no longer decrypt.
     */
    private static final String AESSalt = "exampleSalt345";
    private static final String initializationVector = "8119745113154120";
    private static final String plainText = "sampleTextasd321";
    private static final String cypherInstance = "AES/CBC/PKCS5Padding";
    private static final String secretKeyInstance = "PBKDF2WithHmacSHA1";
    private static final int pswdIterations = 10;
    private static final int keySize = 128;

    /**
     * These are static so they outlive this fragment. OldCname holds the id of the last selected
     * company, NewCname is a copy taken at view creation, and loadstatus records whether that copy
     * was restored (0 not yet, 1 done).
     */
    public static int OldCname=0,NewCname=0,loadstatus=0;
    Spinner cmbCompany;
    List<Companyname> companynameList;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_homepage, container, false);

        // If encryption throws, the catch only prints the trace, so MainActivity.AndroidId keeps
        // whatever value it had before.
        String AndroidId= Settings.Secure.getString(this.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        final TextView lblid = (TextView) view.findViewById(R.id.lblid);
        try {

            MainActivity.AndroidId=encrypt(AndroidId);
            lblid.setText("");

        } catch (Exception e) {
            e.printStackTrace();
        }

        final Button btntoken = (Button) view.findViewById(R.id.btntoken);
        final Button btnbalance = (Button) view.findViewById(R.id.btnbalance);
        final Button btnuploadtoken = (Button) view.findViewById(R.id.btnuploadtoken);
        final Button btncustomer = (Button) view.findViewById(R.id.btncustomer);
        final Button btnuploadreceipt = (Button) view.findViewById(R.id.btnuploadreceipt);
        final Button btnreceipt = (Button) view.findViewById(R.id.btnreceipt);
        final Button btnitemwise = (Button) view.findViewById(R.id.btnitemwise);
        final Button btnlogout = (Button) view.findViewById(R.id.btnlogout);
        final Button btnexit = (Button) view.findViewById(R.id.btnexit);
        final Button btnMaster = (Button) view.findViewById(R.id.btnMaster);
        cmbCompany=(Spinner)view.findViewById(R.id.cmbCompany);

        // Take the snapshot before the listener runs. The first onItemSelected overwrites OldCname
        // with the item the spinner starts on, so the saved id survives only in NewCname. Setting
        // loadstatus to 0 allows one restore per view.
        NewCname=OldCname;
        loadstatus=0;


        companynameList= MainActivity.roomRepository.getAllCompanyname();

        // ArrayAdapter shows each Companyname through its toString. Spinner positions equal
        // indices into companynameList, which the listener relies on.
        cmbCompany.setAdapter(new ArrayAdapter<Companyname>(getContext(), android.R.layout.simple_list_item_1,companynameList));

        cmbCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // CompanyRefid and OldCname always track the current selection.
                // restoreSavedCompany() then moves the spinner back to the saved company on the
                // first pass only.
                MainActivity.CompanyRefid=companynameList.get(position).getId();
                OldCname=companynameList.get(position).getId();

                restoreSavedCompany();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
               // With no selection, the shared company id is cleared to 0.
               MainActivity.CompanyRefid=0;

            }

        });

        // Opening this screen clears MainActivity's token label and zeroes EditTid.
        MainActivity.lbltokenno.setText("");
        MainActivity.EditTid=0;

        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes the activity, and System.exit(0) then ends the whole process.
                getActivity().finish();
                System.exit(0);

            }
        });


        btntoken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ComName is set before the swap, so the same Customerfragment opens with "Bill"
                // here and with "Receipt" from btnreceipt.
                MainActivity.ComName="Bill";
                Fragment objfragemnt= new Customerfragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // replace removes this fragment from fragment_container. No back-stack entry is
                // added, and every button below uses the same pattern.
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();
            }
        });

        btnitemwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment objfragemnt= new SaleReportfragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();
            }
        });

        btncustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment objfragemnt= new customercreatefragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();
            }
        });
        btnMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment objfragemnt= new receiptReportfragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();
            }
        });

        btnbalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment objfragemnt= new balancefragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();

            }
        });

        btnuploadtoken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment objfragemnt= new uploadbillfragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();

            }
        });

        btnuploadreceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment objfragemnt= new uploadreceiptfragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();

            }
        });

        btnreceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.ComName="Receipt";
                Fragment objfragemnt= new Customerfragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();

            }
        });


        btnlogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout clears the stored login flag, name and cid before showing the login
                // fragment.
                MainActivity.prefConfig.writeLoginStatus(false);
                MainActivity.prefConfig.writename("");
                MainActivity.prefConfig.writecid(0);

                Fragment objfragemnt= new loginfragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,objfragemnt);
                ft.commit();

            }
        });

        return view;
    }


    /**
     * Runs after every selection but acts at most once per view. Example: the saved id is 5 and
     * the spinner opens on id 2. OldCname becomes 2, this call sets loadstatus to 1 and then
     * selects id 5. When the spinner reports that change, OldCname becomes 5 and this call does
     * nothing. Setting the flag first keeps the re-fired event from restoring again. With NewCname
     * 0, nothing is restored and the flag stays 0.
     */
    public void restoreSavedCompany()
    {

        if(loadstatus==0)
        {
            if(NewCname!=0) {
                loadstatus=1;
                setCompanyText(cmbCompany, NewCname);
            }
        }
    }

    /**
     * Derives a 16-byte AES key with getRaw (PBKDF2, 10 rounds, 128 bits). It encrypts the input's
     * default-charset bytes with CBC and PKCS5 padding under the fixed IV and returns Base64.
     * Because key and IV never change, equal inputs give equal outputs. Base64.DEFAULT wraps lines
     * and ends the result with a newline. If getRaw returned an empty array, SecretKeySpec rejects
     * it and this throws.
     */
    public static String encrypt(String textToEncrypt) throws Exception {
        byte[] keyBytes = getRaw(plainText, AESSalt);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance(cypherInstance);
        // CBC needs a 16-byte IV, so the IV string's bytes must have exactly that length or init
        // throws.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(initializationVector.getBytes()));
        byte[] encryptedTextBytes = cipher.doFinal(textToEncrypt.getBytes());
        return Base64.encodeToString(encryptedTextBytes, Base64.DEFAULT);
    }


    /**
     * Undoes encrypt: it decodes the Base64 (DEFAULT accepts the line breaks encrypt adds), uses
     * the same key and IV, and decodes the result as UTF-8. Input not made by encrypt will usually
     * fail the padding check and throw.
     */
    public static String decrypt(String textToDecrypt) throws Exception {
        byte[] encryted_bytes = Base64.decode(textToDecrypt, Base64.DEFAULT);

        byte[] keyBytes = getRaw(plainText, AESSalt);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance(cypherInstance);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(initializationVector.getBytes()));
        byte[] decrypted = cipher.doFinal(encryted_bytes);

        return new String(decrypted, "UTF-8");
    }

    /**
     * The first argument is the PBKDF2 password and the second is used as salt bytes. On an
     * unknown algorithm or a bad spec, it prints the trace and returns an empty array, which
     * callers still pass to SecretKeySpec.
     */
    private static byte[] getRaw(String plainText, String encryptionKey) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(secretKeyInstance);
            KeySpec spec = new PBEKeySpec(plainText.toCharArray(), encryptionKey.getBytes(), pswdIterations, keySize);
            return factory.generateSecret(spec).getEncoded();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * Casts every adapter item to SpinnerSetter, so the adapter's items (here Companyname) must be
     * SpinnerSetter instances or the cast throws. Each match selects that position and sets
     * CompanyRefid, and the loop does not stop. With duplicate ids the last match wins; with no
     * match nothing changes.
     */
    public void setCompanyText(Spinner spin,Integer Id) {

        for(int i=0; i<spin.getAdapter().getCount(); i++){
            if(((SpinnerSetter)spin.getAdapter().getItem(i)).getId()==Id){
                spin.setSelection(i);
                MainActivity.CompanyRefid=Id;
            }
        }
    }

}
