/*
 * Builds one list row per SaleMaster, showing its bill date, customer name, reference number and
 * rounded net amount on a blue background. getCount reports the list size, and getView inflates a
 * fresh saleentryview layout for each position and fills its labels from the sale at that index. A
 * subclass supplies getreceipt, which the row's edit label calls with that row's sale when tapped.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.AgenciesBilling.Model.SaleMaster;
import com.in.AgenciesBilling.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Abstract because what a tap on a row does is left to getreceipt.
 */
public abstract class UploadsaleAdapter extends BaseAdapter {
    private Context context;
    private List<SaleMaster> saleMasters;
    private final View.OnClickListener click;
    private Integer buttonbackgroundcolr;

    /**
     * The list reference is stored as given and read directly by getCount and getView, so it must
     * not be null and later changes to it show up in rows built afterwards.
     */
    public UploadsaleAdapter(Context context, List<SaleMaster> saleMasters, View.OnClickListener click) {
        this.context=context;
        this.saleMasters=saleMasters;
        this.click=click;
    }

    @Override
    public int getCount() {
        return saleMasters.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row with no parent, and position must lie in 0..getCount()-1
        // or the list lookups throw.
        LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
        View view =new View(context);
        view=inflater.inflate(R.layout.saleentryview, null);

        TextView lblcustomer=(TextView)view.findViewById(R.id.lblcustomerB);
        TextView lbldate=(TextView)view.findViewById(R.id.lblrefdate);
        TextView lblRNo=(TextView)view.findViewById(R.id.lblrefno);
        TextView lblamount=(TextView)view.findViewById(R.id.lblamount);
        TextView idelete=(TextView)view.findViewById(R.id.lbledit);

        // Bill dates show as two-digit day, two-digit month and four-digit year joined by dashes,
        // using the device's default locale and time zone.
        SimpleDateFormat sf=new SimpleDateFormat("dd-MM-yyyy");
        lbldate.setText(sf.format(saleMasters.get(position).getBilldate()).toString());
        lbldate.setBackgroundColor(Color.parseColor("#3358FF"));
        lblcustomer.setText(String.valueOf(saleMasters.get(position).getCustomername()));
        lblcustomer.setBackgroundColor(Color.parseColor("#3358FF"));
        lblRNo.setText(String.valueOf(saleMasters.get(position).getRefno()));
        lblRNo.setBackgroundColor(Color.parseColor("#3358FF"));
        // The net amount is rounded half-up to two places and then shown as a double string. So
        // 1234567.875 shows as 1234567.88, but 10 shows as 10.0 and 12.5 as 12.5, because the
        // second decimal is not padded.
        lblamount.setText(String.valueOf(new BigDecimal(saleMasters.get(position).getNetamount()).setScale(2, RoundingMode.HALF_UP).doubleValue()));
        lblamount.setBackgroundColor(Color.parseColor("#3358FF"));
        // The edit label keeps the default background and only gets its own text colour.
        idelete.setTextColor(Color.parseColor("#D2FB06"));


        idelete.setOnClickListener(click);
        // The handler captures position and reads the list when tapped, so it passes whichever
        // sale sits at that index at tap time.
        idelete.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getreceipt(saleMasters.get(position));
            }
        });

        return view;
    }

    /**
     * Subclasses receive the tapped row's sale here.
     */
    public abstract void getreceipt(SaleMaster saleMaster);

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
