/*
 * Shows each string of a list as a button, inflating a fresh tokennoview row for every position
 * rather than reusing convertView. The single listener given to the constructor is set on every
 * button, so it tells entries apart only by the button view it receives, for example by that
 * button's text.
 */
package com.in.AgenciesBilling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.in.AgenciesBilling.R;

import java.util.List;

public class TokenNoAdapter extends BaseAdapter {
    private Context context;
    private final List<String> names;
    private Integer buttonbackgroundcolr;
    private final View.OnClickListener click;

    public TokenNoAdapter(Context context,List<String> names,View.OnClickListener click) {

        this.context=context;
        this.names = names;
        this.click=click;
    }



    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        LayoutInflater layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = new View(context);


        // get layout from tokennoview.xml
        gridView = layoutinflater.inflate(R.layout.tokennoview, null);




        Button btntokeno =(Button) gridView.findViewById(R.id.btntokeno);
        btntokeno.setOnClickListener(click);

        // get name from array list and set it to the button

        btntokeno.setText(names.get(position));
        // The background is a fixed colour, the same for every entry.
        btntokeno.setBackgroundColor(Color.parseColor("#3358FF"));

        return gridView;
    }



    @Override
    public int getCount() {
        // One button per string; an empty list shows no buttons.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
