/*
 * Shows each customer's balance for the current company in a grid with a summed total, and prints
 * the same list as a fixed-width text receipt. Data comes from the shared room repository keyed by
 * MainActivity.CompanyRefid. The print button asks for confirmation through the shared
 * MainActivity.builder, then builds the receipt text, saves a copy to external storage and sends
 * it over Bluetooth. The Bluetooth path picks the first bonded device found whose name contains
 * Devicename, reuses the output stream if one is held, and otherwise connects first. The socket
 * and stream fields carry over between prints, so later prints skip the connect.
 */
package com.in.AgenciesBilling;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.adapter.BalanceAdapter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class balancefragment extends Fragment {
    GridView gridView;
    TextView lblbalance;
    List<Customer> customersList;
    private BluetoothAdapter mBluetoothAdapter;
    private List<BluetoothDevice> mPairedDevices;
    private BluetoothDevice mDevice;
    private BluetoothSocket mSocket;
    /**
     * Together with mSocket this outlives a single print; a non-null mOutputStream is what
     * showPrintReceipt takes as an open connection.
     */
    private BufferedOutputStream mOutputStream;
    private InputStream mInputStream;
    FileOutputStream fOut;
    /**
     * Public and static, so other code can change which printer is matched; the match is a
     * substring test on each bonded device's name.
     */
    public static String Devicename = "InnerPrinter";
    /**
     * Line separator ending every receipt line and the trailing feed; it is set in onCreateView
     * and again in sendDataToPrinter.
     */
    String eol;
    String IP;
    String filename;
    String directory;
    OutputStreamWriter writer;
    String ss;
    String date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_balancefragment, container, false);
        gridView = (GridView) view.findViewById(R.id.gridbalanceentry);
        Button btnback = (Button) view.findViewById(R.id.btnbackBN);
        Button btnprint = (Button) view.findViewById(R.id.btnPrintBN);
        lblbalance = (TextView) view.findViewById(R.id.lblbalanceall);
        // LoadData writes to gridView and lblbalance, so it must run after both are looked up.
        LoadData();
        eol = System.getProperty("line.separator");
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps this screen for the home page in fragment_container; the transaction adds
                // no back stack entry.
                Fragment objfragemnt = new homepagefragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, objfragemnt);
                ft.commit();
            }
        });

        btnprint.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                Print();
            }
        });
        return view;
    }

    /**
     * Cuts value to at most length characters, so a 17-character name becomes its first 15 at
     * length 15; a null value throws.
     */
    public static String truncate(String value, int length) {
        if (value.length() > length)
            return value.substring(0, length);
        return value;
    }

    @TargetApi(Build.VERSION_CODES.O)
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void Print() {
        // Reloads the balances so the receipt reflects the repository now rather than what the
        // grid showed; with no customers no dialog appears and nothing prints.
        customersList.clear();
        customersList = MainActivity.roomRepository.getAllcustomerbalance(MainActivity.CompanyRefid);
        if (customersList.size() == 0) {
            return;
        }
        // MainActivity.builder is shared, so the message and both buttons are set again on every
        // call to replace whatever another screen left on it.
        MainActivity.builder.setMessage("Do you want Print Customer Balance Details?");
        MainActivity.builder.setCancelable(false);
        MainActivity.builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onClick(DialogInterface dialog, int id) {
                        // The receipt is built only after Yes; Total sums the balances as floats
                        // in list order.
                        float Total = 0;
                        StringBuilder sb = new StringBuilder();
                        sb.append(eol);
                        // Header lines use %N.32s, which right-justifies into N characters and
                        // keeps at most 32; center pads the short titles to 15 before the escape
                        // sequences around them are added.
                        sb.append(" \u001B!{" + String.format("%15.30s", center("EPC", 15)) + "\u001B!H" + eol);
                        sb.append(String.format("%28.32s", "EXAMPLE PRODUCE COMPANY") + eol);
                        sb.append(" \u001B!{" + String.format("%15.30s", center("SHOP NO : A-01", 15)) + "\u001B!H" + eol);
                        sb.append(String.format("%32.32s", "Wholesale Green Ginger Merchant") + eol);
                        sb.append(String.format("%31.32s", "Sample Market,Example Town.") + eol);
                        sb.append(String.format("%25.32s", "Cell : 0000000000") + eol);
                        sb.append(String.format("%32.32s", "--------------------------------") + eol);
                        sb.append(" \u001B!)" + String.format("%15.15s", center("Customer Balance ", 15)) + "\u001B!H" + eol);
                        sb.append(String.format("%32.32s", "--------------------------------") + eol);
                        sb.append(String.format("%25.32s", "CustomerName            Balance") + eol);
                        sb.append(String.format("%32.32s", "--------------------------------") + eol);
                        for (int i = 0; i < customersList.size(); i++) {
                            Total += customersList.get(i).getBalance();
                            // Each row is the name cut to 15 and left-aligned in 15, a space, then
                            // the balance right-aligned in 15 with two decimals, 31 characters in
                            // all; ABC with 1250.5 gives ABC, 12 spaces, one space, 8 spaces, then
                            // 1250.50.
                            sb.append(String.format("%1$-15s %2$15.2f", truncate(customersList.get(i).getCustomername(), 15), customersList.get(i).getBalance()) + eol);
                        }
                        sb.append(String.format("%32.32s", "--------------------------------") + eol);
                        sb.append(String.format("%1$-15s %2$15.2f", "Total Balance : ", Total) + eol);
                        sb.append(String.format("%32.32s", "--------------------------------") + eol);
                        sb.append(eol);
                        sb.append(eol);
                        // The file copy is written first, and writefile catches its own errors, so
                        // the Bluetooth send still runs when the file write fails.
                        writefile(sb.toString());
                        showPrintReceipt(sb.toString());
                    }
                });

        MainActivity.builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = MainActivity.builder.create();
        alert.setTitle("Agencies Billing-POS");
        alert.show();
    }

    /**
     * Handed to BalanceAdapter as its click listener; its body is empty, so any click routed here
     * has no effect.
     */
    private View.OnClickListener gridClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    /**
     * Pads s with spaces to exactly size characters, the odd extra space going on the right, or
     * cuts it to size when longer. For EPC at size 15, start = (15 - 3) / 2 = 6 and the end gets
     * 15 - 3 - 6 = 6, giving 6 spaces, EPC, 6 spaces; a 4-character string splits 5 and 6.
     */
    public static String center(String s, int size) {
        if (s.length() > size) {
            return s.substring(0, size);
        } else if (s.length() == size) {
            return s;
        } else {
            int start = (size - s.length()) / 2;
            StringBuilder startSpace = new StringBuilder();
            for (int i = 0; i < start; i++) {
                startSpace.append(" ");
            }
            StringBuilder endSpace = new StringBuilder();
            for (int i = 0; i < size - s.length() - start; i++) {
                endSpace.append(" ");
            }
            return startSpace.toString() + s + endSpace.toString();
        }
    }

    /**
     * Writes str to bill.txt in external storage; a new FileOutputStream truncates the file, so
     * each print replaces the last copy. Any exception is shown as a toast with its message.
     */
    public void writefile(String str) {
        try {
            //To write the file
            File myFile = new File(Environment.getExternalStorageDirectory() + "/bill.txt");
            myFile.createNewFile();
            FileOutputStream fOut = new FileOutputStream(myFile);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
            myOutWriter.append(str);
            myOutWriter.close();
            fOut.close();
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the default adapter in mBluetoothAdapter and returns the bonded devices as a list, or
     * an empty list when there is no adapter. When Bluetooth is off it only starts the system
     * enable request and carries on at once, reading whatever bonded set the adapter returns at
     * that moment.
     */
    private List<BluetoothDevice> findPairedBtDevices() {

        List<BluetoothDevice> pairedBtDevices = new ArrayList<BluetoothDevice>();

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            Toast.makeText(getContext(), "No bluetooth adapter available", Toast.LENGTH_SHORT).show();
            return pairedBtDevices;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBluetooth, 0);
        }

        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                pairedBtDevices.add(device);
            }
        }

        return pairedBtDevices;
    }

    private void sendDataToPrinter(String content) {

        try {
            String left = "Left";
            left += "\n";
            String center = "Center";
            center += "\n";
            String right = "Right";
            right += "\n";

            // Keeps a copy of the content in temp.txt under /sdcard/TabletPos, creating the folder
            // as needed and overwriting the file each time; a failure here jumps to the outer
            // catch, so the printer write is skipped.
            File sdCard = new File("/sdcard/TabletPos");
            sdCard.mkdirs();
            File myFile = new File("/sdcard/TabletPos/temp.txt");
            myFile.createNewFile();
            fOut = new FileOutputStream(myFile);
            writer = new OutputStreamWriter(fOut);

            eol = System.getProperty("line.separator");

            writer.write(content);
            writer.close();

            Log.i("Bill", content);

            // A failed write to the printer, or no stream after a failed connect, is caught here,
            // kept apart from the file errors logged below. It is shown as a toast, and the stream
            // is dropped so the next print connects again.
            try {
                // getBytes uses the platform default charset; one more line separator follows the
                // content before the buffer is flushed to the socket.
                mOutputStream.write(content.getBytes());
                mOutputStream.write(eol.getBytes());
                mOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                mOutputStream = null;
                Toast.makeText(getContext(), "Print Failed", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e("Error", e.getMessage(), e);
        }


    }

    /**
     * mOutputStream is assigned only after connect succeeds. On failure the error is logged and
     * the field stays null, so the next print tries to connect again. The last connect's socket
     * is closed first.
     */
    private void openBtConnection() {

        try {

            //Standard Printer SPP UUID
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
            if (mSocket != null) mSocket.close();
            // mDevice must already be set, as showPrintReceipt does before calling here.
            mSocket = mDevice.createRfcommSocketToServiceRecord(uuid);
            mSocket.connect();
            OutputStream mmOutputStream = mSocket.getOutputStream();
            mOutputStream = new BufferedOutputStream(mmOutputStream);

            mInputStream = mSocket.getInputStream();
        } catch (Exception e) {
            Log.e("Error", e.getMessage(), e);
        }

    }

    /**
     * Prints data on the first bonded device, in the set's iteration order, whose name contains
     * Devicename, and stops after it. If no name matches, nothing is sent and no message is shown;
     * the toast appears only when there are no bonded devices at all.
     */
    public void showPrintReceipt(String data) {
        mPairedDevices = findPairedBtDevices();
        if (mPairedDevices.size() > 0) {

            for (BluetoothDevice device : mPairedDevices) {
                Log.i("Device", device.getName());
                if (Devicename != null && device.getName().contains(Devicename)) {
                    mDevice = device;
                    // A held stream is reused; otherwise connect first. If that connect fails the
                    // stream stays null, and the printer write in sendDataToPrinter then ends in
                    // its Print Failed toast.
                    if (mOutputStream != null) {
                        sendDataToPrinter(data);
                    } else {
                        openBtConnection();
                        sendDataToPrinter(data);
                    }
                    Log.i("Device", device.toString());
                    return;
                }
            }
        } else {
            Toast.makeText(getContext(), "No Paired Device Found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the balances, shows their float sum through String.valueOf, so 100.0 plus 25.5 shows
     * 125.5, and binds the list to the grid. customersList set here is what Print later reloads.
     */
    public void LoadData() {
        customersList = MainActivity.roomRepository.getAllcustomerbalance(MainActivity.CompanyRefid);
        float tot = 0;
        for (int i = 0; i < customersList.size(); i++) {
            tot += customersList.get(i).getBalance();
        }
        lblbalance.setText(String.valueOf(tot));
        gridView.setAdapter(new BalanceAdapter(getContext(), customersList, gridClick) {
            @Override
            public void getreceipt(Receipt i) {

            }
        });
    }
}
