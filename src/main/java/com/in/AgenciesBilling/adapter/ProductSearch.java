/*
 * Supplies autocomplete suggestions of stock items: rows show name, rate, MRP, GST and stock, and
 * the filter keeps items whose names start with the typed text. tempItems is a copy taken at
 * construction, because publishing results clears and refills the list the adapter was given;
 * matches are always drawn from that copy, so the suggestions can widen again after the text is
 * shortened.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.in.AgenciesBilling.Model.Itemmaster;
import com.in.AgenciesBilling.R;

import java.util.ArrayList;
import java.util.List;

public class ProductSearch extends ArrayAdapter<Itemmaster> {
    Context context;
    int resource, textViewResourceId;
    List<Itemmaster> items, tempItems, suggestions;


    public ProductSearch(Context context, int resource, List<Itemmaster> items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused with only its texts reset; a null convertView means a new row
        // is inflated.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.itemlist, parent, false);
        }
        Itemmaster people = items.get(position);
        if (people != null) {
            TextView lblname = (TextView) view.findViewById(R.id.itemname);
            TextView lblrate = (TextView) view.findViewById(R.id.tv_itemrate);
            TextView lblmrp = (TextView) view.findViewById(R.id.tv_itemmrp);
            TextView lblgst=(TextView)view.findViewById(R.id.tv_itemgst);
            TextView lblstock=(TextView)view.findViewById(R.id.tv_itemstock);

            // Only the name view is null-checked; the other four are set without a check, so the
            // layout must contain them.
            if (lblname != null) {
                lblname.setText(people.getItemname());
            }
            lblrate.setText(String.valueOf(people.getSalerate()));
            lblmrp.setText(String.valueOf(people.getMrp()));
            lblgst.setText(String.valueOf(people.getGst())+"%");
            lblstock.setText(String.valueOf(people.getStock()));
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The text placed in the input field when a suggestion is picked is the item name.
            String str = ((Itemmaster) resultValue).getItemname();
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // A new list each pass, so the one that publishResults reads is never changed.
                suggestions = new ArrayList<>();
                for (Itemmaster people : tempItems) {
                    // Prefix match ignoring case: typing "ri" suggests "Rice" but not "Brinjal".
                    if (people.getItemname().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(people);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields empty results with count 0, which publishResults treats
                // as no change.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Itemmaster> filterList = (ArrayList<Itemmaster>) results.values;
            // With no matches the previous suggestions stay; otherwise the list is cleared and
            // refilled with the matches in tempItems order.
            if (results != null && results.count > 0) {
                clear();
                for (Itemmaster people : filterList) {
                    add(people);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
