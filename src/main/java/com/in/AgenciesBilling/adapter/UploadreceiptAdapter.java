/*
 * Lists saved receipts with date, customer, receipt number, total amount and a payment mode label,
 * plus an action cell whose label depends on the app-wide MainActivity.ReceiptBillWise setting.
 * The mode label is derived from which of the RTGS, less and cash amounts are non-zero and whether
 * a cheque number is present. A tap on the action cell hands that row's receipt to getreceipt for
 * the subclass to handle.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.AgenciesBilling.MainActivity;
import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.R;

import java.text.SimpleDateFormat;
import java.util.List;

public abstract  class UploadreceiptAdapter extends BaseAdapter {
    private Context context;
    private List<Receipt> receipts;
    private Integer buttonbackgroundcolr;
    private final View.OnClickListener click;

    public UploadreceiptAdapter(Context context,List<Receipt>  receipts,View.OnClickListener click) {

        this.context=context;
        this.receipts = receipts;
        this.click=click;

    }



    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        LayoutInflater layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);



        View gridView = new View(context);


        gridView = layoutinflater.inflate(R.layout.receiptview, null);
        final TextView lblcustomer = (TextView) gridView.findViewById(R.id.lblcustomerNameRC);
        final TextView lbldate = (TextView) gridView.findViewById(R.id.lblDateR);
        final TextView lblRNo = (TextView) gridView.findViewById(R.id.lblRNo);
        final TextView lblmode = (TextView) gridView.findViewById(R.id.lblmode);
        final TextView lblamount = (TextView) gridView.findViewById(R.id.lblAmountR);
        final TextView idelete = (TextView) gridView.findViewById(R.id.lbledit);


        // Dates are written day first with a four-digit year.
        SimpleDateFormat sf = new SimpleDateFormat("dd-MM-yyyy");
        lbldate.setText(sf.format(receipts.get(position).getReceiptdate()).toString());
        lbldate.setBackgroundColor(Color.parseColor("#3358FF"));
        lblcustomer.setText(String.valueOf(receipts.get(position).getCustomername()));
        lblcustomer.setBackgroundColor(Color.parseColor("#3358FF"));
        lblRNo.setText(String.valueOf(receipts.get(position).getReceiptdisplay()));
        lblRNo.setBackgroundColor(Color.parseColor("#3358FF"));
        // The shown amount adds the cash amount, the RTGS amount and the less amount; a receipt of
        // 500 cash, 0 RTGS and 20 less shows a total of 520.
        lblamount.setText(String.valueOf(receipts.get(position).getAmount() + receipts.get(position).getRtgs() + receipts.get(position).getLess()));
        lblamount.setBackgroundColor(Color.parseColor("#3358FF"));
        idelete.setTextColor(Color.parseColor("#D2FB06"));

        // When the setting equals 1 the cell reads "Del", otherwise "Edit"; in both cases a tap
        // does the same thing here.
        if(MainActivity.ReceiptBillWise==1)
        {
            idelete.setText("Del");
        }
        else
        {
            idelete.setText("Edit");
        }

        // payment mode label from the RTGS, less, cheque and cash parts
         if (receipts.get(position).getRtgs() !=0 && receipts.get(position).getLess()!=0) {
            lblmode.setText("RT+LESS");
        } else if (receipts.get(position).getRtgs() !=0) {
            lblmode.setText("RTGS");
        } else if (receipts.get(position).getLess() !=0 && receipts.get(position).getChequeno().equals("") && (receipts.get(position).getAmount()!=0) ) {
            lblmode.setText("CA+LESS");
        } else if (receipts.get(position).getLess() !=0 &&  !(receipts.get(position).getChequeno().equals(""))) {
             lblmode.setText("CQ+LESS");
         } else if ( receipts.get(position).getLess() != 0) {
            lblmode.setText("LESS");
        } else if (receipts.get(position).getChequeno().equals("")) {
            lblmode.setText("CASH");
        } else if (!(receipts.get(position).getChequeno().equals(""))) {
             lblmode.setText("CHEQUE");
         }

       idelete.setOnClickListener(click);
        // A view keeps only one click listener, so this one replaces the shared listener set just
        // above and taps go to getreceipt with the receipt at this position.
        idelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getreceipt(receipts.get(position));


            }
        });
        return gridView;
    }



    public abstract void getreceipt(Receipt receipts);


    @Override
    public int getCount() {
        return receipts.size();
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
