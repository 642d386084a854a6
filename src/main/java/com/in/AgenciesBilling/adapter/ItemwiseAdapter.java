/*
 * List adapter that draws each ItemWiseClass as one row of the itemwise layout: product name,
 * quantity and amount, all three labels on the same fixed background colour. Subclasses supply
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

import com.in.AgenciesBilling.ModelClass.ItemWiseClass;
import com.in.AgenciesBilling.R;

import java.util.List;

public abstract class ItemwiseAdapter extends BaseAdapter {

    private Context context;
    private List<ItemWiseClass> itemWiseClasses;
    private Integer buttonbackgroundcolr;
    private final View.OnClickListener click;

    public ItemwiseAdapter(Context context, List<ItemWiseClass> itemWiseClasses, View.OnClickListener click) {
        this.context = context;
        this.itemWiseClasses = itemWiseClasses;
        this.click = click;
    }

    public abstract void getreceipt(ItemWiseClass itemWiseClass);
    @Override
    public int getCount() {
        // The count comes from the list passed in, kept by reference, so the caller's later
        // changes appear after notifyDataSetChanged.
        return itemWiseClasses.size();
    }

    @Override
    public Object getItem(int i) {
        // Every position gives a null item and id 0, so rows are read only from itemWiseClasses.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View custoView;
        // Each call inflates a new row and ignores the recycled view argument.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        custoView = new View(context);
        custoView = inflater.inflate(R.layout.itemwise, null);

        TextView lbldescription = (TextView) custoView.findViewById(R.id.lbldescriptionI);
        TextView lblqty = (TextView) custoView.findViewById(R.id.lblqtyI);
        TextView lblamount = (TextView) custoView.findViewById(R.id.lblAmountI);
        lbldescription.setText(String.valueOf(itemWiseClasses.get(position).getProductname()));
        lbldescription.setBackgroundColor(Color.parseColor("#3358FF"));
        // Quantity and amount are shown with String.valueOf, so they appear in Java's default
        // number form with no rounding or currency format.
        lblqty.setText(String.valueOf(itemWiseClasses.get(position).getQty()));
        lblqty.setBackgroundColor(Color.parseColor("#3358FF"));
        lblamount.setText(String.valueOf(itemWiseClasses.get(position).getAmount()));
        lblamount.setBackgroundColor(Color.parseColor("#3358FF"));

        return custoView;
    }
}
