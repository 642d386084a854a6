/*
 * Builds one list row per SaleMasterClass entry, reusing the saleentryview layout to show bill
 * date, customer, bill number and net amount. getView inflates a new row for each position and
 * fills it from the entry at that index, with the edit label hidden. getCount is the list size,
 * and a subclass supplies getreceipt, which the edit label's tap handler calls with that entry.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.in.AgenciesBilling.ModelClass.SaleMasterClass;
import com.in.AgenciesBilling.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Abstract because getreceipt is left to subclasses.
 */
public abstract class salereportAdapter extends BaseAdapter {
    private Context context;
    private List<SaleMasterClass> saleMasters;
    private final View.OnClickListener click;
    private Integer buttonbackgroundcolr;

    /**
     * The list is kept by reference and must not be null, since getCount and getView read it
     * directly.
     */
    public salereportAdapter(Context context, List<SaleMasterClass> saleMasters, View.OnClickListener click) {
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
        LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
        View view =new View(context);
        // Same layout and label ids as the upload-sale rows, so both lists look alike.
        view=inflater.inflate(R.layout.saleentryview, null);

        TextView lblcustomer=(TextView)view.findViewById(R.id.lblcustomerB);
        TextView lbldate=(TextView)view.findViewById(R.id.lblrefdate);
        TextView lblRNo=(TextView)view.findViewById(R.id.lblrefno);
        TextView lblamount=(TextView)view.findViewById(R.id.lblamount);
        TextView idelete=(TextView)view.findViewById(R.id.lbledit);

        SimpleDateFormat sf=new SimpleDateFormat("dd-MM-yyyy");
        lbldate.setText(sf.format(saleMasters.get(position).getBilldate()).toString());
        lbldate.setBackgroundColor(Color.parseColor("#3358FF"));
        lblcustomer.setText(String.valueOf(saleMasters.get(position).getCustomername()));
        lblcustomer.setBackgroundColor(Color.parseColor("#3358FF"));
        // This row shows the bill number where the upload-sale rows show the reference number.
        lblRNo.setText(String.valueOf(saleMasters.get(position).getBillno()));
        lblRNo.setBackgroundColor(Color.parseColor("#3358FF"));
        // The net amount is shown unrounded, exactly as String.valueOf renders it, unlike the
        // upload-sale rows, which round to two places.
        lblamount.setText(String.valueOf(saleMasters.get(position).getNetamount()));
        lblamount.setBackgroundColor(Color.parseColor("#3358FF"));
        idelete.setTextColor(Color.parseColor("#D2FB06"));
        idelete.setVisibility(View.GONE);

        idelete.setOnClickListener(click);
        // The handler looks up the entry at tap time and passes it to getreceipt.
        idelete.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getreceipt(saleMasters.get(position));
            }
        });

        return view;
    }

    public abstract void getreceipt(SaleMasterClass saleMaster);

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
