/*
 * Registers a new account: the form collects a user name, a password, a security question picked
 * from a spinner and its answer, checks them in a fixed order, and passes them to Mydata.addUsers
 * with the role tag "USER". The spinner listener keeps the chosen question text in the ques field,
 * and the register handler reads it later. A successful registration, the login button and the
 * back key all start quizmain and finish this screen, so it is not left on the back stack.
 */
package com.mivodor.jas.myquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterMe extends AppCompatActivity {
    EditText name, pass;
   EditText squesans;
    /**
     * Starts empty and is overwritten with the spinner's item text on every selection; the
     * register handler compares it against the placeholder entry.
     */
    String ques="";
    Button reg,log;
    Spinner sp;
    private Mydata d = new Mydata(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_me);
        reg= (Button) findViewById(R.id.register);
        log= (Button) findViewById(R.id.log);
        name= (EditText) findViewById(R.id.name);
        pass= (EditText) findViewById(R.id.pass);
        squesans = (EditText) findViewById(R.id.squesans);
        sp= (Spinner) findViewById(R.id.sques);
        // Entry 0 is a placeholder, and registration is refused while it is still selected.
        String[] ar={"Select Security Question","Your Childhood Friend Name","Your Pet Name","Your Phone Number","Your Best Friend Name"};
        ArrayAdapter<String > ad=new ArrayAdapter<String>(RegisterMe.this,android.R.layout.simple_spinner_dropdown_item,ar);
        sp.setAdapter(ad);
        log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(RegisterMe.this,quizmain.class));
                finish();
            }
        });
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            ques=sp.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nam="",pas="",res="";
                try {
                    nam = name.getText().toString().trim();
                    pas = pass.getText().toString().trim();
                    res = squesans.getText().toString().trim();
                }catch (Exception e)
                {
                    Toast.makeText(RegisterMe.this,"Enter Valid Details!!!",Toast.LENGTH_SHORT).show();
                }
                String tag="USER";
                // Finds any character that is not a letter, digit or space. For example,
                // "john_doe" matches on the underscore and is rejected, while "john doe 2" passes.
                Pattern p=Pattern.compile("[^a-z0-9 ]",Pattern.CASE_INSENSITIVE);
                Matcher m=p.matcher(nam);
                boolean b=m.find();
                // When a field is empty, only the first of these checks that fails shows an error
                // or message: empty name, empty password, placeholder question, empty answer.
                if (nam.equals("") || pas.equals("") || ques.equals("") || res.equals(""))
                {
                    if (nam.equals(""))
                    {
                        name.setError("This is a Mandatory Field!!!");
                    }
                    else if (pas.equals(""))
                    {
                        pass.setError("This is a Mandatory Field!!!");
                        pass.requestFocus();
                    }
                    else if (ques.equals("Select Security Question"))
                    {
                        Toast.makeText(RegisterMe.this,"Select a Valid Security Question",Toast.LENGTH_SHORT).show();
                    }
                    else if (res.equals(""))
                    {
                        squesans.setError("This is a Mandatory Field!!!");
                        squesans.requestFocus();
                    }
                }
                else if(ques.equals("Select Security Question"))
                {
                    sp.requestFocus();
                    Toast.makeText(RegisterMe.this,"Select a Valid Security Question",Toast.LENGTH_SHORT).show();

                }
                else if (b==true)
                {
                    name.setError("PLEASE ENTER A VALID USERNAME");
                    name.requestFocus();
                }
                else if (nam.matches("[0-9]+"))
                {
                    name.setError("USERNAME IN INTEGER NOT ALLOWED");
                    name.requestFocus();
                }
                else if (pas.length()<8)
                {
                    pass.setText("");
                    pass.setError("PLEASE MAKE A STRONG PASSWORD..( MINIMUM 8 DIGITS REQUIRED )");
                    pass.requestFocus();
                }
                else
                {
                    // The handler treats 1 as a stored account and 0 as a name already taken. Any
                    // other return shows no message and leaves the form as it is.
                    int x=d.addUsers(nam, pas, tag,ques,res);
                    if (x==1) {
                        Toast.makeText(RegisterMe.this, "Added Successfully", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(RegisterMe.this,quizmain.class));
                       finish();
                    }
                    else if (x==0)
                    {
                        Toast.makeText(RegisterMe.this,"USER ALREADY EXISTS ...PLEASE CHOOSE ANOTHER USER NAME",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(RegisterMe.this,quizmain.class));
        finish();
    }
}
