/*
 * Adapter that turns examdetails entries into list rows, filling subject, date and marks from
 * their getters.
 */
package com.mivodor.jas.myquiz;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter extends ArrayAdapter {
    private Context mcontext;
    int mresource;
    /**
     * The same list given to the superclass; getView and getItem index it directly.
     */
    ArrayList<examdetails> st;
    public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull ArrayList<examdetails> objects) {
        super(context, resource, objects);
        mcontext = context;
        mresource = resource;
        st=objects;
    }
    @NonNull
    @Override
    public View getView( int position,  @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater li = (LayoutInflater)mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on every call, ignoring the recycled convertView, and always uses the
        // custom history layout instead of mresource.
        convertView =li.inflate(R.layout.activity_custom_history_view,parent,false);
        TextView t1 = (TextView)convertView.findViewById(R.id.subject);
        TextView t2 = (TextView)convertView.findViewById(R.id.date);
        TextView t3 = (TextView)convertView.findViewById(R.id.marks);
        t1.setText(st.get(position).getPaper());
        t2.setText(st.get(position).getDate());
        t3.setText(st.get(position).getMarks());
        return convertView;
    }

    @Nullable
    @Override
    public Object getItem( int position) {
        return st.get(position);
    }
}
