/*
 * Lets a logged-in user view, change or delete their account. onCreate loads the row for the
 * "userid" extra through Mydata.getUserById into the userid, username and userpassword fields.
 * These fields act as the last saved values: a failed update writes them back into the two text
 * boxes, and a successful update replaces them. The boxes stay disabled until their edit buttons
 * are pressed. Name changes and deletion are mirrored into the "sd" shared preferences that Spalsh
 * and quizmain use for the saved login, and the home and back actions hand the cached id and name
 * to DashBoardPapers.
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
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Settings extends AppCompatActivity {
    Button home, update;
    Button delacnt;
    EditText user, pass;
    ImageButton useredit, passedit;
    Mydata d;
   /**
    * Confirmation dialog for account deletion, built once in onCreate and shown by the delete
    * button. It is not cancelable, so the user must answer YES or NO.
    */
   AlertDialog.Builder b;
String username="",userid="",userpassword="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        d=new Mydata(Settings.this);
        useredit = (ImageButton) findViewById(R.id.useredit);
        passedit = (ImageButton) findViewById(R.id.userpassedit);
        user = (EditText) findViewById(R.id.user);
        pass = (EditText) findViewById(R.id.userpass);
        delacnt = (Button) findViewById(R.id.deleteaccount);
        home = (Button) findViewById(R.id.gotohome);
        update = (Button) findViewById(R.id.update);
        b=new AlertDialog.Builder(Settings.this);
        b.setCancelable(false);
        b.setIcon(R.drawable.sad);
        b.setTitle("ALERT!!!!");
        b.setMessage("DO YOY REALLY WANT TO DELETE YOUR ACCOUNT???");
        b.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A return of 1 is read as a removed account; any other value keeps the user here
                // with an error message.
                int p= d.delUser(Integer.parseInt(userid));
                if (p==1)
                {

                   SharedPreferences sp=getSharedPreferences("sd",MODE_PRIVATE);
                    SharedPreferences.Editor ed=sp.edit();
                    // Blanking both keys makes Spalsh find an empty id and name on the next launch
                    // and open the login screen.
                    ed.putString("userid","");
                    ed.putString("username","");
                    ed.commit();
                    startActivity(new Intent(Settings.this,quizmain.class));
                    Toast.makeText(Settings.this,"REMOVED SUCCUESS!!!",Toast.LENGTH_SHORT).show();
                    finish();
                }
                else
                {
                    Toast.makeText(Settings.this,"Error in deletion!!!",Toast.LENGTH_SHORT).show();
                }

            }
        });
        b.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        Intent in = getIntent();
        String id=in.getStringExtra("userid");
        // Column 0 is read as the id, column 1 as the name and column 2 as the password. The
        // cursor is closed right after the first row is copied.
        Cursor c=d.getUserById(Integer.parseInt(id));
        if (c.moveToFirst())
        {
            userid=String.valueOf(c.getInt(0));
            username=c.getString(1);
            userpassword=c.getString(2);
            user.setText(c.getString(1));
            pass.setText(c.getString(2));
        }
        c.close();
        // Both fields start read-only, and update uses their enabled state to tell whether the
        // user asked to edit anything.
        user.setEnabled(false);
        pass.setEnabled(false);
        useredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user.setEnabled(true);
            }
        });
        passedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pass.setEnabled(true);
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             String uname=user.getText().toString();
                String upass=pass.getText().toString();
                // Same name rule as registration: any character other than a letter, digit or
                // space, such as the dot in "a.b", is rejected. Inside this listener, the local b
                // hides the dialog builder field of the same name.
                Pattern p=Pattern.compile("[^a-z0-9 ]",Pattern.CASE_INSENSITIVE);
                Matcher m=p.matcher(uname);
                boolean b=m.find();
                // Checks stop at the first failing rule, and each rejection after this one
                // restores the saved name and password, discarding the edits. The input is not
                // trimmed here, unlike in registration.
                if (user.isEnabled()==false && pass.isEnabled()==false)
                {
                    Toast.makeText(Settings.this,"SELECT SOMETHING TO PERFORM UPDATE!!!",Toast.LENGTH_SHORT).show();
                }
                else if (uname.equals("") || upass.equals(""))
                {
                    user.setText(username);
                    pass.setText(userpassword);
                    Toast.makeText(Settings.this,"FIELDS CAN NOT BE LEFT BLANK!!!",Toast.LENGTH_SHORT).show();
                }
                else if (b==true)
                {
                    Toast.makeText(Settings.this,"PLEASE ENTER A VALID USERNAME...",Toast.LENGTH_SHORT).show();
                    user.setText(username);
                    pass.setText(userpassword);
                }
                else if (uname.matches("[0-9]+"))
                {
                    user.setText(username);
                    pass.setText(userpassword);
                    Toast.makeText(Settings.this,"PLEASE ENTER A VALID USERNAME...(USERNAME IN INTEGER NOT ALLOWED)",Toast.LENGTH_SHORT).show();

                }
                else if (upass.length()<8)
                {
                    user.setText(username);
                    pass.setText(userpassword);
                    Toast.makeText(Settings.this,"PLEASE MAKE A STRONG PASSWORD..( MINIMUM 8 DIGITS REQUIRED )",Toast.LENGTH_SHORT).show();

                }
                else
                {int x;
                    // A changed name goes through updateUser and an unchanged one through
                    // updateUser2. The handler reads 1 as success, 0 as a failed update and 2 as a
                    // name already in use.
                    if(!uname.equals(username))
                    {
                       x=d.updateUser(Integer.parseInt(userid),uname,upass);
                    }
                    else
                    {
                        x=d.updateUser2(Integer.parseInt(userid),uname,upass);
                    }
                    if (x==1)
                {
                    // Only the name is rewritten in the preferences, since the id does not change.
                    // The cached values are updated so that later failed edits restore the new
                    // ones.
                    SharedPreferences sp=getSharedPreferences("sd",MODE_PRIVATE);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("username",uname);
                    ed.commit();
                    username=uname;
                    userpassword=upass;
                    Toast.makeText(Settings.this,"UPDATED SUCCESSFULLY!!!",Toast.LENGTH_SHORT).show();
                    user.setEnabled(false);
                    pass.setEnabled(false);

                }
                    else if (x==0)
                    {
                        Toast.makeText(Settings.this,"EXCEPTION IN UPDATION!!!",Toast.LENGTH_SHORT).show();
                    }
                    else if (x==2)
                    {
                        Toast.makeText(Settings.this,"USERNAME ALREADY EXITS!!!",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the cached id and name, which already reflect any successful rename.
                Intent i = new Intent(Settings.this, DashBoardPapers.class);
                i.putExtra("userid", userid);
                i.putExtra("username", username);
                startActivity(i);
                finish();
            }
        });
        delacnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(Settings.this, DashBoardPapers.class);
        i.putExtra("userid", userid);
        i.putExtra("username", username);
        startActivity(i);
        finish();

    }
}
