/*
 * Lists past exams for the id in the "userid" extra: each Mydata.getHistory row becomes an
 * examdetails built from columns 1 to 3, and MyAdapter draws the list.
 */
package com.mivodor.jas.myquiz;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class HistoryView extends AppCompatActivity {
    ListView l;
    Mydata d;
    Cursor c=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_view);
        l = (ListView)findViewById(R.id.list);
        d = new Mydata(this);
        Intent in = getIntent();
        String st = in.getStringExtra("userid");
        // Integer.parseInt throws on a missing or non-numeric extra.
        int id = Integer.parseInt(st);
        c = d.getHistory(id);
        ArrayList<examdetails> ar = new ArrayList<>();
        while(c.moveToNext()) {
            ar.add(new examdetails(c.getString(1),c.getString(2),c.getString(3)));

        }

        MyAdapter ad = new MyAdapter(this, R.layout.activity_custom_history_view, ar);
        l.setAdapter(ad);
        // The loop has left the cursor past the end, so moveToFirst is used here; it is false only
        // when no rows came back.
        if(!c.moveToFirst()) {
            Toast.makeText(this,"No history available!!!",Toast.LENGTH_SHORT).show();
        }
        c.close();

    }
}
