/*
 * Shows a splash layout for 2000 ms, then opens quizmain when the saved "userid" and "username" in
 * the "sd" preferences are both empty, and DashBoardPapers otherwise. The wait runs on a separate
 * thread so onCreate returns at once, and the splash finishes after starting the next screen.
 */
package com.mivodor.jas.myquiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class Spalsh extends AppCompatActivity {

    SharedPreferences sp;

    String userid = "", username = "";

    Intent i=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        sp = getSharedPreferences("sd", MODE_PRIVATE);
        final String user = sp.getString("userid", "");
        final String name = sp.getString("username", "");
        Thread th = new Thread() {
            @Override
            public void run() {
                try {

                    sleep(2000);
                    // Both values must be empty to count as logged out; Settings clears both on
                    // deletion.
                    if (user.equals("") && name.equals("")) {

                         Intent i = new Intent(Spalsh.this, quizmain.class);
                        startActivity(i);
                        finish();

                    } else {

                        Intent i=new Intent(Spalsh.this,DashBoardPapers.class);
                        startActivity(i);
                        finish();

                    }
                } catch (Exception f) {
                    Toast.makeText(Spalsh.this, "Something Error" + f, Toast.LENGTH_SHORT).show();
                }
            }
        };
        th.start();
    }
}
