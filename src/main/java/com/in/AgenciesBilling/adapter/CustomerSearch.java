/*
 * ArrayAdapter that suggests customers whose names contain the typed text. tempItems is a copy of
 * the starting list, taken in the constructor, and it is the set every query searches.
 * publishResults rewrites the adapter's own contents with the matches, and getView draws rows from
 * items with the customerlist layout.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearch extends ArrayAdapter<Customer> {
    Context context;
    int resource;
    int textViewResourceId;
    List<Customer> items, tempItems, suggestions;

    public CustomerSearch(Context context, int resource, List<Customer> objects) {
        super(context, resource, objects);
        this.context = context;

        // items is the same list handed to the ArrayAdapter constructor, so clear() and add() in
        // publishResults change it too, and the caller's list along with it.
        this.items = objects;
        tempItems = new ArrayList<Customer>(items); // this makes the difference.
        suggestions = new ArrayList<Customer>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Recycled rows are reused, and a row is inflated only when no view is passed in.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.customerlist, parent, false);
        }
        Customer people = items.get(position);
        if (people != null) {
            TextView lblcustomer = (TextView) v.findViewById(R.id.custname);
            TextView lblcity = (TextView) v.findViewById(R.id.lblcity);
            TextView lblamount = (TextView) v.findViewById(R.id.cusbal);
            if (lblcustomer != null) {
                lblcustomer.setText(people.getCustomername());
            }
            lblcity.setText(people.getCity());

            lblamount.setText(String.valueOf(people.getBalance()));
        }
        return v;
    }

    Filter nameFilter = new Filter() {
        // When a suggestion is picked, the filter reports it as the customer name rather than the
        // object's toString.
        @Override
        public String convertResultToString(Object resultValue) {
            String str = ((Customer) resultValue).getCustomername();
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results with count 0, which publishResults ignores.
            if (constraint != null) {
                // suggestions is a new list on every query, so the one that publishResults reads
                // is never changed.
                suggestions = new ArrayList<Customer>();
                for (Customer people : tempItems) {
                    if (people.getCustomername().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(people);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Customer> filterList = (ArrayList<Customer>) results.values;
            // Only a non-empty match list replaces the contents; a query with no matches leaves
            // the previous suggestions in place.
            if (results != null && results.count > 0) {
                clear();
                for (Customer people : filterList) {
                    add(people);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

}
