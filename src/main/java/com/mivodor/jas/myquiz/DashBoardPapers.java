/*
 * Home screen after login: it reads the signed-in user from the "sd" shared preferences and routes
 * to history, settings, logout or an exam on one of four papers. Each paper button first asks
 * Mydata for that paper's rows. It opens ExamActivity with userid, username and the paper key as
 * "sub" only when at least one row exists; otherwise it shows a toast and stays. Settings, logout
 * and exam finish this screen, while history is opened on top of it.
 */
package com.mivodor.jas.myquiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class DashBoardPapers extends AppCompatActivity {
    ImageButton c,cp,java,andro;
    TextView t1;
    SharedPreferences sp;
    Button testhistory,settings,logout;
    Mydata d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board_papers);
        // Both values fall back to empty strings when nothing is stored, so the screen still
        // opens, with a blank title, when no user is saved.
        sp = getSharedPreferences("sd", MODE_PRIVATE);
        final String userid = sp.getString("userid","");
        final String username = sp.getString("username","");
        t1 = (TextView)findViewById(R.id.user);

        t1.setText(username.toUpperCase());
        d = new Mydata(this);
        c = (ImageButton)findViewById(R.id.c);
        cp = (ImageButton)findViewById(R.id.cp);
        java = (ImageButton)findViewById(R.id.java);
        andro = (ImageButton)findViewById(R.id.android);
        testhistory = (Button)findViewById(R.id.history);
        settings = (Button)findViewById(R.id.settings);
        logout = (Button)findViewById(R.id.logout);
        testhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HistoryView runs this id through Integer.parseInt, so it has to be a numeric
                // string there.
                Intent i = new Intent(DashBoardPapers.this,HistoryView.class);
                i.putExtra("userid",userid );
                startActivity(i);
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(DashBoardPapers.this,Settings.class);
                it.putExtra("userid",userid);

                startActivity(it);
                // Finishing removes the dashboard from the back stack, unlike the history button,
                // which leaves it underneath.
                finish();

            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes empty strings instead of removing the keys, which matches the empty
                // defaults read in onCreate; commit writes synchronously before the login screen
                // starts.
                SharedPreferences sp = getSharedPreferences("sd", MODE_PRIVATE);
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("userid","");
                ed.putString("username","");
                ed.commit();
                startActivity(new Intent(DashBoardPapers.this,quizmain.class));
                finish();
            }
        });
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cursor only tests whether the paper has at least one question; moveToFirst
                // returns false on an empty result.
                Cursor cr = d.getAll("c");
                if(!cr.moveToFirst()) {
                    Toast.makeText(DashBoardPapers.this,"NO QUESTIONS FOUND!!!",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(DashBoardPapers.this, ExamActivity.class);
                    i.putExtra("userid", userid);
                    i.putExtra("username", username);
                    i.putExtra("sub", "c");
                    startActivity(i);
                    finish();
                }
                // Closed on both branches, after the exam has been started or the toast shown.
                cr.close();
            }
        });
        cp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cursor cr = d.getAll("cp");
                // A fresh cursor sits before the first row, so moveToNext lands on row zero and
                // this test gives the same result as the moveToFirst used by the other buttons.
                if(!cr.moveToNext()) {
                    Toast.makeText(DashBoardPapers.this,"NO QUESTIONS FOUND!!!",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(DashBoardPapers.this, ExamActivity.class);
                    i.putExtra("userid", userid);
                    i.putExtra("username", username);
                    i.putExtra("sub", "cp");
                    startActivity(i);
                    finish();
                }
                cr.close();
            }
        });
        java.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cursor cr = d.getAll("java");
                if(!cr.moveToFirst()) {
                    Toast.makeText(DashBoardPapers.this,"NO QUESTIONS FOUND!!!",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(DashBoardPapers.this, ExamActivity.class);
                    i.putExtra("userid", userid);
                    i.putExtra("username", username);
                    i.putExtra("sub", "java");
                    startActivity(i);
                    finish();
                }
                cr.close();
            }
        });
        andro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cursor cr = d.getAll("android");
                if(!cr.moveToFirst()) {
                    Toast.makeText(DashBoardPapers.this,"NO QUESTIONS FOUND!!!",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent i = new Intent(DashBoardPapers.this, ExamActivity.class);
                    i.putExtra("userid", userid);
                    i.putExtra("username", username);
                    i.putExtra("sub", "android");
                    startActivity(i);
                    finish();
                }
                cr.close();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; only Yes runs the default back behaviour, which closes
        // this activity.
        AlertDialog.Builder al = new AlertDialog.Builder(this);
        al.setTitle("Exit Application");
        al.setIcon(R.drawable.exit);
        al.setMessage("Do you want to Exit the Application ?");
        al.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DashBoardPapers.super.onBackPressed();
            }
        });
        // The empty No handler just lets the dialog close and keeps the dashboard open.
        al.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        al.show();

    }
}
