/*
 * Admin home screen: onCreate shows the layout and wires each of four paper buttons through
 * addQuestionsTo, so a tap starts AddQusetions with that paper's key ("c", "cp", "java" or
 * "android") in the "sub" extra.
 */
package com.mivodor.jas.myquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class DashboardAdmin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the buttons are looked up, or findViewById finds no view
        // and the listeners can't be attached.
        setContentView(R.layout.activity_dashboard_admin);
        addQuestionsTo(R.id.c, "c");
        addQuestionsTo(R.id.cp, "cp");
        addQuestionsTo(R.id.java, "java");
        addQuestionsTo(R.id.android, "android");
    }

    // the paper's button opens AddQusetions for that paper's key
    private void addQuestionsTo(int button, final String sub) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardAdmin.this, AddQusetions.class);
                i.putExtra("sub", sub);
                startActivity(i);
            }
        });
    }
}
