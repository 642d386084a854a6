/*
 * RecyclerView adapter that shows CategoryClass names in cards and can narrow them by text.
 * orderMaster keeps the full list, and filteredData starts as that same list. ItemFilter later
 * replaces filteredData with a new list of matches, which getItemCount and onBindViewHolder both
 * read. A tap on a card passes that row's category to the subclass's onClicked.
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

import com.in.AgenciesBilling.ModelClass.CategoryClass;
import com.in.AgenciesBilling.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryRecycleAdapter extends RecyclerView.Adapter<CategoryRecycleAdapter.MyViewHolder> implements Filterable {


    private static final String TAG = "Productadapter";
    private List<CategoryClass> filteredData = null;
   private ItemFilter mFilter = new ItemFilter();
    List<CategoryClass> orderMaster ;
    Activity activity;


    public CategoryRecycleAdapter(List<CategoryClass> orderMaster, Activity activity) {
        this.orderMaster = orderMaster;
        this.filteredData = orderMaster;

        this.activity = activity;
    }


    @Override
    public CategoryRecycleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categorylist, parent, false);
        return new CategoryRecycleAdapter.MyViewHolder(view,parent.getContext());

    }

    @Override
    public void onBindViewHolder(CategoryRecycleAdapter.MyViewHolder holder, int pos) {

        final int position = holder.getAdapterPosition();
        final CategoryClass product = filteredData.get(position);

        // Text is set only when the categorylist layout has a tv_catname view, since findViewById
        // returns null otherwise.
        if(holder.lblCategoryClass!=null) {
            holder.lblCategoryClass.setText(product.getCategory());
        }

        // The listener captures the CategoryClass object rather than the position, so a tap still
        // reports the category that was bound even if the list is filtered again later.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(product);
            }
        });

    }

    public abstract void onClicked(CategoryClass data);
    public abstract void onprodClicked(CategoryClass data);
    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    public static   class MyViewHolder extends RecyclerView.ViewHolder  {
        TextView lblCategoryClass,lblcity,lblamount;
        CardView cardView;

        Context context;

        private MyViewHolder(View view, Context context) {
            super(view);
            this.context = context;



            lblCategoryClass = (TextView) view.findViewById(R.id.tv_catname);
            cardView = (CardView) view.findViewById(R.id.cardview);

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
        // Matching is a case-insensitive substring test of getCategory over the whole orderMaster
        // list, not the current filtered one, so each query starts over. Example: "BEV" becomes
        // "bev" and keeps "Beverages". An empty query keeps every category, since every string
        // contains "".
        String filterString = constraint.toString().toLowerCase();

        FilterResults results = new FilterResults();

        final List<CategoryClass> list = orderMaster;

        int count = list.size();
        final ArrayList<CategoryClass> nlist = new ArrayList<CategoryClass>(count);

        CategoryClass filterableString ;

        for (int i = 0; i < count; i++) {
            filterableString = list.get(i);
            if (filterableString.getCategory().toLowerCase().contains(filterString.toLowerCase())) {
                nlist.add(filterableString);
            }
        }

        results.values = nlist;
        results.count = nlist.size();

        return results;
    }

    /**
     * Runs on the UI thread after performFiltering finishes on a worker thread. It swaps in the
     * new list instead of editing orderMaster, so the full list stays intact and an empty query
     * brings it all back.
     */
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        filteredData = (ArrayList<CategoryClass>) results.values;
        notifyDataSetChanged();
    }

}

}
