/*
 * List adapter that shows each Customer as one row of the balance layout: the name in one label
 * and the balance in the other, both on the same fixed background colour. Subclasses supply
 * getreceipt.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.R;

import java.util.List;

public abstract class BalanceAdapter extends BaseAdapter {

    private Context context;
    private List<Customer> customers;
    private Integer buttonbackgroundcolr;
    private final View.OnClickListener click;

    public BalanceAdapter(Context context, List<Customer> customers, View.OnClickListener click) {
        this.context = context;
        this.customers = customers;
        this.click = click;
    }

    public abstract void getreceipt(Receipt receipt);
    @Override
    public int getCount() {
        // The row count follows the customers list the caller passed in, which is kept by
        // reference, so the caller's later changes show after notifyDataSetChanged.
        return customers.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null at every position, and getItemId gives 0, so anything reading rows through
        // these gets nothing; the data is reached only through customers.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View custoView;
        // A fresh row is inflated on each call and the recycled view argument is never reused, so
        // each row shown costs one inflation.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        custoView = new View(context);
        custoView = inflater.inflate(R.layout.balance, null);

        TextView lblcustomer = (TextView) custoView.findViewById(R.id.lblcustomerNameRCC);
        TextView lblamount = (TextView) custoView.findViewById(R.id.lblAmountRR);
        lblcustomer.setText(String.valueOf(customers.get(position).getCustomername()));
        lblcustomer.setBackgroundColor(Color.parseColor("#3358FF"));
        lblamount.setText(String.valueOf(customers.get(position).getBalance()));
        lblamount.setBackgroundColor(Color.parseColor("#3358FF"));

        return custoView;
    }
}
