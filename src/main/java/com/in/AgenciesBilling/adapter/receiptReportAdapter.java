/*
 * Builds one list row per Receipt, showing the receipt date, customer, receipt number, a combined
 * amount and a short payment-mode label. getView inflates a new receiptview layout per position,
 * fills it from the receipt at that index, and derives both the amount and the mode from the
 * amount, RTGS, less and cheque-number fields. The edit label is hidden, while a tap handler that
 * passes the receipt to the subclass's getreceipt is still attached.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Abstract because getreceipt, the action for a tapped receipt, is left to subclasses.
 */
public abstract class receiptReportAdapter extends BaseAdapter {
    private Context context;
    private List<Receipt> receipts;
    private final View.OnClickListener click;
    private Integer buttonbackgroundcolr;

    /**
     * The list is stored by reference and read on every getCount and getView call, so it must not
     * be null.
     */
    public receiptReportAdapter(Context context, List<Receipt> receipts, View.OnClickListener click) {
        this.context=context;
        this.receipts=receipts;
        this.click=click;
    }

    @Override
    public int getCount() {
        return receipts.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
        View view =new View(context);
        view=inflater.inflate(R.layout.receiptview, null);

        TextView lblcustomer=(TextView)view.findViewById(R.id.lblcustomerNameRC);
        TextView lbldate=(TextView)view.findViewById(R.id.lblDateR);
        TextView lblRNo=(TextView)view.findViewById(R.id.lblRNo);
        TextView lblmode=(TextView)view.findViewById(R.id.lblmode);
        TextView lblamount=(TextView)view.findViewById(R.id.lblAmountR);
        TextView idelete=(TextView)view.findViewById(R.id.lbledit);


        // Same day-month-year pattern as the sale rows, in the default locale and time zone.
        SimpleDateFormat sf=new SimpleDateFormat("dd-MM-yyyy");
        lbldate.setText(sf.format(receipts.get(position).getReceiptdate()).toString());
        lbldate.setBackgroundColor(Color.parseColor("#3358FF"));
        lblcustomer.setText(String.valueOf(receipts.get(position).getCustomername()));
        lblcustomer.setBackgroundColor(Color.parseColor("#3358FF"));
        lblRNo.setText(String.valueOf(receipts.get(position).getReceiptno()));
        lblRNo.setBackgroundColor(Color.parseColor("#3358FF"));
        // The three parts are added as numbers before conversion, so amount 1000, RTGS 500 and
        // less 20 show their sum 1520 in the field type's string form.
        lblamount.setText(String.valueOf(receipts.get(position).getAmount()+receipts.get(position).getRtgs()+ receipts.get(position).getLess()));
        lblamount.setBackgroundColor(Color.parseColor("#3358FF"));
        idelete.setTextColor(Color.parseColor("#D2FB06"));
        // GONE hides the edit label and also frees its space in the row.
        idelete.setVisibility(View.GONE);
        // Payment mode label from the RTGS, less and cheque parts of the receipt
         if(receipts.get(position).getRtgs()!=0 && receipts.get(position).getLess()!=0){
             lblmode.setText("RT+LESS");
         }else if(receipts.get(position).getRtgs()!=0){
             lblmode.setText("RTGS");
         }else if(receipts.get(position).getLess()!=0 && receipts.get(position).getChequeno().equals("")&&receipts.get(position).getAmount()!=0){
             lblmode.setText("CA+LESS");
         }else if(receipts.get(position).getLess()!=0 && !receipts.get(position).getChequeno().equals("")){
             lblmode.setText("CQ+LESS");
         }else if(receipts.get(position).getLess()!=0){
             lblmode.setText("LESS");
         }else if(receipts.get(position).getChequeno().equals("")){
             lblmode.setText("CASH");
         }else if(!receipts.get(position).getChequeno().equals("")){
             lblmode.setText("CHEQUE");
         }

        idelete.setOnClickListener(click);
        // The handler reads the list at tap time, passing whatever receipt then sits at this
        // position.
        idelete.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getreceipt(receipts.get(position));
            }
        });

        return view;
    }

    /**
     * Subclasses receive the tapped receipt here.
     */
    public abstract void getreceipt(Receipt receipt);

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


}
