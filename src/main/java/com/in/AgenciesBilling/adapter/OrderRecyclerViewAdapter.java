/*
 * Binds each sale line of a list to a row of the order layout, showing its name, quantity and
 * money values rounded to two decimal places, and hands taps to the subclass. The constructor
 * keeps the caller's list itself, so rows follow changes to it once the adapter is notified. Taps
 * on the product name go to onClicked and taps on the delete button go to onRemoveClicked, each
 * with the line at the bound position.
 */
package com.in.AgenciesBilling.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.in.AgenciesBilling.ModelClass.SaleDetailsClass;
import com.in.AgenciesBilling.R;

import java.math.BigDecimal;
import java.util.List;

public abstract class OrderRecyclerViewAdapter extends RecyclerView.Adapter<OrderRecyclerViewAdapter.ViewHolder>  {

    private final List<SaleDetailsClass> mValues;

    public OrderRecyclerViewAdapter(List<SaleDetailsClass> items) {
        mValues = items;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_productlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // The line total is sale rate times quantity, rounded half up to two places; for example a
        // rate of 12.5 and a quantity of 3 give 37.5, shown as "37.50".
        holder.rateview.setText(new BigDecimal(mValues.get(position).getSalerate()*mValues.get(position).getQty()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        holder.nameview.setText(mValues.get(position).getProductname());
        holder.prate.setText(new BigDecimal(mValues.get(position).getWithouttaxrate()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());

        holder.tvdis.setText(new BigDecimal(mValues.get(position).getDiscamt()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        holder.tvmrp.setText(new BigDecimal(mValues.get(position).getMrp()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        // Amount is the same product but with the rate before tax, so a pre-tax rate of 10 and a
        // quantity of 3 show "30.00".
        holder.tvamt.setText(new BigDecimal(mValues.get(position).getWithouttaxrate() * mValues.get(position).getQty()).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        // Scale zero prints the quantity as a whole number, rounding a half up, so 2.5 would show
        // as "3".
        holder.tvqty.setText(new BigDecimal(mValues.get(position).getQty()).setScale(0,BigDecimal.ROUND_HALF_UP).toString());
        holder.nameview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The line is looked up when the tap happens, using the position captured at bind
                // time.
                onClicked(mValues.get(position));
            }
        });
        holder.icdelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onRemoveClicked(mValues.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
    /**
     * Subclasses decide what a tap does; the adapter only reports which sale line was tapped.
     */
    public abstract void onClicked(SaleDetailsClass saleDetailsClass);
    public abstract void onRemoveClicked(SaleDetailsClass saleDetailsClass);
    /**
     * Holds the row's views, looked up once when the row is created so that binding only sets text
     * and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView rateview;
        public final TextView nameview;
        public final TextView tvqty,tvamt,tvdis,tvmrp,prate;
        public final ImageButton icdelete ;

        public SaleDetailsClass mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            rateview = (TextView) view.findViewById(R.id.tv_rate);
            nameview = (TextView) view.findViewById(R.id.content);
            tvqty= (TextView) view.findViewById(R.id.tv_qty);
            tvmrp= (TextView) view.findViewById(R.id.tv_mrp);
            tvdis= (TextView) view.findViewById(R.id.tv_dis);
            tvamt= (TextView) view.findViewById(R.id.tv_amt);
            icdelete =(ImageButton )view.findViewById(R.id.ic_delete);
            prate=(TextView)view.findViewById(R.id.tv_prate);
        }
    }
}
