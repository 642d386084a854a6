/*
 * Lists a customer's bills with number, date, bill amount, balance and received amount, and sends
 * taps on by column: balance to onclicked, received amount to onclickedZero, and the number, date
 * and amount cells to the listener given to the constructor. Each row drawn is stored against its
 * bill in mMap so that updateStatus can later rewrite the received amount in place without
 * rebuilding the list.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.AgenciesBilling.Model.ReceiptBill;
import com.in.AgenciesBilling.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract  class ReceiptBillAdapter extends BaseAdapter {
    private Context context;
    private List<ReceiptBill>

                    receiptBillClasses;
    private Integer buttonbackgroundcolr;
    /**
     * Keyed by bill, so lookups rely on ReceiptBill's equals and hashCode; a bill drawn again
     * replaces its earlier row.
     */
    private Map<ReceiptBill,View> mMap;
    private final View.OnClickListener click;

    public ReceiptBillAdapter(Context context,List<ReceiptBill>  receiptBillClasses,View.OnClickListener click) {

        this.context=context;
        this.receiptBillClasses = receiptBillClasses;
        this.click=click;
        mMap = new HashMap<ReceiptBill,View>();
    }



    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        LayoutInflater layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);



        // A new row is inflated on every call and convertView is not reused, so each row stored in
        // mMap stays tied to one bill.
        View gridView = layoutinflater.inflate(R.layout.receiptbill, null);
        final ReceiptBill receiptBillClass = receiptBillClasses.get(position);

        final TextView lblbillNo = (TextView) gridView.findViewById(R.id.lblbillNo);
        final TextView lblbilldate = (TextView) gridView.findViewById(R.id.lblbilldate);
        final TextView lblbillAmt = (TextView) gridView.findViewById(R.id.lblbillAmt);

         final TextView lblbalance = (TextView) gridView.findViewById(R.id.lblbalance);
         final TextView lblreceiptamt = (TextView) gridView.findViewById(R.id.lblreceiptamt);


        lblbalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    onclicked(receiptBillClass, position);
            }
        });

        lblreceiptamt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickedZero(receiptBillClass, position);
            }
        });
        lblbilldate.setOnClickListener(click);
        lblbillNo.setOnClickListener(click);
        lblbillAmt.setOnClickListener(click);
        lblbillNo.setText(String.valueOf(receiptBillClass.getBillno()));
        lblbillNo.setBackgroundColor(Color.parseColor("#3358FF"));
        // "dd-MM-yy" writes day, month and a two-digit year joined by hyphens.
        SimpleDateFormat sf = new SimpleDateFormat("dd-MM-yy");
        lblbilldate.setText(sf.format(receiptBillClass.getSaledate()).toString());
        lblbilldate.setBackgroundColor(Color.parseColor("#3358FF"));
        lblbillAmt.setText(String.valueOf(receiptBillClass.getAmount()));
        lblbillAmt.setBackgroundColor(Color.parseColor("#3358FF"));
        lblbalance.setText(String.valueOf(receiptBillClass.getBalance()));
        lblbalance.setBackgroundColor(Color.parseColor("#3358FF"));

        lblreceiptamt.setText(String.valueOf(receiptBillClass.getReceviedamt()));
        lblreceiptamt.setBackgroundColor(Color.parseColor("#3358FF"));

        // remember the row so updateStatus can refresh it later
        mMap.put(receiptBillClass, gridView);
        return gridView;
    }

    /**
     * Reads the bill's current received amount and writes it into its stored row; a bill with no
     * stored row is skipped. Only the received amount cell is refreshed, so other changed fields
     * stay as drawn until getView runs again.
     */
    protected void updateStatus(ReceiptBill receiptBillClass) {
        final View rowView = mMap.get(receiptBillClass);
        if(rowView == null) {
            return;
        }


        final TextView lblreceiptamt = (TextView) rowView.findViewById(R.id.lblreceiptamt);
        lblreceiptamt.setText(String.valueOf(receiptBillClass.getReceviedamt()));


    }
    /**
     * position is the row index in receiptBillClasses at the time the row was drawn.
     */
    public abstract void onclicked(ReceiptBill receiptBillClass,int position);
    public abstract void onclickedZero(ReceiptBill receiptBillClass,int position);
    public abstract void getreceipt(ReceiptBill receiptBillClass);
    @Override
    public int getCount() {
        // Row count follows the list size; getItem and getItemId return fixed values, so bills are
        // read from the list by position, as the click handlers do.
        return receiptBillClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
