/*
 * Only shows the activity_history_view layout, the same one HistoryView uses, without reading
 * extras or binding any data.
 */
package com.mivodor.jas.myquiz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class CustomHistoryView extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_view);
    }
}
