/*
 * Shows a company's locally stored receipts in a grid, filtered by payment mode, and lets the user
 * print, upload, edit or delete them. The Type field, set from the radio group, picks which
 * repository query LoadData and Print run. LoadData also sums cash, cheque, RTGS and less amounts
 * into the labels and rebuilds the grid adapter. Print builds a 32-column text slip, saves it to a
 * file and sends it over a Bluetooth RFCOMM socket, calling findPairedBtDevices, openBtConnection
 * and sendDataToPrinter in that order. Uploads post the list through imyapi and clear the local
 * rows on success; every dialog reuses MainActivity's static builder, so each one sets its message
 * and buttons again before create.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.ModelClass.ReceiptUpload;
import com.in.AgenciesBilling.adapter.UploadreceiptAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static com.in.AgenciesBilling.MainActivity.AndroidId;
import static com.in.AgenciesBilling.MainActivity.CompanyRefid;
import static com.in.AgenciesBilling.MainActivity.CompositeDisposable;
import static com.in.AgenciesBilling.MainActivity.EditRid;
import static com.in.AgenciesBilling.MainActivity.ReceiptBillWise;
import static com.in.AgenciesBilling.MainActivity.builder;
import static com.in.AgenciesBilling.MainActivity.companyList;
import static com.in.AgenciesBilling.MainActivity.imyapi;
import static com.in.AgenciesBilling.MainActivity.receiptEditList;
import static com.in.AgenciesBilling.MainActivity.roomRepository;

public class uploadreceiptfragment extends Fragment {
    /**
     * Adapter found on each device lookup; the socket is kept between prints so openBtConnection
     * can close the previous one before reconnecting.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothSocket mSocket;
    private BluetoothDevice mDevice;
    private List<BluetoothDevice> mPairedDevices;
    /**
     * Buffered printer stream, assigned only when a connect succeeds; sendDataToPrinter writes to
     * it and must flush it.
     */
    private BufferedOutputStream mOutputStream;
    private InputStream mInputStream;
    /**
     * Public static, so it is shared across instances; showPrintReceipt matches it as a substring
     * of each paired device's name.
     */
    public static String Devicename = "InnerPrinter";

    GridView gridView;
    /**
     * Filter code: 0 all entries, 1 cash, 2 cheque, 3 RTGS, 4 less; LoadData and Print treat any
     * other value like 0.
     */
    public int Type = 0;
    TextView lblchequeAmt, lblcashAmt, lbllessAmt, lblrtgsAmt;
    /**
     * Current list for the chosen filter, replaced on every LoadData or Print and handed to each
     * new grid adapter.
     */
    List<Receipt> rceiptList;
    /**
     * Bill-wise rows, filled only by UploadReceiptDetails.
     */
    List<ReceiptUpload> receiptUploads;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_uploadreceiptfragment, container, false);
        gridView = view.findViewById(R.id.gridreceiptentry);
        Button btnback = view.findViewById(R.id.btnbackR);
        Button btnupload = view.findViewById(R.id.btnuploadR);
        Button btnPrintR = view.findViewById(R.id.btnPrintR);
        lblchequeAmt = view.findViewById(R.id.lblchequeAmt);
        lblcashAmt = view.findViewById(R.id.lblcashAmtR);
        lbllessAmt = view.findViewById(R.id.lbllessAmt);
        lblrtgsAmt = view.findViewById(R.id.lblrtgsamt);

        RadioButton chkAllR, chkcash, chkcheque, chkless, chkrtgs;
        RadioGroup rGroup;
        chkAllR = view.findViewById(R.id.chkAllR);
        chkcash = view.findViewById(R.id.chkcash);
        chkcheque = view.findViewById(R.id.chkcheque);
        chkless = view.findViewById(R.id.chkless);
        chkrtgs = view.findViewById(R.id.chkrtgs);
        rGroup = view.findViewById(R.id.rGroupR);
        // Reset so every new view starts on the unfiltered query; LoadData writes to the labels
        // and grid, so it has to run after the findViewById calls above.
        Type = 0;
        LoadData();
        rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mode is chosen by the checked button's visible text, not its id, so the
                // layout's labels must read exactly CA, CQ, RT or LS; any other text gives Type 0.
                RadioButton rb = view.findViewById(checkedId);
                if (rb.getText().equals("CA")) {
                    Type = 1;
                    LoadData();
                } else if (rb.getText().equals("CQ")) {
                    Type = 2;
                    LoadData();
                } else if (rb.getText().equals("RT")) {
                    Type = 3;
                    LoadData();
                } else if (rb.getText().equals("LS")) {
                    Type = 4;
                    LoadData();
                } else {
                    Type = 0;
                    LoadData();
                }
            }
        });

        // The line separator is stored before any button can fire, because Print's slip and
        // sendDataToPrinter both append eol.
        eol = System.getProperty("line.separator");
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home page replaces this fragment in the shared container; no back-stack
                // entry is added.
                Fragment objfragemnt = new homepagefragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, objfragemnt);
                ft.commit();
            }
        });
        btnPrintR.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                Print();
            }
        });
        btnupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The global ReceiptBillWise flag picks the upload route: 0 posts plain receipt
                // entries, any other value posts bill-wise rows.
                if (ReceiptBillWise == 0) {
                    UploadReceipt();
                } else {
                    UploadReceiptDetails();
                }
            }
        });

        return view;
    }

    /**
     * Empty listener handed to every adapter built by LoadData; taps on a receipt are handled
     * through the adapter's getreceipt override instead.
     */
    private GridView.OnClickListener gridClick = new View.OnClickListener() {
        public void onClick(View v) {
        }
    };

    /**
     * Cuts to at most length characters, e.g. truncate("Receipt", 4) gives "Rece"; shorter strings
     * come back unchanged.
     */
    public static String truncate(String value, int length) {
        if (value.length() > length)
            return value.substring(0, length);
        else
            return value;
    }

    @TargetApi(Build.VERSION_CODES.O)
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void Print() {
        // Same Type switch as LoadData, queried again so the slip matches the rows currently
        // stored.
        if (Type == 0) {
            rceiptList = roomRepository.getReceiptentry(CompanyRefid);
        } else if (Type == 1) {
            rceiptList = roomRepository.getReceiptCashAmt(CompanyRefid);
        } else if (Type == 2) {
            rceiptList = roomRepository.getReceiptChequeAmt(CompanyRefid);
        } else if (Type == 3) {
            rceiptList = roomRepository.getReceiptRtgsAmt(CompanyRefid);
        } else if (Type == 4) {
            rceiptList = roomRepository.getReceiptLessAmt(CompanyRefid);
        } else {
            rceiptList = roomRepository.getReceiptentry(CompanyRefid);
        }
        // With no rows the method returns before any dialog is shown, so the user gets no message.
        if (rceiptList.size() == 0) {
            return;
        }
        builder.setMessage("Do you want Print Receipt Details?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onClick(DialogInterface dialog, int id) {
                // Running totals for the summary block; each row lands in buckets by the rules in
                // the loop below.
                float totcash, totcredit, totless, totrtgs;
                totcash = 0;
                totcredit = 0;
                totless = 0;
                totrtgs = 0;

                for (int i = 0; i < rceiptList.size(); i++) {
                    // A row with a nonzero less adds that less, adds its amount to cash (blank
                    // cheque number) or cheque, and also adds its RTGS. E.g. amount 90, less 10,
                    // blank cheque gives totcash 90 and totless 10.
                    if (rceiptList.get(i).getLess() != 0) {
                        totless = totless + (rceiptList.get(i).getLess());
                        if (rceiptList.get(i).getChequeno().equals("")) {
                            totcash = totcash + rceiptList.get(i).getAmount();
                        } else {
                            totcredit = totcredit + rceiptList.get(i).getAmount();
                        }
                        totrtgs = totrtgs + rceiptList.get(i).getRtgs();
                    } else if (rceiptList.get(i).getRtgs() != 0.00f) {
                        totrtgs = totrtgs + rceiptList.get(i).getRtgs();
                    } else if (rceiptList.get(i).getChequeno().equals("")) {
                        totcash = totcash + rceiptList.get(i).getAmount();
                    } else {
                        totcredit = totcredit + rceiptList.get(i).getAmount();
                    }
                }

                String BOLD = "", NORMAL = "";
                String separator = "--------------------------------";
                // This local StringBuilder has the same name as MainActivity's static dialog
                // builder, so inside this handler builder means the slip text.
                final StringBuilder builder = new StringBuilder();
                builder.append(BOLD + NORMAL + eol);
                // Header lines come from the first entry of companyList, so that list must not be
                // empty; center pads or cuts each value to 32 and %32.32s keeps it at exactly 32.
                builder.append(NORMAL + String.format("%32.32s", center(companyList.get(0).getCompanyname(), 32)) + NORMAL + eol);
                builder.append(NORMAL + String.format("%32.32s", center(companyList.get(0).getAddress1(), 32)) + NORMAL + eol);
                builder.append(NORMAL + String.format("%32.32s", center(companyList.get(0).getAddress2(), 32)) + NORMAL + eol);
                builder.append(NORMAL + String.format("%32.32s", center(companyList.get(0).getCity(), 32)) + NORMAL + eol);
                builder.append(NORMAL + String.format("%32.32s", center(companyList.get(0).getPhoneno(), 32)) + NORMAL + eol);
                builder.append(NORMAL + String.format("%32.32s", separator) + NORMAL + eol);
                // The title is centred into 15 columns and enclosed by two escape-prefixed
                // sequences built from (char) 27.
                builder.append(BOLD + " " + (char) 27 + "!)" + String.format("%15.15s", center("RECEIPT DETAILS ", 15)) + (char) 27 + "!H" + NORMAL + eol);
                builder.append(NORMAL + String.format("%32.32s", separator) + NORMAL + eol);
                // %25.32s pads these column headings to at least 25 characters and cuts them at
                // 32.
                builder.append(NORMAL + String.format("%25.32s", "RNo        Date          Amount") + NORMAL + eol);
                builder.append(NORMAL + String.format("%25.32s", "CustomerName              Mode ") + NORMAL + eol);
                builder.append(NORMAL + String.format("%32.32s", separator) + NORMAL + eol);
                float Total = 0;
                for (int i = 0; i < rceiptList.size(); i++) {
                    // Receipt dates print as two-digit day, month and year joined by dashes.
                    final String pattern = "dd-MM-yy";
                    SimpleDateFormat sf = new SimpleDateFormat(pattern);
                    Total += rceiptList.get(i).getAmount();
                    // Row layout is 8 + 1 + 11 + 1 + 10 = 31 columns. The printed figure is amount
                    // + less + RTGS, so the row with amount 90 and less 10 prints 100.00.
                    builder.append(NORMAL + String.format("%1$-8s %2$-11s %3$10.2f", rceiptList.get(i).getReceiptdisplay(), sf.format(rceiptList.get(i).getReceiptdate()).toString(), (rceiptList.get(i).getAmount() + rceiptList.get(i).getLess() + rceiptList.get(i).getRtgs())) + NORMAL + eol);
                    // Mode labels are tested in priority order: RTGS with less, then RTGS, then
                    // less combined with cash or cheque, then less alone, then cash or cheque.
                    if (rceiptList.get(i).getRtgs() != 0.00f && rceiptList.get(i).getLess() != 0) {
                        builder.append(NORMAL + String.format("%1$-23s %2$-7s", rceiptList.get(i).getCustomername(), "RT+LESS") + NORMAL + eol);
                    } else if (rceiptList.get(i).getRtgs() != 0.00f) {
                        builder.append(NORMAL + String.format("%1$-23s %2$-7s", rceiptList.get(i).getCustomername(), "RTGS") + NORMAL + eol);
                    } else if (rceiptList.get(i).getLess() != 0.00f && rceiptList.get(i).getChequeno().equals("") && rceiptList.get(i).getAmount() != 0) {
                        builder.append(NORMAL + String.format("%1$-23s %2$-7s", rceiptList.get(i).getCustomername(), "CA+LESS") + NORMAL + eol);
                    } else if (rceiptList.get(i).getLess() != 0.00f && !rceiptList.get(i).getChequeno().equals("")) {
                        builder.append(NORMAL + String.format("%1$-23s %2$-7s", rceiptList.get(i).getCustomername(), "CQ+LESS") + NORMAL + eol);
                    } else if (rceiptList.get(i).getLess() != 0.00f) {
                        builder.append(NORMAL + String.format("%1$-23s %2$-7s", rceiptList.get(i).getCustomername(), "LESS") + NORMAL + eol);
                    } else if (rceiptList.get(i).getChequeno().equals("")) {
                        builder.append(NORMAL + String.format("%1$-23s %2$-7s", rceiptList.get(i).getCustomername(), "CASH") + NORMAL + eol);
                    } else if (!rceiptList.get(i).getChequeno().equals("")) {
                        builder.append(NORMAL + String.format("%1$-23s %2$-7s", rceiptList.get(i).getCustomername(), "CHEQUE") + NORMAL + eol);
                    }
                }
                builder.append(NORMAL + String.format("%32.32s", separator) + NORMAL + eol);
                // Each total line is printed only when its sum is nonzero, in 15 + 1 + 15 = 31
                // columns.
                if (totcash != 0) {
                    builder.append(NORMAL + String.format("%1$-15s %2$15.2f", "Total CASH : ", totcash) + NORMAL + eol);
                }
                if (totcredit != 0) {
                    builder.append(NORMAL + String.format("%1$-15s %2$15.2f", "Total Cheque : ", totcredit) + NORMAL + eol);
                }
                if (totrtgs != 0) {
                    builder.append(NORMAL + String.format("%1$-15s %2$15.2f", "Total RTGS : ", totrtgs) + NORMAL + eol);
                }
                if (totless != 0) {
                    builder.append(NORMAL + String.format("%1$-15s %2$15.2f", "Total Less(-): ", totless) + NORMAL + eol);
                }
                builder.append(NORMAL + String.format("%32.32s", separator) + NORMAL + eol);
                // Less is subtracted from the other three sums: cash 90 and less 10 give Total
                // Amount 80.00, while that same row printed 100.00 above.
                builder.append(NORMAL + String.format("%1$-15s %2$15.2f", "Total Amount : ", (totcash + totcredit + totrtgs - totless)) + NORMAL + eol);
                builder.append(NORMAL + String.format("%32.32s", separator) + NORMAL + eol);
                // Two blank lines end the slip.
                builder.append(NORMAL + NORMAL + eol);
                builder.append(NORMAL + NORMAL + eol);
                // The file copy is written before any Bluetooth work, so it exists even when no
                // printer is found.
                writefile(builder.toString());
                showPrintReceipt(builder.toString());

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        // The dialog is created only after the message and both buttons are set on the shared
        // builder, since earlier dialogs left their own settings on it.
        AlertDialog alert = builder.create();
        alert.setTitle("Agencies Billing-POS");
        alert.show();
    }

    /**
     * Longer strings are cut to size. Shorter ones get floor((size - len) / 2) spaces on the left
     * and the rest on the right: center("ABC", 8) gives 2 spaces, ABC, then 3 spaces.
     */
    public static String center(String s, int size) {
        if (s.length() > size) return s.substring(0, size);
        if (s.length() == size) return s;

        StringBuilder sb = new StringBuilder();
        int I = (size - s.length()) / 2;
        for (int i = 0; i < I; i++) {
            sb.append(" ");
        }
        sb.append(s);
        int J = size - s.length() - I;
        for (int i = 0; i < J; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    public void writefile(String data) {
        try {
            // The slip goes to bill.txt at the external storage root; FileOutputStream opens
            // without append, so each print replaces the previous contents.
            File myFile = new File(Environment.getExternalStorageDirectory() + "/bill.txt");
            myFile.createNewFile();
            FileOutputStream fOut = new FileOutputStream(myFile);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
            myOutWriter.append(data);
            myOutWriter.close();
            fOut.close();
        } catch (Exception e) {
            // Any failure, such as denied storage access, is shown as a toast with the exception
            // message and printing still continues.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private List<BluetoothDevice> findPairedBtDevices() {
        List<BluetoothDevice> pairedBtDevices = new ArrayList<BluetoothDevice>();
        // When the device has no Bluetooth adapter this returns an empty list, which makes
        // showPrintReceipt show its no-device toast.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(getContext(), "No bluetooth adapter available", Toast.LENGTH_SHORT).show();
            return pairedBtDevices;
        }
        if (mBluetoothAdapter != null) {
            // The enable request is only started; the code does not wait for the user's answer and
            // reads the bonded devices straight away.
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);
            }
        }

        // Copies the bonded set into a list, keeping the set's iteration order.
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                pairedBtDevices.add(device);
            }
        }


        return pairedBtDevices;
    }


    public void showPrintReceipt(String Bill) {
        // The list is stored in mPairedDevices and scanned for the first device whose name
        // contains Devicename.
        mPairedDevices = findPairedBtDevices();
        if (mPairedDevices.size() > 0) {
            Iterator<BluetoothDevice> iterator = mPairedDevices.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice device = iterator.next();
                Log.i("Device", device.getName());
                // Only the first match is used: it becomes mDevice, gets connected and is sent the
                // slip, and the method returns without checking any further devices.
                if (Devicename != null && device.getName().contains(Devicename)) {
                    mDevice = device;
                    openBtConnection();
                    sendDataToPrinter(Bill);
                    Log.i("Device", device.toString());
                    return;
                }
            }

        } else {
            // This toast appears only when nothing is paired; if devices are paired but none match
            // Devicename, nothing is printed and no message is shown.
            Toast.makeText(getContext(), "No Paired Device Found", Toast.LENGTH_LONG).show();
        }
    }

    FileOutputStream fOut;
    OutputStreamWriter writer;
    String directory;
    String filename;
    String IP;
    String eol;
    String date;
    String ss;

    /**
     * The slip is first saved to a temp file and then written to the printer stream opened by
     * openBtConnection.
     */
    private void sendDataToPrinter(String Bill) {
        try {
            String msgleft = "Left";
            String msgfireLeft = msgleft + "\n";

            String msgCenter = "Center";
            String msgFire = msgCenter + "\n";

            String msgRight = "Right";
            String msgfireRight = msgRight + "\n";
            // mkdirs creates the folder when needed so the temp file below can be created.
            File D = new File("/sdcard/TabletPos");
            D.mkdirs();
            File myFile = new File("/sdcard/TabletPos/temp.txt");
            myFile.createNewFile();
            fOut = new FileOutputStream(myFile);
            writer = new OutputStreamWriter(fOut);
            // eol is read again here so the trailing separator is set even when this is reached
            // without onCreateView having set it.
            eol = System.getProperty("line.separator");


            writer.write(Bill);
            writer.close();

            Log.i("Bill", Bill);
            // A write failure on the printer stream, or no stream after a failed connect, is
            // caught here, printed and shown as a toast. It does not reach the outer log.
            try {
                // getBytes uses the platform default charset. Without the flush the bytes would
                // stay in the BufferedOutputStream and never reach the printer.
                mOutputStream.write(Bill.getBytes());
                mOutputStream.write(eol.getBytes());
                mOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Print Failed", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception x) {
            // An error while writing the temp file lands here and skips the printer write
            // entirely, so only a log entry records it.
            Log.e("Error", x.getMessage(), x);
        }
    }


    /**
     * connect() blocks until the socket connects or fails. Any failure is only logged, so
     * mOutputStream keeps whatever value it had before this call. The last print's socket is
     * closed first.
     */
    private void openBtConnection() {
        try {
            // Standard serial port profile UUID
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
            if (mSocket != null) mSocket.close();
            // An RFCOMM socket is made to mDevice using the fixed service UUID above; mDevice must
            // already be set by showPrintReceipt.
            mSocket = mDevice.createRfcommSocketToServiceRecord(uuid);
            mSocket.connect();
            OutputStream mmOutputStream = mSocket.getOutputStream();
            // The socket stream is wrapped in a buffer, which is why sendDataToPrinter flushes
            // after writing.
            mOutputStream = new BufferedOutputStream(mmOutputStream);
            mInputStream = mSocket.getInputStream();

        } catch (Exception ex) {
            Log.e("Error", ex.getMessage(), ex);
        }

    }

    /**
     * Confirms with the user, then posts the bill-wise receipt rows and clears the local receipt
     * and bill tables on success.
     */
    public void UploadReceiptDetails() {
        builder.setMessage("Do you Want Upload Receipt Details ?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.O)
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onClick(DialogInterface dialog, int id) {
                // Only the first row gets the device's AndroidId as mobile code; an empty list
                // still goes to the server.
                receiptUploads = roomRepository.getReceiptentryBillwise(CompanyRefid);
                if (receiptUploads.size() != 0) {
                    receiptUploads.get(0).setMobilecode(AndroidId);
                }
                // The call runs on the io scheduler and its result comes back on the main thread
                // so toasts and LoadData can touch views; the subscription joins MainActivity's
                // shared CompositeDisposable.
                CompositeDisposable.add(imyapi.ReceiptBillInsert(receiptUploads)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String response) throws Exception {
                                try {
                                    // Success is detected only by the response containing the word
                                    // Successfully. Both local tables for the company are emptied
                                    // before LoadData refreshes the grid and totals.
                                    if (response.contains("Successfully")) {
                                        roomRepository.deleteReceiptall(CompanyRefid);
                                        roomRepository.deleteReceiptBillall(CompanyRefid);
                                        Toast.makeText(getContext(), "Receipt Upload Successfully", Toast.LENGTH_SHORT).show();
                                        LoadData();
                                    } else {
                                        // Any other response text is shown to the user and local
                                        // rows are kept, so the upload can be retried.
                                        Toast.makeText(getContext(), response.toString(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception w) {
                                    w.printStackTrace();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Transport or parsing errors arrive here instead of in the
                                // response handler and are shown as a toast.
                                Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle("Agencies Billing-POS");
        alert.show();
    }

    /**
     * Confirms with the user, then posts the plain receipt entries and deletes them locally once
     * the server reports success.
     */
    public void UploadReceipt() {
        builder.setMessage("Do you Want Upload Receipt Details ?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.O)
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onClick(DialogInterface dialog, int id) {
                // The list is cleared and then replaced by the unfiltered Type 0 query, so every
                // entry is uploaded whatever filter the grid shows.
                rceiptList.clear();
                rceiptList = roomRepository.getReceiptentry(CompanyRefid);
                if (rceiptList.size() != 0) {
                    rceiptList.get(0).setMobilecode(AndroidId);
                }
                CompositeDisposable.add(imyapi.ReceiptInsert(rceiptList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String response) throws Exception {
                                try {
                                    // As in the bill-wise upload, only a response containing
                                    // Successfully clears the company's receipt entries before the
                                    // grid reloads.
                                    if (response.contains("Successfully")) {
                                        roomRepository.deleteReceiptall(CompanyRefid);
                                        Toast.makeText(getContext(), "Receipt Upload Successfully", Toast.LENGTH_SHORT).show();
                                        LoadData();
                                    } else {
                                        Toast.makeText(getContext(), response.toString(), Toast.LENGTH_LONG).show();
                                    }

                                } catch (Exception w) {
                                    w.printStackTrace();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle("Agencies Billing-POS");
        alert.show();
    }

    /**
     * Queries rows for the current Type, recomputes the four mode totals into the labels and
     * installs a new adapter whose getreceipt override drives edit and delete.
     */
    public void LoadData() {
        if (Type == 0) {
            rceiptList = roomRepository.getReceiptentry(CompanyRefid);
        } else if (Type == 1) {
            rceiptList = roomRepository.getReceiptCashAmt(CompanyRefid);
        } else if (Type == 2) {
            rceiptList = roomRepository.getReceiptChequeAmt(CompanyRefid);
        } else if (Type == 3) {
            rceiptList = roomRepository.getReceiptRtgsAmt(CompanyRefid);
        } else if (Type == 4) {
            rceiptList = roomRepository.getReceiptLessAmt(CompanyRefid);
        } else {
            rceiptList = roomRepository.getReceiptentry(CompanyRefid);
        }
        float totcash, totcredit, totless, totrtgs;
        totcash = 0;
        totcredit = 0;
        totless = 0;
        totrtgs = 0;
        // Uses the same bucket rules as Print, so the labels match the printed totals for the same
        // filter.
        for (int i = 0; i < rceiptList.size(); i++) {
            if (rceiptList.get(i).getLess() != 0) {
                totless = totless + (rceiptList.get(i).getLess());
                if (rceiptList.get(i).getChequeno().equals("")) {
                    totcash = totcash + rceiptList.get(i).getAmount();
                } else {
                    totcredit = totcredit + rceiptList.get(i).getAmount();
                }
                totrtgs = totrtgs + rceiptList.get(i).getRtgs();
            } else if (rceiptList.get(i).getRtgs() != 0.00f) {
                totrtgs = totrtgs + rceiptList.get(i).getRtgs();
            } else if (rceiptList.get(i).getChequeno().equals("")) {
                totcash = totcash + rceiptList.get(i).getAmount();
            } else {
                totcredit = totcredit + rceiptList.get(i).getAmount();
            }
        }
        // Totals are shown with String.valueOf on a float, so 90 appears as 90.0 with no fixed
        // decimals.
        lblchequeAmt.setText(String.valueOf(totcredit));
        lblcashAmt.setText(String.valueOf(totcash));
        lbllessAmt.setText(String.valueOf(totless));
        lblrtgsAmt.setText(String.valueOf(totrtgs));
        // A new adapter is built on every call with the fresh list, so any reload replaces the
        // grid's contents.
        gridView.setAdapter(new UploadreceiptAdapter(getContext(), rceiptList, gridClick) {
            @Override
            public void getreceipt(final Receipt i) {
                // With ReceiptBillWise 0 the user is offered edit first and then delete; otherwise
                // only delete is offered.
                if (ReceiptBillWise == 0) {
                    builder.setMessage("Do you want Edit Receipt ?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The chosen receipt and the edit flag go into MainActivity's statics
                            // before receiptfragment replaces this one.
                            EditRid = 1;
                            receiptEditList = i;
                            Fragment articlefragment = new receiptfragment();
                            FragmentManager fm = uploadreceiptfragment.this.getFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            ft.replace(R.id.fragment_container, articlefragment);
                            ft.commit();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Answering No to edit reuses the same shared builder for a second
                            // dialog that asks about deleting.
                            builder.setMessage("Do you want Delete Receipt ?");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The row is removed by its refguidid, and LoadData is called
                                    // on the outer fragment so the grid and totals update.
                                    roomRepository.deleteReceiptsingle(i.getRefguidid());
                                    Toast.makeText(uploadreceiptfragment.this.getContext(), "Deleted Successfully", Toast.LENGTH_SHORT).show();
                                    uploadreceiptfragment.this.LoadData();
                                }
                            });
                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.setTitle("Agencies Billing-POS");
                            alert.show();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Agencies Billing-POS");
                    alert.show();
                } else {
                    builder.setMessage("Do you want Delete Receipt ?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Bill-wise mode removes the receipt and also its bill detail rows
                            // under the same refguidid.
                            roomRepository.deleteReceiptsingle(i.getRefguidid());
                            roomRepository.deleteReceiptBillDetails(i.getRefguidid());
                            Toast.makeText(uploadreceiptfragment.this.getContext(), "Deleted Successfully", Toast.LENGTH_SHORT).show();
                            uploadreceiptfragment.this.LoadData();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Agencies Billing-POS");
                    alert.show();
                }
            }
        });
    }
}
