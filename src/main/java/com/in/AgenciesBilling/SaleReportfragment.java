/*
 * Fetches report JSON from the server through IMYAPI and parses it with Jackson into arrays.
 * LoadData picks either the per-customer call or the whole-company call, sums the net amounts and
 * fills the bill grid. LoadItems fetches one bill's lines into the second grid. Both calls go
 * through load, which shows a progress dialog, runs the request on an IO thread and hands the
 * reply back on the main thread. objsale keeps the last bill list, so a tap on row n maps to the
 * bill at index n.
 */
package com.in.AgenciesBilling;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.ModelClass.ItemWiseClass;
import com.in.AgenciesBilling.ModelClass.SaleMasterClass;
import com.in.AgenciesBilling.adapter.ItemwiseAdapter;
import com.in.AgenciesBilling.adapter.salereportAdapter;

import dmax.dialog.SpotsDialog;

import io.reactivex.Observable;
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

/**
 * Sale report screen. Lists the uploaded bills between two dates for the company, optionally for
 * one customer, with the summed net amount. Tapping a bill lists its item lines.
 */
public class SaleReportfragment extends Fragment {
    GridView gridView;
    GridView gridItem;
    AutoCompleteTextView txtcustomer;
    TextView lblnetAmt;
    EditText dtpfdate;
    EditText dtptdate;
    List<SaleMasterClass> objsale;
    /** Null means "all customers"; only a picked suggestion sets it. */
    Customer Selectcustomer;
    /**
     * Both date fields show and send dates in this yyyy-MM-dd form unchanged; Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sale_reportfragment, container, false);
        gridView = (GridView) view.findViewById(R.id.gridsaleentry);
        gridItem = (GridView) view.findViewById(R.id.griditemwise);
        txtcustomer = (AutoCompleteTextView) view.findViewById(R.id.txtcustomername);
        lblnetAmt = (TextView) view.findViewById(R.id.lbltotalAmtRR);
        dtpfdate = (EditText) view.findViewById(R.id.dtpfdate);
        dtptdate = (EditText) view.findViewById(R.id.dtptdate);
        // Both fields start at today, so the first report covers today alone.
        dtpfdate.setText(dateFormatter.format(Calendar.getInstance().getTime()));
        dtptdate.setText(dtpfdate.getText());
        view.findViewById(R.id.fromdatepick1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(dtpfdate);
            }
        });
        view.findViewById(R.id.fromdatepick2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(dtptdate);
            }
        });
        view.findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only the text would leave the last picked customer in Selectcustomer,
                // so both are reset and the next report covers all customers.
                Selectcustomer = null;
                txtcustomer.setText("");
            }
        });
        // The suggestion list is built once, from the local customers of the company selected when
        // the screen opens.
        txtcustomer.setAdapter(new ArrayAdapter<Customer>(getContext(), android.R.layout.simple_list_item_1,
                MainActivity.roomRepository.getAllcustomer(MainActivity.CompanyRefid)));
        txtcustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                Selectcustomer = (Customer) parent.getItemAtPosition(position);
            }
        });
        // salereportAdapter hides its edit label, so a bill is reached by the grid's item click.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                // Positions follow objsale's order because the adapter is built from that list;
                // the bill's refguidid is what the details call asks for.
                LoadItems(objsale.get(position).getRefguidid());
            }
        });
        view.findViewById(R.id.btngetreport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadData();
            }
        });
        view.findViewById(R.id.btnbackR).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the container with a new home screen instead of popping back.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_container, new homepagefragment());
                ft.commit();
            }
        });
        return view;
    }

    private void pickDate(final EditText field) {
        // The picker opens on today rather than on the date already in the field; month is 0-based
        // in both Calendar and the dialog, so it passes through as it is.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Only the date part is set; the time of day stays at the current time, which the
                // yyyy-MM-dd format drops.
                newDate.set(year, monthOfYear, dayOfMonth);
                field.setText(dateFormatter.format(newDate.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private View.OnClickListener gridClick = new View.OnClickListener() {
        public void onClick(View v) {
        }
    };

    public void LoadData() {
        // Clears the total and the item grid first, so a failed call shows no total or item lines
        // from the earlier report.
        lblnetAmt.setText("0.00");
        gridItem.setAdapter(null);
        String from = dtpfdate.getText().toString(), to = dtptdate.getText().toString();
        // getId is the server's customer id, not the local pid, since the server filters on it.
        Observable<String> report = Selectcustomer != null
                ? MainActivity.imyapi.LoadSaleMasterCustomer(from, to, Selectcustomer.getId(), MainActivity.CompanyRefid)
                : MainActivity.imyapi.LoadSaleMasterReport(from, to, MainActivity.CompanyRefid);
        load(report, new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                // A parse failure throws out of accept; RxJava passes it to the error consumer in
                // load, so it appears as a toast.
                objsale = Arrays.asList(new ObjectMapper().readValue(response, SaleMasterClass[].class));
                float totnet = 0;
                for (int i = 0; i < objsale.size(); i++) {
                    // Each net amount is rounded to 2 places half-up before it is added, e.g.
                    // 2.125 and 1.375 become 2.13 and 1.38, giving 3.51 before float rounding.
                    totnet = totnet + new BigDecimal(objsale.get(i).getNetamount()).setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                // String.valueOf of a float drops trailing zeros, so a total of 15 shows as 15.0,
                // unlike the 0.00 set beforehand.
                lblnetAmt.setText(String.valueOf(totnet));
                gridView.setAdapter(new salereportAdapter(getContext(), objsale, gridClick) {
                    @Override
                    public void getreceipt(SaleMasterClass saleMaster) {
                    }
                });
            }
        });
    }

    public void LoadItems(String refguidid) {
        // The reply lists the bill's product lines and replaces the item grid's adapter each time.
        load(MainActivity.imyapi.LoadSaleDetailsReport(refguidid), new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                List<ItemWiseClass> items = Arrays.asList(new ObjectMapper().readValue(response, ItemWiseClass[].class));
                gridItem.setAdapter(new ItemwiseAdapter(getContext(), items, gridClick) {
                    @Override
                    public void getreceipt(ItemWiseClass itemWiseClass) {
                    }
                });
            }
        });
    }

    /** Runs the call with the progress dialog up; a failed call or reply shows its message. */
    private void load(Observable<String> call, final Consumer<String> onResponse) {
        // Each call gets its own dialog, so overlapping calls each dismiss only theirs.
        final AlertDialog dialog = new SpotsDialog.Builder().setContext(getContext()).build();
        dialog.show();
        // Added to the activity's composite, so the request is cancelled when MainActivity is
        // destroyed.
        MainActivity.CompositeDisposable.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // Dismissed before the handler runs, so the dialog closes even when
                        // parsing then fails.
                        dialog.dismiss();
                        onResponse.accept(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dialog.dismiss();
                        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
