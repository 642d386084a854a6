/*
 * Shows stock items as cards with name, sale rate, MRP, GST percent and stock, and narrows the
 * shown items with a text filter. orderMaster holds the full list and filteredData the shown one;
 * both start as the same list, and each filter pass builds a new list from orderMaster, so earlier
 * searches never shrink what later ones can find. Taps on the card or on its add button both reach
 * onClicked with the bound item.
 */
package com.in.AgenciesBilling.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.in.AgenciesBilling.Model.Itemmaster;
import com.in.AgenciesBilling.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductRecycleAdapter extends RecyclerView.Adapter<ProductRecycleAdapter.MyViewHolder>  implements Filterable {
    List<Itemmaster> orderMaster ;
    Activity activity;
    private static final String TAG = "Productadapter";
    /**
     * Holds what the rows show; getItemCount and binding read only this list, and publishResults
     * swaps it.
     */
    private List<Itemmaster> filteredData = null;
    private ItemFilter mFilter = new ItemFilter();

    public ProductRecycleAdapter(List<Itemmaster> orderMaster,Activity _activity) {

        this.orderMaster=orderMaster;
        this.filteredData=this.orderMaster;
        this.activity=_activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemlist, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemLayoutView,parent.getContext());
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int pos) {
        // Reads the holder's adapter position and indexes the filtered list, not the full one, so
        // rows match the current search.
        final int position = holder.getAdapterPosition();

        final Itemmaster itemmaster= filteredData.get(position);
        holder.lblname.setText(itemmaster.getItemname());

        holder.lblrate.setText(String.valueOf(itemmaster.getSalerate()));
        holder.lblmrp.setText(String.valueOf(itemmaster.getMrp()));

        // "%.0f" rounds to a whole number, so a GST of 18.0 shows as "18%" and a stock of 12.6 as
        // "13"; the format follows the device's default locale.
        holder.lblgst.setText(String.format("%.0f", itemmaster.getGst())+"%");
        holder.lblstock.setText(String.format("%.0f",itemmaster.getStock()));
        // Card and add button share one action, both passing the item bound here.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClicked(itemmaster);

            }
        });
        holder. btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onClicked(itemmaster);
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }
    private void showSnackBar(String name){

    }

    public abstract void onClicked(Itemmaster saleDetailsClass) ;
    @Override
    public Filter getFilter() {
        return mFilter;
    }
    public abstract void onprodClicked(Itemmaster saleDetailsClass);

    private class ItemFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            // Matching ignores case: an item is kept when its name contains the typed text or its
            // category equals it exactly; an empty string is contained in every name, so clearing
            // the search brings back every item.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();

            final List<Itemmaster> list = orderMaster;

            int count = list.size();
            // Sized to the full count, the most matches a pass can find.
            final ArrayList<Itemmaster> nlist = new ArrayList<Itemmaster>(count);
            Itemmaster filterableString ;

            for (int i = 0; i < count; i++)
            {
                filterableString = list.get(i);
                // Example: typing "soap" keeps an item named "Bath Soap" and any item whose
                // category is "SOAP", but not one in category "Soaps" unless its name matches.
                if (filterableString.getItemname().toLowerCase().contains(filterString.toLowerCase()) || filterableString.getCategory().toLowerCase().equalsIgnoreCase(filterString.toLowerCase()))
                {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {

            // Runs on the main thread, where the shown list is replaced and the whole RecyclerView
            // redrawn.
            filteredData = (ArrayList<Itemmaster>) results.values;
            notifyDataSetChanged();


        }

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView lblstock;
        CardView cardView;
        Button btn_add;
        TextView lblname,lblrate,lblmrp,lblgst;

        Context context;

        private MyViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;

            lblname = (TextView) itemView.findViewById(R.id.itemname);
            lblrate = (TextView) itemView.findViewById(R.id.tv_itemrate);
            lblmrp = (TextView) itemView.findViewById(R.id.tv_itemmrp);
            lblgst=(TextView)itemView.findViewById(R.id.tv_itemgst);
            lblstock=(TextView)itemView.findViewById(R.id.tv_itemstock);
            btn_add = (Button)itemView.findViewById(R.id.add_btn);
            cardView = (CardView) itemView.findViewById(R.id.cardview);

        }

    }
}
