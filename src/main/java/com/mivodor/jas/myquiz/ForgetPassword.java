/*
 * Account recovery for the user named in the "username" extra: it loads that user's row once,
 * shows the security question and shows the stored password once the typed answer matches. The
 * text watcher sets the shared verified flag and enables the button, and a click shows the
 * password panel only while that flag is YES.
 */
package com.mivodor.jas.myquiz;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ForgetPassword extends AppCompatActivity {
    EditText name,squesans,ques,pass;
    Button getpass;
    ImageView img;
    TextView verify;
    LinearLayout lpass;
    String user="",ans="",verified="",userpass="";
    Mydata d;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        name = (EditText)findViewById(R.id.name);
        // Name, question and password are display-only; only the answer field takes typing.
        name.setFocusable(false);
        squesans = (EditText)findViewById(R.id.squesans);
        ques = (EditText)findViewById(R.id.sques);
        ques.setFocusable(false);
        pass = (EditText)findViewById(R.id.password);
        pass.setFocusable(false);
        img = (ImageView)findViewById(R.id.verifyimage);
        verify = (TextView)findViewById(R.id.verification);
        lpass = (LinearLayout)findViewById(R.id.linlayoutpass);
        getpass = (Button)findViewById(R.id.getpassword);
        getpass.setEnabled(false);
        user = getIntent().getStringExtra("username");
        d = new Mydata(this);
        Cursor c = d.getUserByName(user);
        // Columns used are 1 name, 2 password, 4 question and 5 answer; when no row matches, all
        // of them stay at their empty defaults.
        if(c.moveToFirst()) {
            name.setText(c.getString(1));
            ques.setText(c.getString(4)+" ?");
            ans = c.getString(5);
            userpass = c.getString(2);

        }
        c.close();
        squesans.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exact, case-sensitive match, checked on every keystroke; the button stays
                // enabled once matched, but the flag falls back to NO when the text stops
                // matching, so a click then does nothing.
                if(charSequence.toString().equals(ans)) {
                    getpass.setEnabled(true);
                    verified = "YES";
                    Toast.makeText(ForgetPassword.this,"VERIFIED!!!",Toast.LENGTH_SHORT).show();
                    verify.setText("SUCCESSFULLY VERIFIED!!!");
                    img.setImageResource(R.drawable.accountverified);
                }
                else {
                    verified = "NO";
                    verify.setText("VERIFY YOUR ACCOUNT FIRST!!!");
                    img.setImageResource(R.drawable.notverified);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        getpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(verified.equals("YES")) {
                    lpass.setVisibility(View.VISIBLE);
                    // Locks the answer field once the password is shown.
                    squesans.setFocusable(false);
                    pass.setText(userpass);
                }


            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
