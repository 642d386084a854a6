/*
 * Adapter that turns a list of strings into one button each, labelled with the string and given a
 * fixed background colour.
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

public class LoginAdapter extends BaseAdapter {

    private Context context;
    private final List<String> names;
    private Integer buttonbackgroundcolr;
    private final View.OnClickListener click;
    public LoginAdapter(Context context, List<String> names, View.OnClickListener click) {
        this.context = context;
        this.names = names;
        this.click = click;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem is null and getItemId is 0 at every position, so the names are reached only
        // through the buttons' labels.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View custoView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        custoView = new View(context);
        custoView = inflater.inflate(R.layout.loginview, null);

        Button button = (Button) custoView.findViewById(R.id.btn_login_number);
        // Every button shares the one listener given to the constructor, and no position is
        // attached. The listener can tell buttons apart only by the view it receives, such as its
        // text.
        button.setOnClickListener(click);
        button.setText(names.get(position));
        button.setBackgroundColor(Color.parseColor("#3358FF"));

        return custoView;
    }
}
