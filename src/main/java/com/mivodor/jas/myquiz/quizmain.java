/*
 * Serves as the login screen. A login looks up the name and password pair with Mydata.getUser. On
 * a match, it saves the id and name under "userid" and "username" in the "sd" shared preferences,
 * then opens DashboardAdmin when the row's fourth column is "ADMIN" and DashBoardPapers otherwise.
 * The forgot-password button checks that the typed name exists before opening ForgetPassword with
 * it, and the register button switches to RegisterMe. Back asks for confirmation before leaving.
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
import android.widget.EditText;
import android.widget.Toast;

public class quizmain extends AppCompatActivity {
    Button login, reg;
    EditText name, pass;Button forget;
    /**
     * Created when the activity object is constructed, before onCreate runs, with this activity as
     * context; all handlers share it.
     */
    private final Mydata d = new Mydata(quizmain.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizmain);
        login = (Button) findViewById(R.id.login);
        reg = (Button) findViewById(R.id.reg);
        name = (EditText) findViewById(R.id.name);
        pass = (EditText) findViewById(R.id.pass);
        forget= (Button) findViewById(R.id.forget);
        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(quizmain.this, RegisterMe.class));
                // This screen is finished here; RegisterMe starts a new quizmain on back, on its
                // login button and after success.
                finish();
            }
        });
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               String s="";
                try {
                    s=name.getText().toString().trim();
                }
                catch (Exception e)
                {
                    Toast.makeText(quizmain.this,"Enter Valid UserName!!! and then click Forget Password!!!",Toast.LENGTH_SHORT).show();
                }
                // Only an empty name is refused here; whether the name exists is decided by the
                // lookup below.
                if (s.equals(""))
                {
                    Toast.makeText(quizmain.this,"Enter your USER NAME and click on Forget Password!!!",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Cursor cr=d.getUserByName(s);
                    // Any row for the name counts as found. This screen stays on the back stack
                    // with its fields cleared, so returning from ForgetPassword shows an empty
                    // form.
                    if (cr.moveToFirst())
                    {
                        Intent i=new Intent(quizmain.this,ForgetPassword.class);
                        i.putExtra("username",s);
                        startActivity(i);
                        name.setText("");
                        pass.setText("");
                        name.requestFocus();
                    }
                    else
                    {
                        name.requestFocus();
                        Toast.makeText(quizmain.this, "INVALID USERNAME OR PASSWORD!!!", Toast.LENGTH_SHORT).show();
                     }
                    cr.close();

                }
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nam="",pas="";
                try {
                    nam = name.getText().toString().trim();
                    pas = pass.getText().toString().trim();
                }catch (Exception e)
                {
                    Toast.makeText(quizmain.this,"Enter Valid Details!!!",Toast.LENGTH_SHORT).show();
                }
                // As in registration, only the first empty field gets an error.
                if (nam.equals("") || pas.equals(""))
                {
                    if (nam.equals("")) {
                        name.setError("This Field is Mandatory!!!");
                        name.requestFocus();
                    }
                    else if (pas.equals("")) {
                        pass.setError("This Field is Mandatory!!!");
                        pass.requestFocus();
                    }
                }
                else
                {
                    Cursor c = d.getUser(nam, pas);
                    if (c.moveToFirst()) {

                        SharedPreferences sp=getSharedPreferences("sd",MODE_PRIVATE);
                        SharedPreferences.Editor ed=sp.edit();
                        // The id from column 0 is stored as a string. Spalsh reads these two keys
                        // to skip this screen, and Settings rewrites or clears them.
                        ed.putString("userid",String.valueOf(c.getInt(0)));
                        ed.putString("username",c.getString(1));
                        ed.commit();
                        Intent i;
                        // Only the exact text "ADMIN" in column 3 opens the admin dashboard; any
                        // other value, including a different letter case, goes to DashBoardPapers.
                        if (c.getString(3).equals("ADMIN")) {

                            i = new Intent(quizmain.this, DashboardAdmin.class);
                        }
                        else {
                          i=new Intent(quizmain.this,DashBoardPapers.class);
                        }
                        startActivity(i);
                        finish();
                    } else {
                        // Only the password is cleared, so the user can retry without retyping the
                        // name.
                        pass.setText("");
                        Toast.makeText(quizmain.this, "NO USER FOUND!!!", Toast.LENGTH_SHORT).show();
                    }
                    // Closed on both paths; on a match, the needed values have already been copied
                    // into the preferences.
                    c.close();
                }
            }
        });
        }

    @Override
    public void onBackPressed() {
        // Back opens a confirmation dialog instead of leaving at once.
        AlertDialog.Builder ad=new AlertDialog.Builder(this);
        ad.setTitle("EXIT APP");
        ad.setIcon(R.drawable.exit);
        ad.setMessage("DO YOU WANT TO EXIT THE APPLICATION");
        ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The qualified super call runs the activity's default back handling, which closes
                // this screen. A plain super here would refer to the listener's own class.
                quizmain.super.onBackPressed();
            }
        });
        ad.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
      ad.show();
    }

}
