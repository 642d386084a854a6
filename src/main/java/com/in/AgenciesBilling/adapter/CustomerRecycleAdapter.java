/*
 * RecyclerView adapter that lists Customer entries in cards and filters them by name. orderMaster
 * holds the full list and filteredData the visible one, and both start as the same list.
 * ItemFilter swaps filteredData for a new list of matches, which getItemCount and onBindViewHolder
 * then read. Each card shows name, city, code and balance, and a tap hands the bound customer to
 * the subclass's onClicked.
 */
package com.in.AgenciesBilling.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.in.AgenciesBilling.MainActivity;
import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomerRecycleAdapter extends RecyclerView.Adapter<CustomerRecycleAdapter.MyViewHolder> implements Filterable {


    private static final String TAG = "Productadapter";
    private List<Customer> filteredData = null;
   private ItemFilter mFilter = new ItemFilter();
    List<Customer> orderMaster ;
    Activity activity;


    public CustomerRecycleAdapter(List<Customer> orderMaster, Activity activity) {
        this.orderMaster = orderMaster;
        this.filteredData = orderMaster;

        this.activity = activity;
    }


    @Override
    public CustomerRecycleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customerlist, parent, false);
        return new CustomerRecycleAdapter.MyViewHolder(view,parent.getContext());

    }

    @Override
    public void onBindViewHolder(CustomerRecycleAdapter.MyViewHolder holder, int pos) {

        final int position = holder.getAdapterPosition();
        final Customer product = filteredData.get(position);

        if(holder.lblcustomer!=null) {
            holder.lblcustomer.setText(product.getCustomername());
        }
        // City fills both lblcity and lbladdress2, and the customer code goes into lbladdress1.
        holder.lblcity.setText(product.getCity());
        holder.lbladdress1.setText(product.getCode());
        holder.lbladdress2.setText(product.getCity());
        // Balance is shown with String.valueOf, without any number formatting.
        holder.lblamount.setText(String.valueOf(product.getBalance()));

        // The listener captures the Customer object, not the position, so a tap reports the
        // customer that was bound even after the list is filtered again.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(product);
            }
        });

    }

    public abstract void onClicked(Customer data);
    public abstract void onprodClicked(Customer data);
    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    public static   class MyViewHolder extends RecyclerView.ViewHolder  {
        TextView lblcustomer,lblcity,lblamount,lbladdress1,
                lbladdress2;
        CardView cardView;

        Context context;

        private MyViewHolder(View view, Context context) {
            super(view);
            this.context = context;



            lblcustomer = (TextView) view.findViewById(R.id.custname);
            lbladdress1=(TextView) view.findViewById(R.id.lbladdress1);
            lbladdress2=(TextView) view.findViewById(R.id.lbladdress2);
            lblcity=(TextView) view.findViewById(R.id.lblcity);
            lblamount=(TextView) view.findViewById(R.id.cusbal);
            cardView = (CardView) view.findViewById(R.id.cardview);
            // SendSmsReceipt is read once, when the holder is built: when it is false the code
            // label is hidden. Holders made before the flag changes keep their old visibility,
            // since onBindViewHolder never resets it.
            if(!MainActivity.SendSmsReceipt)
            {
                lbladdress1.setVisibility(View.GONE);
            }

        }



    }

    private void showSnackBar(String data) {
    }
@Override
public Filter getFilter() {
        return mFilter;
        }

private class ItemFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Case-insensitive substring match of getCustomername over the whole orderMaster list, so
        // each query starts from all customers. Example: "ab" keeps both "Abc" and "Cab", and an
        // empty query keeps everyone.
        String filterString = constraint.toString().toLowerCase();

        FilterResults results = new FilterResults();

        final List<Customer> list = orderMaster;

        int count = list.size();
        final ArrayList<Customer> nlist = new ArrayList<Customer>(count);

        Customer filterableString ;

        for (int i = 0; i < count; i++) {
            filterableString = list.get(i);
            if (filterableString.getCustomername().toLowerCase().contains(filterString.toLowerCase())) {
                nlist.add(filterableString);
            }
        }

        results.values = nlist;
        results.count = nlist.size();

        return results;
    }

    /**
     * Runs on the UI thread after performFiltering. It replaces filteredData with the new list and
     * leaves orderMaster untouched, so clearing the query restores all customers.
     */
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        filteredData = (ArrayList<Customer>) results.values;
        notifyDataSetChanged();
    }

}

}
