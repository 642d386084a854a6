/*
 * Shows a receipt report for a date range, either for every customer of the current company or for
 * one chosen customer. onCreateView sets both date fields to today and wires two date pickers, a
 * customer autocomplete filled from the local repository, a clear icon, a back button and a Get
 * Report button. LoadData picks an API endpoint based on the static Selectcustomerid, parses the
 * JSON array of receipts, totals their amounts into the label and binds the grid. The grid
 * adapter's getreceipt callback runs an edit-or-delete prompt chain on the shared
 * MainActivity.builder. Editing hands the receipt to receiptfragment through static MainActivity
 * fields, while deleting calls DeleteReceipt, which reloads the report on success.
 */
package com.in.AgenciesBilling;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.adapter.receiptReportAdapter;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class receiptReportfragment extends Fragment {
    GridView gridView;
    AutoCompleteTextView txtcustomer;
    TextView lblcashAmt;
    /**
     * Holds the list parsed by the last successful LoadData response and is replaced on each
     * parse. Arrays.asList gives a fixed-size list backed by the parsed array.
     */
    List<Receipt> objreceipt;
    /**
     * A null value means the report covers all customers of the company. It is set only by picking
     * an autocomplete item, and cleared by the close icon and at the end of onCreateView. Being
     * static, it outlives this fragment instance and is shared with any other code that reads it.
     */
    public static Customer Selectcustomerid;
    EditText dtpfdate;
    EditText dtptdate;
    /**
     * Loaded once per view creation for the current company and used as the autocomplete's data
     * set.
     */
    List<Customer> customerList;
    private SimpleDateFormat dateFormatter;
    /**
     * Picker for the from-date field; pickDatePickerDialog1 below serves the to-date field.
     */
    private DatePickerDialog pickDatePickerDialog;
    private DatePickerDialog pickDatePickerDialog1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_receipt_reportfragment, container, false);
        gridView=(GridView)view.findViewById(R.id.gridreceiptentry);
        txtcustomer=(AutoCompleteTextView)view.findViewById(R.id.txtcustomername);
        Button btnback=(Button)view.findViewById(R.id.btnbackR);
        Button btngetreport=(Button)view.findViewById(R.id.btngetreport);
        lblcashAmt=(TextView)view.findViewById(R.id.lblcashAmtR);
        dtpfdate=(EditText)view.findViewById(R.id.dtpfdate);
        dtptdate=(EditText)view.findViewById(R.id.dtptdate);

        // Must be loaded before the adapter is set further down, since the ArrayAdapter is built
        // directly on this list.
        customerList = MainActivity.roomRepository.getAllcustomer(MainActivity.CompanyRefid);
        // This pattern fixes the date text shown in both fields and sent to the API, in ASCII digits.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        ImageButton img_from = (ImageButton) view.findViewById(R.id.fromdatepick1);
        ImageButton img_from1 = (ImageButton) view.findViewById(R.id.fromdatepick2);
        ImageView imgclose = (ImageView) view.findViewById(R.id.imgclose);

        // One Calendar supplies both the initial field text and the pickers' starting date, so by
        // default the report covers today only, with both fields holding the same yyyy-MM-dd
        // string.
        Calendar newCalendar = Calendar.getInstance();
        dtpfdate.setText(dateFormatter.format(newCalendar.getTime()));
        dtptdate.setText(dateFormatter.format(newCalendar.getTime()));
        pickDatePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear arrives zero-based from DatePicker, which is what Calendar.set
                // expects, so it is passed unchanged; for example, monthOfYear 0 formats as -01-.
                // The time-of-day fields keep the current time, but only the date is formatted.
                newDate.set(year, monthOfYear, dayOfMonth);
                dtpfdate.setText(dateFormatter.format(newDate.getTime()));

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));


        // Built the same way as the from-date picker but writes into dtptdate, so the two fields
        // can be set independently; nothing checks that from is not after to.
        pickDatePickerDialog1 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                dtptdate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));
        // The second image button (fromdatepick2) opens the to-date picker, and the first
        // (img_from, further down) opens the from-date picker.
        img_from1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDatePickerDialog1.show();
            }
        });
        // Clearing only the text would not clear the filter, because Selectcustomerid changes only
        // on an item click. Nulling it here makes the next LoadData use the all-customers
        // endpoint.
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectcustomerid=null;
                txtcustomer.setText("");
                txtcustomer.setFocusable(true);
            }
        });
        img_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDatePickerDialog.show();

            }
        });

        // ArrayAdapter filters and displays each Customer by its toString() text. Typing a name
        // without picking a suggestion leaves Selectcustomerid unchanged.
        txtcustomer.setAdapter(new ArrayAdapter<Customer>(this.getContext(), android.R.layout.simple_list_item_1,customerList));
        // Replaces the container with the home page without adding this transaction to the back
        // stack.
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Fragment objfragemnt = new homepagefragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, objfragemnt);
                ft.commit();
            }
        });

        txtcustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                // The instanceof check guards the cast. This click is the only place a customer
                // becomes selected.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof Customer){
                    Customer objcustomer= (Customer)item;
                    Selectcustomerid=objcustomer;

                }
            }
        });

        // The report loads only on this button press, not when the view is created.
        btngetreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadData();
            }
        });
        // Reset after the listeners are wired so a recreated view starts unfiltered, even though
        // the static field may still hold a customer from an earlier instance.
        Selectcustomerid=null;
        return  view;
    }
    /**
     * Passed to every receiptReportAdapter built in LoadData; its handler body is empty.
     */
    private View.OnClickListener gridClick = new View.OnClickListener() {
        public void onClick(View v) {
        }
    };
    /**
     * Sends the delete request on the io scheduler and handles the reply on the main thread. The
     * subscription is added to the shared MainActivity.CompositeDisposable, so its disposal
     * follows that container.
     */
    public void DeleteReceipt(String Refid) {
            MainActivity.CompositeDisposable.add(MainActivity.imyapi.ReceiptDelete(Refid).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            try {

                                // Success is judged by a case-sensitive substring match on the
                                // reply text. On success, LoadData re-runs with the current dates
                                // and customer so the grid and total drop the deleted receipt; any
                                // other reply is shown verbatim.
                                if (response.contains("Successfully")) {
                                    Toast.makeText(getContext(), "Deleted Successfully", Toast.LENGTH_SHORT).show();
                                    LoadData();
                                }
                                else{
                                    Toast.makeText(getContext(), ""+response.toString(), Toast.LENGTH_SHORT).show();
                                }


                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Transport or HTTP failures show only the throwable's message, and
                            // the grid is not reloaded.
                            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }));

    }
    /**
     * Reads both date fields as plain text at call time and sends them without validation. Either
     * branch shows a progress dialog that every path dismisses.
     */
    public void LoadData(){
        // Reset before the request, so an empty result or a failed call leaves the total at 0.00
        // and the grid empty.
        lblcashAmt.setText("0.00");
        gridView.setAdapter(null);
        // A selected customer routes to the customer-specific endpoint; otherwise the company-wide
        // endpoint in the else branch is used.
        if(Selectcustomerid!=null){
            AlertDialog dialog = new SpotsDialog.Builder().setContext(getContext()).build();
            dialog.show();
            // Sends the customer's id together with the company ref id and the from and to date
            // strings.
            MainActivity.CompositeDisposable.add(MainActivity.imyapi.LoadReceiptCustomer(dtpfdate.getText().toString(), dtptdate.getText().toString(), Selectcustomerid.getId(),MainActivity.CompanyRefid).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            try {
                                ObjectMapper mapper = new ObjectMapper();
                                // Jackson maps a JSON array onto Receipt[]. A non-array or
                                // malformed reply throws here, and the catch below shows the raw
                                // reply as a toast.
                                objreceipt = Arrays.asList(mapper.readValue(response, Receipt[].class));

                                // Dismissed straight after parsing, before the total and adapter
                                // are built.
                                dialog.dismiss();

                                // An empty array leaves the 0.00 label and empty grid set at the
                                // top of LoadData.
                                if (objreceipt.size() != 0) {
                                    float totcash = 0;
                                    for(int i = 0; i < objreceipt.size(); i++) {
                                        // Each amount is rounded to 2 places HALF_UP before being
                                        // added, and the sum is kept as a float. For example,
                                        // 10.126 and 5 give 10.13 + 5.00 = 15.13. A whole total
                                        // prints through String.valueOf(float) as 15.0, not 15.00.
                                        totcash = totcash+new BigDecimal(objreceipt.get(i).getAmount()).setScale(2, RoundingMode.HALF_UP).floatValue();
                                    }
                                    lblcashAmt.setText(String.valueOf(totcash));
                                    // The anonymous adapter subclass overrides getreceipt, which
                                    // receives a Receipt from the adapter and starts the
                                    // edit-or-delete prompts for it.
                                    gridView.setAdapter(new receiptReportAdapter(getContext(), objreceipt, gridClick) {
                                        @Override
                                        public void getreceipt(Receipt i) {
                                            // MainActivity.builder is shared, and each setter
                                            // overwrites what it held. The edit prompt is
                                            // configured first; its No button later reconfigures
                                            // the same builder for the delete prompt.
                                            MainActivity.builder.setMessage("Do you want Edit Receipt ?");
                                            MainActivity.builder.setCancelable(false);
                                            MainActivity.builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // receiptfragment receives the receipt through these
                                                    // static fields, so both must be set before the
                                                    // transaction commits.
                                                    MainActivity.EditRid=1;
                                                    MainActivity.receiptEditList=i;
                                                    final Fragment objfragemnt = new receiptfragment();
                                                    FragmentManager fm = getFragmentManager();
                                                    FragmentTransaction ft = fm.beginTransaction();
                                                    ft.replace(R.id.fragment_container, objfragemnt);
                                                    ft.commit();
                                                }
                                            });
                                            MainActivity.builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {

                                                   // Re-sets the message and both buttons on the same
                                                   // builder, so the next create() yields a delete
                                                   // prompt rather than the edit prompt.
                                                   MainActivity.builder.setMessage("Do you want Delete Receipt ?");
                                                    MainActivity.builder.setCancelable(false);
                                                    MainActivity.builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            // Deletes by the receipt's ref guid; DeleteReceipt
                                                            // reloads the report if the reply reports success.
                                                            DeleteReceipt(i.getRefguidid());
                                                        }
                                                    });
                                                    MainActivity.builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {
                                                        }
                                                    });
                                                    // Created only after the reconfiguration above, so
                                                    // it shows the delete prompt.
                                                    final AlertDialog alert = MainActivity.builder.create();
                                                    alert.setTitle("Agencies Billing-POS");
                                                    alert.show();
                                                }
                                            });
                                            // Created while the builder still holds the edit
                                            // prompt, before any No click reconfigures it.
                                            final AlertDialog alert = MainActivity.builder.create();
                                            alert.setTitle("Agencies Billing-POS");
                                            alert.show();
                                        }
                                    });


                                }

                            } catch (Exception e) {
                                // Reached when the reply is not a parsable receipt array; the raw
                                // reply text is shown so any server message is visible.
                                dialog.dismiss();
                                e.printStackTrace();
                                Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network or HTTP failures end up here. The dialog must be dismissed
                            // here too, or the spinner would stay on screen.
                            dialog.dismiss();
                            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }));
        }
        else{
            // Company-wide branch for the date range. Its response handling mirrors the customer
            // branch step for step, so a change to one branch needs the same change in the other.
            AlertDialog dialog = new SpotsDialog.Builder().setContext(getContext()).build();
            dialog.show();

            // Same call as the customer branch, but without a customer id.
            MainActivity.CompositeDisposable.add(MainActivity.imyapi.LoadReceipt(dtpfdate.getText().toString(), dtptdate.getText().toString(), MainActivity.CompanyRefid).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            try {
                                ObjectMapper mapper = new ObjectMapper();
                                // Parse failures here go to the catch below, which shows the raw
                                // reply.
                                objreceipt = Arrays.asList(mapper.readValue(response, Receipt[].class));
                                dialog.dismiss();
                                if (objreceipt.size() != 0) {

                                    // Same per-receipt 2-place HALF_UP rounding into a float total
                                    // as in the customer branch.
                                    float totcash=0;
                                    for (int i = 0; i < objreceipt.size(); i++) {
                                        totcash=totcash+ new BigDecimal(objreceipt.get(i).getAmount()).setScale(2, RoundingMode.HALF_UP).floatValue();
                                    }
                                    lblcashAmt.setText(String.valueOf(totcash));
                                    gridView.setAdapter(new receiptReportAdapter(getContext(), objreceipt, gridClick) {
                                        @Override
                                        public void getreceipt(Receipt i) {
                                            // Starts the same edit-then-delete prompt chain on the
                                            // shared builder as in the customer branch.
                                            MainActivity.builder.setMessage("Do you want Edit Receipt ?");
                                            MainActivity.builder.setCancelable(false);
                                            MainActivity.builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Hands the receipt to receiptfragment through the
                                                    // static fields before the container is replaced.
                                                    MainActivity.EditRid=1;
                                                    MainActivity.receiptEditList=i;
                                                    final Fragment objfragemnt = new receiptfragment();
                                                    FragmentManager fm = getFragmentManager();
                                                    FragmentTransaction ft = fm.beginTransaction();
                                                    ft.replace(R.id.fragment_container, objfragemnt);
                                                    ft.commit();
                                                }
                                            });
                                            MainActivity.builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Reconfigures the shared builder as the delete
                                                    // prompt, so the create() below shows it.
                                                    MainActivity.builder.setMessage("Do you want Delete Receipt ?");
                                                    MainActivity.builder.setCancelable(false);
                                                    MainActivity.builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            // A successful delete triggers LoadData again,
                                                            // rerunning this company-wide branch if no customer
                                                            // is selected.
                                                            DeleteReceipt(i.getRefguidid());
                                                        }
                                                    });
                                                    MainActivity.builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {
                                                        }
                                                    });
                                                    final AlertDialog alert = MainActivity.builder.create();
                                                    alert.setTitle("Agencies Billing-POS");
                                                    alert.show();
                                                }
                                            });
                                            // Created while the builder holds the edit prompt.
                                            final AlertDialog alert = MainActivity.builder.create();
                                            alert.setTitle("Agencies Billing-POS");
                                            alert.show();
                                        }
                                    });


                                }
                            } catch (Exception e) {
                                // Same handling as in the customer branch: dismiss the dialog,
                                // then show the raw reply.
                                dialog.dismiss();
                                e.printStackTrace();
                                Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Dismisses the spinner on transport failure and shows the throwable's
                            // message.
                            dialog.dismiss();
                            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }));
        }

    }
}
