/*
 * Records a customer's payment receipt. An on-screen keypad types into whichever amount, cheque or
 * OTP field was last touched, and when bill-wise mode is on, the total is spread across the
 * customer's outstanding bills by tapping them. Save and Print both open a confirmation dialog.
 * Its Yes handler checks the fields, inserts a new receipt under the next number for its date or
 * updates an edited one, and for Print only builds a 32-column text slip that goes to a file and
 * to a paired Bluetooth printer. The touch listeners set KeyName for the keypad to read, the
 * buttons set PrintStatus before SavePrint reads it, and the save sets Tno before Print reads it.
 */
package com.in.AgenciesBilling;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.Model.ReceiptBill;
import com.in.AgenciesBilling.Model.ReceiptBillDetails;
import com.in.AgenciesBilling.Model.Sequence;
import com.in.AgenciesBilling.adapter.ReceiptBillAdapter;
import com.in.AgenciesBilling.adapter.ReceiptNoAdapter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class receiptfragment extends Fragment {


    /**
     * These are the fields the keypad can write into; KeyName decides which one receives the next
     * key. The narration field is typed normally and is never a keypad target.
     */
    EditText txtamount,txtopt,txtnarraton,chequeno,txtless,txtrtgs;
    EditText dtpdate,dtpcdate;
     public static  Customer Selectcustomerid;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothDevice mDevice;
    /**
     * Both streams are taken from the socket in openBtConnection. Only the output stream is
     * written, by sendDataToPrinter.
     */
    private InputStream mInputStream ;
    /**
     * Null until openBtConnection connects once on this instance. showPrintReceipt reuses it
     * instead of reconnecting whenever it is non-null.
     */
    private BufferedOutputStream mOutputStream;
    // Static: each receipt prints from a new screen, and the next print closes this socket.
    private static BluetoothSocket mSocket;
    TextView lblcustomernameRe;
    Button btnprint,btnsave,btnotp,btnback;
    FileOutputStream fOut;
    String filename,directory,ss,date;

    SimpleDateFormat simpleDateFormat;
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog pickDatePickerDialog;
    private DatePickerDialog pickDatePickerDialog1;
    LinearLayout linearLayout6;
    List<ReceiptBill> objreceipt;
    ReceiptBillAdapter mAdapter;
    GridView grdReceiptBill;
    public Integer buttonbackgroundcolr;

    List<Customer> customerList1;
    List<Sequence> objmaxtoken;
    /**
     * Starts at 0 and is assigned only inside the save dialog's Yes handler. Print and the receipt
     * number label after a save therefore read the number of the receipt just saved.
     */
    Integer Tno=0;
    /**
     * Matched with contains() against each paired device name, so any device whose name includes
     * this text qualifies. The first match in bonded-device order is used.
     */
    public static String Devicename= "InnerPrinter";

    /**
     * Holds "Amt", "CNo", "OTP", "RTGS", "LESS" or "Cdate" and is compared with ==. That matches
     * only because every value assigned in this class is one of these same literals, which Java
     * interns; a string built at run time would match none of the branches.
     */
    String KeyName="Amt";
    /**
     * Set to 1 by the Print button and to 0 by the Save button before SavePrint runs. It picks the
     * dialog wording, and Print() does nothing unless it is 1.
     */
    public  int PrintStatus=0;
    OutputStreamWriter writer;

    private View.OnClickListener gridClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


    String  IP ;

    /**
     * Line separator taken from the system property. It ends every line of the printed slip, and
     * sendDataToPrinter also sends it once after the data.
     */
    String eol;
    /**
     * While this is nonzero, the keypad leaves amount, RTGS and Less untouched, both for CLEAR and
     * for typed keys. SendOTP and each successful save set it back to 0.
     */
    public int OTPNo=0;
    /**
     * generateRandomNumber draws length digits, each from 0 to range - 1, so with 9 and 4 each
     * digit is 0 to 8 and the result has four digits.
     */
    int range=9;
    int length=4;

    /**
     * Shared click handler for every keypad button; the button's own label decides the action.
     * CLEAR empties the active field, Exit closes the app, and any other label is appended as text
     * to the active field.
     */
    private  View.OnClickListener loginNumberClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cheque number, OTP and cheque date are cleared whatever OTPNo holds. The three money
            // fields are cleared only while OTPNo is 0.
            if (((Button) v).getText().toString().equals("CLEAR")) {
                if(KeyName=="Amt"){
                    if(OTPNo==0) {
                        txtamount.setText("");
                    }
                }
                else if(KeyName=="CNo"){
                    chequeno.setText("");
                }
                else if(KeyName=="OTP"){
                txtopt.setText("");
            }
                else if(KeyName=="RTGS"){
                    if(OTPNo==0) {
                        txtrtgs.setText("");
                    }
                }
                else if(KeyName=="LESS"){
                    if(OTPNo==0) {
                        txtless.setText("");
                    }
                }
                else if(KeyName=="Cdate"){
                    dtpcdate.setText("");
                }
            }
            else if (((Button) v).getText().toString().equals("Exit")) {
                // finish() closes the activity, and System.exit(0) then ends the whole process, so
                // nothing after this line runs.
                getActivity().finish();
                System.exit(0);
            } else {
                // Amount, RTGS and Less take "." once, and on an empty field as "0.", so their
                // text always reads as a number.
                EditText field = KeyName=="Amt" ? txtamount : KeyName=="RTGS" ? txtrtgs : KeyName=="LESS" ? txtless : null;
                if (field != null && OTPNo == 0 && ((Button) v).getText().toString().equals(".")) {
                    if (field.getText().toString().contains(".")) return;
                    if (field.getText().length() == 0) field.setText("0");
                }

                // "Cdate" has no branch here, so digit keys do nothing while the cheque date is
                // active. That field is filled from its date picker and can only be cleared from
                // the keypad.
                if(KeyName=="Amt") {
                    if(OTPNo==0) {
                        // Each key's label is appended as text.
                        txtamount.setText(txtamount.getText().toString() + ((Button) v).getText());
                    }
                }
                else if(KeyName=="OTP"){
                    // OTP and cheque number append whatever OTPNo holds. "." is not limited for
                    // them, because the decimal guard above covers only the three money fields.
                    txtopt.setText(txtopt.getText().toString() + ((Button) v).getText());
               }
                else if(KeyName=="CNo"){
                    chequeno.setText(chequeno.getText().toString() + ((Button) v).getText());
                }
                else if(KeyName=="RTGS"){
                    if(OTPNo==0) {
                        txtrtgs.setText(txtrtgs.getText().toString() + ((Button) v).getText());
                    }
                }
                else if(KeyName=="LESS"){
                    if(OTPNo==0) {
                        txtless.setText(txtless.getText().toString() + ((Button) v).getText());
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // For a new receipt, Customerfragment.selectcustomerList must be set before this fragment is
        // created, because it is dereferenced below without a null check.
        View view = inflater.inflate(R.layout.fragment_receiptfragment, container, false);
        // The local grid holds the keypad buttons. grdReceiptBill holds the customer's bills for
        // bill-wise allocation.
        GridView gridView = (GridView) view.findViewById(R.id.receiptgrid);
        grdReceiptBill= (GridView)view.findViewById(R.id.grdreceiptbill);
        LinearLayout Lview=(LinearLayout)view.findViewById(R.id.lbldetails) ;
        lblcustomernameRe=(TextView)view.findViewById(R.id.lblcustomernameRe);
        txtamount=(EditText)view.findViewById(R.id.txtamount);
        dtpdate=(EditText)view.findViewById(R.id.dtpdate);
        dtpcdate=(EditText)view.findViewById(R.id.dtpcdate);
        txtopt=(EditText)view.findViewById(R.id.txtopt);
        txtnarraton=(EditText)view.findViewById(R.id.txtnarration);
        chequeno=(EditText)view.findViewById(R.id.txtchequeNo);
        txtless=(EditText)view.findViewById(R.id.txtless);
        txtrtgs=(EditText)view.findViewById(R.id.txtrtgs);
        linearLayout6=(LinearLayout)view.findViewById(R.id.linearLayout6);

        // Only dateFormatter's yyyy-MM-dd form is written into the date fields. SavePrint and the
        // receipt number lookup parse that same pattern, so the pickers must keep using it.
        simpleDateFormat=new SimpleDateFormat("dd/MM/yyyy");
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar newCalendar = Calendar.getInstance();

        // Makes the keypad start on the amount field each time the screen is built.
        KeyName="Amt";
        btnprint=(Button)view.findViewById(R.id.btnprint1);
        btnsave=(Button)view.findViewById(R.id.btnsaveR);
        btnotp=(Button)view.findViewById(R.id.btnotp);
        eol = System.getProperty("line.separator");
        btnback=(Button)view.findViewById(R.id.btnback1);

        // When MainActivity.ReceiptBillWise is 1, the bill grid and its header show. The same flag
        // later decides whether the bill adapter is attached and whether the save checks and
        // stores bill allocations.
        if(MainActivity.ReceiptBillWise==1) {
            grdReceiptBill.setVisibility(View.VISIBLE);
            Lview.setVisibility(View.VISIBLE);
        }else{
            grdReceiptBill.setVisibility(View.GONE);
            Lview.setVisibility(View.GONE);
        }
        // This layout is hidden on every path through this method.
        linearLayout6.setVisibility(View.GONE);

        // An edited receipt brings its own customer; the screen and the save read selectcustomerList.
        if(MainActivity.EditRid!=0){
            Customerfragment.selectcustomerList = MainActivity.roomRepository.getCustomerSingle(MainActivity.receiptEditList.getCustomerid());
        }
        // The customer's bills for the current company. The same list object goes to the adapter
        // and is summed in onclicked and in SavePrint, so the received amounts set on its items
        // are what the save reads and stores.
        objreceipt = MainActivity.roomRepository.getReceiptBill(Customerfragment.selectcustomerList.getId(), MainActivity.CompanyRefid);
        lblcustomernameRe.setText(Customerfragment.selectcustomerList.getCustomername());

        ImageButton img_from=view.findViewById(R.id.fromdatepick);
        ImageButton img_from1=view.findViewById(R.id.fromdatepick1);

        // Both pickers open on today. The chosen day is written as yyyy-MM-dd; the picker's month
        // is zero-based, which is also what Calendar.set expects.
        pickDatePickerDialog = new DatePickerDialog(getContext(),new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dtpdate.setText(dateFormatter.format(newDate.getTime()));
            }
        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        pickDatePickerDialog1 = new DatePickerDialog(getContext(),new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)            {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dtpcdate.setText(dateFormatter.format(newDate.getTime()));
            }
        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        img_from1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                pickDatePickerDialog1.show();
            }
        });

        img_from.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                pickDatePickerDialog.show();
            }
        });

        // Each field's touch listener passes the event on so the field still gets focus and a
        // cursor, then records the field in KeyName and hides the soft keyboard. Input thus comes
        // only from the on-screen keypad, and returning true consumes the touch.
        dtpcdate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.onTouchEvent(event);
                KeyName="Cdate";

                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });

        chequeno.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.onTouchEvent(event);
                KeyName="CNo";

                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });
        txtopt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.onTouchEvent(event);
                KeyName="OTP";

                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });
        txtless.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.onTouchEvent(event);
                KeyName="LESS";

                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });
        txtrtgs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.onTouchEvent(event);
                KeyName="RTGS";

                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });

        // The receipt date defaults to today in the yyyy-MM-dd form that the number lookup below
        // and the save both parse.
        dtpdate.setText(dateFormatter.format(newCalendar.getTime()));

        // The keypad labels in grid order: 1 to 9, then CLEAR, 0 and ".". Each label reaches
        // loginNumberClick as the button text.
        List<String> lists = new ArrayList<>();
        buttonbackgroundcolr=1;
        lists.add("1");
        lists.add("2");
        lists.add("3");
        lists.add("4");
        lists.add("5");
        lists.add("6");
        lists.add("7");
        lists.add("8");
        lists.add("9");
        lists.add("CLEAR");
        lists.add("0");
        lists.add(".");
        gridView.setAdapter(new ReceiptNoAdapter(getContext(), lists,loginNumberClick));


        if(MainActivity.ReceiptBillWise==1) {
            // Tapping a bill calls onclicked, which gives that bill part of the receipt total;
            // onclickedZero takes a bill's allocation back to 0.
            mAdapter = new ReceiptBillAdapter(getContext(), objreceipt, gridClick) {
                @Override
                public void getreceipt(ReceiptBill i) {
                }

                @Override
                public void onclicked(ReceiptBill i, int position) {
                    // Blank money fields become "0" before Float.valueOf, which would throw on
                    // empty text. The fields visibly show 0 afterwards.
                    if (txtamount.getText().toString().trim().length() == 0) {
                        txtamount.setText("0");
                    }
                    if (txtrtgs.getText().toString().trim().length() == 0) {
                        txtrtgs.setText("0");
                    }
                    if (txtless.getText().toString().trim().length() == 0) {
                        txtless.setText("0");
                    }

                    // The total to allocate is amount plus RTGS plus Less, so a discount counts as
                    // settled against the bills.
                    Float TotalAmt = Float.valueOf(txtamount.getText().toString()) + Float.valueOf(txtrtgs.getText().toString())+ Float.valueOf(txtless.getText().toString());
                    if (TotalAmt > 0) {
                        float Receipt = 0;
                        // Adds up what the bills already received, including any earlier amount on
                        // the tapped bill. The remainder goes to the tapped bill, capped at its
                        // balance. For example, total 1000 with 300 and 200 already given leaves
                        // 500: a bill with balance 400 gets 400, and one with balance 700 gets
                        // 500.
                        for (ReceiptBill r : objreceipt) {
                            if (r.getReceviedamt() > 0) {
                                Receipt = Receipt + r.getReceviedamt();
                            }
                        }
                        float finalt= TotalAmt - Receipt;
                        // Rounds to two places half-up through BigDecimal so float noise such as
                        // 99.99999 becomes 100.0 before it is compared with the balance.
                        finalt   =   new BigDecimal(finalt).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        // A balance equal to the remainder takes the else branch, which sets the
                        // same value. A remainder of 0 or less leaves the bill unchanged.
                        if(i.getBalance()<finalt){
                            updatebalance(i, objreceipt, position);
                            i.setReceviedamt(i.getBalance());
                            updateStatus(i);
                        }else {
                            if (finalt > 0) {
                                updatebalance(i, objreceipt, position);
                                i.setReceviedamt(finalt);
                                updateStatus(i);
                            }
                        }
                    }
                }
                @Override
                public void onclickedZero(ReceiptBill i,int position) {
                    // Takes the bill's allocation back to 0, which frees that amount for the next
                    // bill tapped.
                    updatebalance(i,objreceipt,position);
                    i.setReceviedamt(0);
                    updateStatus(i);

                }
            };
            grdReceiptBill.setAdapter(mAdapter);
            grdReceiptBill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {

                    parent.getItemAtPosition(position).toString();


                }
            });
        }

       // In edit mode, with MainActivity.EditRid nonzero, the fields are filled from
       // MainActivity.receiptEditList. A zero Less or RTGS is shown blank so keypad input starts
       // on an empty field; blanks become 0 again on save.
       if(MainActivity.EditRid!=0){
           txtamount.setText(String.valueOf(MainActivity.receiptEditList.getAmount()));
           chequeno.setText(MainActivity.receiptEditList.getChequeno());

           if(MainActivity.receiptEditList.getLess()==0){
               txtless.setText("");
           }else{
               txtless.setText(String.valueOf(MainActivity.receiptEditList.getLess()));}
           if(MainActivity.receiptEditList.getRtgs()==0){
               txtrtgs.setText("");
           }else{
               txtrtgs.setText(String.valueOf(MainActivity.receiptEditList.getRtgs()));}

           txtnarraton.setText(MainActivity.receiptEditList.getBankname());
           SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
           // The stored receipt date is shown in yyyy-MM-dd so the save can parse it back.
           dtpdate.setText(sf.format(MainActivity.receiptEditList.getReceiptdate()).toString());
           dtpcdate.setText(MainActivity.receiptEditList.getChequedate().toString());

           // The cheque date is stored as text and is already in the field from the line above. An
           // empty value clears the field. Any other value is parsed only as a check: on success
           // it is set again, and on a ParseException the stack trace is logged and the text stays
           // as set above.
           if(MainActivity.receiptEditList.getChequedate().equals("")) {
               dtpcdate.setText("");
           }
           else{
               try {
               String CDate=MainActivity.receiptEditList.getChequedate().toString();
                       sf.parse(CDate);
                               dtpcdate.setText(CDate);
           } catch (ParseException e) {
                   e.printStackTrace();
               }

           }

       }

        // Same pattern as the other fields: keeps the touch, routes the keypad to the amount field
        // and hides the soft keyboard.
        txtamount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.onTouchEvent(event);
                KeyName="Amt";
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });

        // Clears EditRid so the next receipt screen opens as a new receipt. It returns home
        // without a back-stack entry, unlike replaceFragment.
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {MainActivity.EditRid=0;
                Fragment objfragemnt = new homepagefragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, objfragemnt);
                ft.commit();
            }
        });

        // Print and Save share SavePrint; only the PrintStatus value they set differs.
        btnprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintStatus=1;
                SavePrint();


            }
        });

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintStatus=0;
                SavePrint();
            }
        });

        btnotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendOTP();
            }
        });
        // Parses today's date from the field. If parsing fails, date1 stays null and is passed to
        // the lookup as is.
        Date date1 = null;
        try {
            date1 = new SimpleDateFormat("yyyy-MM-dd").parse(dtpdate.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        objmaxtoken = MainActivity.roomRepository.getmaxreceiptNo(date1);
        // This is a local copy, so the Tno field is unchanged. The next number is the highest
        // Refno for the date plus 1, and a null Refno means the first receipt of the day, numbered
        // 1. The repository must return at least one row. An edited receipt that is still stored
        // shows its own number, which it keeps when saved.
        Integer Tno = objmaxtoken.get(0).getRefno();
        if (Tno == null) {
            Tno = 0;
        }
        Tno = Tno + 1;
        if (MainActivity.EditRid != 0 && MainActivity.roomRepository.getReceiptSingle(MainActivity.receiptEditList.getRefguidid()).size() != 0) Tno = MainActivity.receiptEditList.getReceiptno();
        // Shows the prefix and the number joined, so a prefix of R with number 5 shows "Receipt No
        // : R5".
        MainActivity.lbltokenno.setText("Receipt No : " + MainActivity.Perfix + Tno.toString());
        return view;
    }
    /**
     * Only tells the adapter its data changed, so the bill grid redraws from the same list; none
     * of the parameters are read.
     */
    public void updatebalance(ReceiptBill i, List<ReceiptBill> l, int position){
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Resets OTPNo, then needs a selected customer with a non-empty mobile number, showing a toast
     * and returning otherwise. After that it puts 0 into any blank money field and adds the three
     * values.
     */
    public void SendOTP() {

        OTPNo=0;
        if (Customerfragment.selectcustomerList==null) {
            Toast.makeText(getContext(),"Select Customer Name",Toast.LENGTH_SHORT).show();
            return;
        }

        if (Customerfragment.selectcustomerList.getMobileNo() == null || Customerfragment.selectcustomerList.getMobileNo().equals("")) {
            Toast.makeText(getContext(),"Invaild MobileNo",Toast.LENGTH_SHORT).show();
            return;
        }else{
            if (txtamount.getText().toString().trim().length() == 0) {
                txtamount.setText("0");
            }
            if (txtrtgs.getText().toString().trim().length() == 0) {
                txtrtgs.setText("0");
            }
            if (txtless.getText().toString().trim().length() == 0) {
                txtless.setText("0");
            }

            Float TotalAmt = Float.valueOf(txtamount.getText().toString()) + Float.valueOf(txtrtgs.getText().toString())+ Float.valueOf(txtless.getText().toString());
        }

    }
    /**
     * Builds the number from length digits drawn with SecureRandom. When the first draw is 0, i is
     * set to -1 so the loop's increment restarts it at position 0. With length 4 and range 9 the
     * result lies between 1000 and 8888.
     */
    public int generateRandomNumber() {
        SecureRandom secureRandom = new SecureRandom();
        String s = "";
        for (int i = 0; i < length; i++) {
            int number = secureRandom.nextInt(range);
            if (number == 0 && i == 0) {
                // to prevent the Zero to be the first number as then it will reduce the length of generated pin to three or even more if the second or third number came as zeros
                i = -1;
            } else {
                s = s + number;
            }
        }
        // The first digit is never 0 and four digits fit easily in an int, so the parse keeps all
        // four digits.
        int randomNumber = Integer.parseInt(s);
        return randomNumber;
    }
    /**
     * Uses the shared MainActivity.builder, so the listeners set here replace those from any
     * earlier call. Nothing is checked or saved until Yes is tapped; No only closes the dialog.
     */
    public void SavePrint(){
        String DisName="Save";
        if(PrintStatus==1){
          DisName="Print";
        }
        MainActivity.builder.setMessage("Do you want "+DisName+" Receipt ?");
        MainActivity.builder.setCancelable(false);
        MainActivity.builder.setPositiveButton
                ("Yes", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.O)
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onClick(DialogInterface dialog, int id) {

                        // Checks run in order: at least one of amount, RTGS or Less; a receipt
                        // date; blanks set to 0; amount and RTGS not both nonzero; a selected
                        // customer. Each failed check shows a toast and returns, and the typed
                        // values stay in place.
                        if ((txtamount.getText().toString().trim().length() == 0)&&(txtrtgs.getText().toString().trim().length() ==0)&&(txtless.getText().toString().trim().length() ==0)) {
                            Toast.makeText(getContext(),"Enter the Amount or RGTS or Less",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (dtpdate.getText().toString().trim().length() == 0) {
                            Toast.makeText(getContext(),"Select Date",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (txtamount.getText().toString().trim().length() == 0) {
                            txtamount.setText("0");
                        }
                        if (txtrtgs.getText().toString().trim().length() == 0) {
                            txtrtgs.setText("0");
                        }
                        if (txtless.getText().toString().trim().length() == 0) {
                            txtless.setText("0");
                        }

                        // Amount 500 with RTGS 0 passes, and amount 500 with RTGS 200 is rejected.
                        // Less may go with either one.
                        if((Float.valueOf(txtamount.getText().toString())!=0)&&(Float.valueOf(txtrtgs.getText().toString())!=0)){
                            Toast.makeText(getContext(),"Invaild Amount .Enter amount or RTGS Only",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (Customerfragment.selectcustomerList==null) {
                            Toast.makeText(getContext(),"Select Customer Name",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // In bill-wise mode, the bill allocations must add up exactly to amount
                        // plus RTGS plus Less, compared as floats. For example, amount 900 with
                        // Less 100 needs allocations totalling 1000.
                        if(MainActivity.ReceiptBillWise==1) {
                            Float TotalAmt = Float.valueOf(txtamount.getText().toString()) + Float.valueOf(txtrtgs.getText().toString())+ Float.valueOf(txtless.getText().toString());
                            if (TotalAmt > 0) {
                                float Receipt = 0;
                                for (ReceiptBill r : objreceipt) {
                                    if (r.getReceviedamt() > 0) {
                                        Receipt = Receipt + r.getReceviedamt();
                                    }
                                }
                                if(TotalAmt !=Receipt) {
                                    Toast.makeText(receiptfragment.this.getContext(), "Bill Wise Receipt Amount Not Match Total Receipt Amt...", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }

                        // If the date text fails to parse, date stays null and goes as null into
                        // the number lookup and the stored receipt.
                        Date date = null;
                        try {
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(dtpdate.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        // The number is looked up again at save time, so a receipt saved meanwhile
                        // for the same date still gives the next free number. The Tno field keeps
                        // this value, or an updated receipt's own number, for Print and for the
                        // label below.
                        objmaxtoken = MainActivity.roomRepository.getmaxreceiptNo(date);
                        Tno = objmaxtoken.get(0).getRefno();
                        if (Tno == null) {
                            Tno = 0;
                        }
                        Tno = Tno + 1;
                        // A new receipt gets a fresh UUID, which identifies it and links its
                        // bill-detail rows. It stores both the bare number and prefix plus number,
                        // and a Sequence row records the number for the date under the type
                        // "Receipt".
                        if (MainActivity.EditRid ==0){
                            String Refidguidid=UUID.randomUUID().toString();

                            Receipt u = new Receipt(Customerfragment.selectcustomerList.getId(), Customerfragment.selectcustomerList.getCustomername(),
                                    date, Float.valueOf(txtamount.getText().toString()), Tno, chequeno.getText().toString(), dtpcdate.getText().toString(), txtnarraton.getText().toString(),String.valueOf(MainActivity.Perfix + Tno),Float.valueOf(txtless.getText().toString()),Float.valueOf(txtrtgs.getText().toString()),Refidguidid,MainActivity.LoginCashierid,MainActivity.CompanyRefid);
                            MainActivity.roomRepository.insertReceiptentry(u);

                            Sequence se = new Sequence(Tno, date, "Receipt");
                            MainActivity.roomRepository.insertSequence(se);

                            if(MainActivity.ReceiptBillWise==1) {
                                // Each bill with a positive allocation becomes one detail row
                                // under this receipt's UUID. A Ctype of "S" is kept, and any other
                                // Ctype is stored as "C"; bills left at 0 get no row.
                                for (ReceiptBill r : objreceipt) {
                                    if (r.getReceviedamt() > 0) {
                                        if (r.getCtype().equals("S")) {
                                            ReceiptBillDetails rs = new ReceiptBillDetails(r.getId(), "S", r.getReceviedamt(),Refidguidid,MainActivity.CompanyRefid,Customerfragment.selectcustomerList.getId());
                                            MainActivity.roomRepository.insertReceiptBillDetails(rs);
                                        } else {
                                            ReceiptBillDetails rs = new ReceiptBillDetails(r.getId(), "C", r.getReceviedamt(),Refidguidid,MainActivity.CompanyRefid,Customerfragment.selectcustomerList.getId());
                                            MainActivity.roomRepository.insertReceiptBillDetails(rs);
                                        }
                                    }
                                }
                            }
                            // After an insert, edit mode ends, the OTP field is cleared and the
                            // entry fields are enabled, ready for the next receipt.
                            MainActivity.EditRid=0;
                            Toast.makeText(receiptfragment.this.getContext(),"Receipt Added Successfully",Toast.LENGTH_SHORT).show();
                            OTPNo=0;
                            txtopt.setText("");
                            txtamount.setEnabled(true);
                            txtrtgs.setEnabled(true);
                            txtless.setEnabled(true);
                            txtnarraton.setEnabled(true);

                        }
                        else{
                         // An edited receipt whose GUID has no row is inserted again under that
                         // same GUID with a newly looked-up number. Otherwise the existing row is
                         // updated in place and keeps its number, which Tno then takes. Only the
                         // new-receipt branch writes ReceiptBillDetails.
                         List<Receipt>  ResObject = MainActivity.roomRepository.getReceiptSingle(MainActivity.receiptEditList.getRefguidid());
                          if(ResObject.size()==0){
                              String Refidguidid=MainActivity.receiptEditList.getRefguidid();
                              Receipt u = new Receipt(Customerfragment.selectcustomerList.getId(), Customerfragment.selectcustomerList.getCustomername(),
                                      date, Float.valueOf(txtamount.getText().toString()), Tno, chequeno.getText().toString(), dtpcdate.getText().toString(), txtnarraton.getText().toString(),String.valueOf(MainActivity.Perfix + Tno),Float.valueOf(txtless.getText().toString()),Float.valueOf(txtrtgs.getText().toString()),Refidguidid,MainActivity.LoginCashierid,MainActivity.CompanyRefid);
                              MainActivity.roomRepository.insertReceiptentry(u);

                              Sequence se = new Sequence(Tno, date, "Receipt");
                              MainActivity.roomRepository.insertSequence(se);
                              MainActivity.EditRid=0;
                          }
                          else {
                              Tno = MainActivity.receiptEditList.getReceiptno();
                              MainActivity.roomRepository.updateReceiptentry(MainActivity.receiptEditList.getId(),
                              Customerfragment.selectcustomerList.getId(), Customerfragment.selectcustomerList.getCustomername(),
                              chequeno.getText().toString(), dtpcdate.getText().toString(), txtnarraton.getText().toString(), Float.valueOf(txtamount.getText().toString()), date, Float.valueOf(txtless.getText().toString()), Float.valueOf(txtrtgs.getText().toString()), MainActivity.receiptEditList.getRefguidid());
                              MainActivity.EditRid=0;
                          }
                         Toast.makeText(receiptfragment.this.getContext(),"Receipt Updated Successfully",Toast.LENGTH_SHORT).show();
                         OTPNo=0;
                         txtopt.setText("");
                         txtamount.setEnabled(true);
                         txtrtgs.setEnabled(true);
                         txtless.setEnabled(true);
                         txtnarraton.setEnabled(true);
                        }
                        // Runs after the insert or update. It returns at once unless PrintStatus
                        // is 1, so Save only stores; a ParseException is logged and the save still
                        // stands.
                        try {
                            Print();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Shows the saved number, then opens a new Customerfragment with a
                        // back-stack entry, so the next receipt starts from choosing a customer.
                        MainActivity.lbltokenno.setText("Receipt No : "+MainActivity.Perfix+Tno.toString());
                        replaceFragment(new Customerfragment());

                    }
                });

        MainActivity.builder.setNegativeButton
                ("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alert = MainActivity.builder.create();
        alert.setTitle("Agencies Billing-POS");
        alert.show();

    }
    /**
     * Builds a text slip in a StringBuilder, with the header taken from the first entry of
     * MainActivity.companyList, which must not be empty. The slip is written to a file and then
     * sent to the printer. Most lines are fitted to 32 columns with center and %32.32s.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void Print() throws ParseException {
        if (PrintStatus == 1) {

            StringBuilder sb = new StringBuilder();
            final String CommandEscPos = "";
            final String bold = "";
            final String lineend = eol;

            sb.append(CommandEscPos + CommandEscPos + lineend);

            // The GST number is centered in 15 columns and placed between the escape sequences
            // shown. %15.30s pads it to at least 15 characters and cuts it at 30.
            sb.append(bold + " \u001B!{" + String.format("%15.30s", center(MainActivity.companyList.get(0).getGstno(), 15)) + "\u001B!H" + CommandEscPos + lineend);
            // center already gives exactly 32 characters, so %32.32s leaves it unchanged. A
            // 3-letter name gets 14 spaces on the left and 15 on the right.
            sb.append(CommandEscPos + String.format("%32.32s", center(MainActivity.companyList.get(0).getCompanyname(), 32)) + CommandEscPos + lineend);
            sb.append(CommandEscPos + String.format("%32.32s", center(MainActivity.companyList.get(0).getAddress1(), 32)) + CommandEscPos + lineend);
            sb.append(CommandEscPos + String.format("%32.32s", center(MainActivity.companyList.get(0).getAddress2(), 32)) + CommandEscPos + lineend);
            sb.append(CommandEscPos + String.format("%32.32s", center(MainActivity.companyList.get(0).getCity(), 32)) + CommandEscPos + lineend);
            sb.append(CommandEscPos + String.format("%32.32s", center(MainActivity.companyList.get(0).getPhoneno(), 32)) + CommandEscPos + lineend);
            sb.append(CommandEscPos + String.format("%32.32s", "--------------------------------") + CommandEscPos + lineend);
            sb.append(bold + " \u001B!)" + String.format("%15.15s", center("RECEIPT ", 15)) + "\u001B!H" + CommandEscPos + lineend);
            sb.append(CommandEscPos + String.format("%32.32s", "--------------------------------") + CommandEscPos + lineend);
            // Uses the Tno field set during the save, so the slip carries the stored receipt
            // number.
            sb.append(CommandEscPos + String.format("Receipt No : " + String.valueOf(MainActivity.Perfix + Tno)) + CommandEscPos + lineend);

            // The printed date is the time of printing in 12-hour form, not the receipt date
            // field.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm a");

            // Less is not filled in here because it never goes into the printed amount.
            if (txtamount.getText().toString().trim().length() == 0) {
                txtamount.setText("0");
            }
            if (txtrtgs.getText().toString().trim().length() == 0) {
                txtrtgs.setText("0");
            }

            // The printed amount is amount plus RTGS without Less: amount 950 with Less 50 prints
            // 950.0.
            float amountnew =  Float.valueOf(txtamount.getText().toString())+Float.valueOf(txtrtgs.getText().toString());

            Date date = new Date();
            sb.append(CommandEscPos + String.format("%25.32s", "Date : "+formatter.format(date)) + CommandEscPos + lineend);
            sb.append(bold + " \u001B!{" + String.format("%s", lblcustomernameRe.getText().toString()) + "\u001B!H" + CommandEscPos + lineend);
            // The payment mode line is RTGS when RTGS is nonzero. Otherwise it is cash when there
            // is no cheque number and the amount is nonzero, and cheque when both are present. If
            // only Less was entered, no mode line is printed.
            if(Float.valueOf(txtrtgs.getText().toString())!=0){
                sb.append(CommandEscPos + String.format("Recevied Amount By RTGS") + CommandEscPos + lineend);
            }else {
                if( ((chequeno.getText().toString().trim().length() == 0))&&(Float.valueOf(txtamount.getText().toString())!=0)){
                    sb.append(CommandEscPos + String.format("Recevied Amount By Cash") + CommandEscPos + lineend);
                }else if(((chequeno.getText().toString().trim().length()!= 0))&&(Float.valueOf(txtamount.getText().toString())!=0)){
                    sb.append(CommandEscPos + String.format("Recevied Amount By Cheque") + CommandEscPos + lineend);
                }
            }
            // String.valueOf on the float gives text such as 950.0, and %1.15s cuts it at 15
            // characters.
            sb.append(bold + " \u001B!{" + String.format("%1.15s", String.valueOf(amountnew)) + "\u001B!H" + CommandEscPos + lineend);
            sb.append(CommandEscPos + String.format("%32.32s", "--------------------------------") + CommandEscPos + lineend);

            // Set when any cheque or narration line is printed, so the closing separator appears
            // only after such lines.
            int flog=0;
            if ((chequeno.getText().toString().trim().length() != 0)) {
                flog=1;
                sb.append(CommandEscPos + String.format("Cheque No : %s", chequeno.getText().toString()) + CommandEscPos + lineend);
            }
            if ((dtpcdate.getText().toString().trim().length() != 0)) {
                SimpleDateFormat sf=new SimpleDateFormat("dd/MM/yyyy");
                flog=1;
                sb.append(CommandEscPos + String.format("Cheque Date : %s", dtpcdate.getText().toString()) + CommandEscPos + lineend);
            }
            if ((txtnarraton.getText().toString().trim().length() != 0)) {
                flog=1;
                sb.append(CommandEscPos + String.format("Narration : %s", txtnarraton.getText().toString()) + CommandEscPos + lineend);
            }
            if (flog==1) {
                sb.append(CommandEscPos + String.format("%32.32s", "--------------------------------") + CommandEscPos + lineend);
            }

            // The name from MainActivity.prefConfig is centered in 15 columns, then right-aligned
            // by %25.30s so it ends at column 25.
            sb.append(CommandEscPos + String.format("%25.30s", center(MainActivity.prefConfig.readname(), 15)) + CommandEscPos + lineend);
            sb.append(CommandEscPos + String.format("%32.32s", center(MainActivity.companyList.get(0).getFootermsg(),32)) + CommandEscPos + lineend);
            sb.append(CommandEscPos + CommandEscPos + lineend);
            sb.append(CommandEscPos + CommandEscPos + lineend);
            // The same text goes first to the file and then to the printer. A file error only
            // shows a toast and does not stop the print.
            writefile(sb.toString());
            showPrintReceipt(sb.toString());

        }
    }
    /**
     * Cuts strings longer than size to their first size characters and pads shorter ones with
     * spaces, putting the odd space on the right. "RECEIPT " (8 characters) at size 15 gets 3
     * spaces left and 4 right. A null s throws on length().
     */
    public static String center(String s, final int size) {
        if (s.length() > size) {
            return s.substring(0, size);
        } else if (s.length() == size) {
            return s;
        } else {
            int leftPadding = (size - s.length()) / 2;
            StringBuilder leftBuilder = new StringBuilder();
            for (int i = 0; i < leftPadding; i++) {
                leftBuilder.append(" ");
            }
            int rightPadding = size - s.length() - leftPadding;
            StringBuilder rightBuilder = new StringBuilder();
            for (int i = 0; i < rightPadding; i++) {
                rightBuilder.append(" ");
            }
            return leftBuilder.toString() + s + rightBuilder.toString();
        }
    }
    /**
     * Replaces the current screen in fragment_container and records the change on the back stack,
     * so Back returns here.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, someFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    /**
     * Overwrites bill.txt at the root of external storage on each print. Any exception is shown as
     * a toast with its message and is not rethrown.
     */
    public void writefile(String ab){

        try {
            File myFile = new File(Environment.getExternalStorageDirectory()+"/bill.txt");
            myFile.createNewFile();
            FileOutputStream fOut = new FileOutputStream(myFile);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);

            myOutWriter.append(ab);
            myOutWriter.close();
            fOut.close();

        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Set by showPrintReceipt. findPairedBtDevices declares a local of the same name, so it does
     * not touch this field.
     */
    private List<BluetoothDevice> mPairedDevices;

    /**
     * Copies the bonded devices into a new list, which is empty when the device has no Bluetooth
     * adapter. If Bluetooth is off, it asks the system to turn it on but reads the bonded devices
     * at once, without waiting for the answer.
     */
    private List<BluetoothDevice> findPairedBtDevices(){
        List<BluetoothDevice> mBtDevices = new ArrayList<BluetoothDevice>();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(getContext(), "No bluetooth adapter available",
                    Toast.LENGTH_SHORT).show();
            return mBtDevices;
        }
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableBluetooth = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBluetooth, 0);

        }
        Set<BluetoothDevice> mPairedDevices = mBluetoothAdapter.getBondedDevices();
        if (mPairedDevices.size() > 0) {
            for (BluetoothDevice device : mPairedDevices) {
                mBtDevices.add(device);

            }
        }

        return mBtDevices;
    }
    /**
     * Writes the data to a text file, then to the printer stream.
     */
    private void sendDataToPrinter(String data){
        try{
            String BillText=  "Left"+"\n";
            BillText=  BillText+"Center"+"\n";
            BillText=  BillText+"Right"+"\n";

            // If creating or writing this file throws, control jumps to the outer catch below,
            // which logs the error, and the printer write is skipped.
            File f = new File("/sdcard/TabletPos");
            f.mkdirs();
            File myFile = new File("/sdcard/TabletPos/temp.txt");
            myFile.createNewFile();
            fOut = new FileOutputStream(myFile);
            writer= new OutputStreamWriter(fOut);
            eol = System.getProperty("line.separator");
            writer.write(data);
            writer.close();
            Log.i("Bill",data);

            try {
                // getBytes uses the platform default charset. A line separator is added after the
                // data, and flush pushes it through the buffered stream. A write error, or no
                // stream after a failed connect, is logged and shown as a toast.
                mOutputStream.write(data.getBytes());
                mOutputStream.write(eol.getBytes());

                mOutputStream.flush();
            }
            catch (Exception e){
                e.printStackTrace();
                Toast.makeText(getContext(), "Print Failed", Toast.LENGTH_SHORT).show();
            }
        }
        catch(Exception e){
            Log.e("Error", e.getMessage(), e);
        }
    }
    /**
     * Must run after showPrintReceipt has set mDevice. The streams it opens are kept in fields for
     * sendDataToPrinter and for later prints from this screen.
     */
    private void openBtConnection(){

        try
        {
            /*
            Standard SerialPortService ID
             */
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
            // connect blocks until the printer answers or the attempt fails. On failure the error
            // is only logged, and mOutputStream keeps whatever value it had before. The socket of
            // the last receipt printed is closed first.
            if (mSocket != null) mSocket.close();
            mSocket = mDevice.createRfcommSocketToServiceRecord(uuid);
            mSocket.connect();
            OutputStream tmpOut = mSocket.getOutputStream();
            mOutputStream = new BufferedOutputStream(tmpOut);
            mInputStream = mSocket.getInputStream();
        }
        catch(Exception e){
            Log.e("Error", e.getMessage(), e);

        }

    }
    /**
     * Goes through the paired devices and prints to the first whose name contains Devicename. If
     * devices are paired but none matches, nothing is printed and no message appears; with no
     * paired devices, a long toast is shown.
     */
    public void showPrintReceipt(String data) {
        mPairedDevices = findPairedBtDevices();
        if (mPairedDevices.size() > 0) {//verify if there are any mPairedDevices.
            for (BluetoothDevice device : mPairedDevices) {
                Log.i("Device", device.getName());
                //verify if there is any device whose name contains Devicename.
                if (Devicename != null) {
                    if (device.getName().contains(Devicename)) {
                        mDevice = device;//the devices is our device
                        // Only the presence of a stream from an earlier print on this instance is
                        // checked, not whether its socket is still connected.
                        if (mOutputStream != null){ //if the outpustream is active
                            sendDataToPrinter(data);

                        }else {
                        openBtConnection();//open the conection
                        sendDataToPrinter(data);

                   }

                        Log.i("Device", device.toString());
                        break;
                    }

                }
            }
        } else {
            Toast.makeText(getContext(), "No Paired Device Found",
                    Toast.LENGTH_LONG).show();
        }
    }
}
