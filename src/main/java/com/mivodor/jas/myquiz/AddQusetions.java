/*
 * Collects a question, four option texts and the letter of the right answer from the form, then
 * stores them through Mydata under the paper passed in the "sub" extra. The click handler checks
 * the fields, calls mydata.add, and then clears the form so the next question can be typed
 * straight away.
 */
package com.mivodor.jas.myquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class AddQusetions extends AppCompatActivity {
    EditText opa,opb,opc,opd,ques;
    Spinner sp;
    Button add;
    Mydata mydata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_qusetions);
        ques = (EditText)findViewById(R.id.ques);
        opa = (EditText)findViewById(R.id.opa);
        opb = (EditText)findViewById(R.id.opb);
        opc = (EditText)findViewById(R.id.opc);
        opd = (EditText)findViewById(R.id.opd);
        sp = (Spinner)findViewById(R.id.result);
        // Index 0 is a prompt, not an answer, so the spinner starts on a value the click handler
        // rejects; the real answers are the letters A to D.
        String [] option={"SELECT ANSWER.....","A","B","C","D"};
        ArrayAdapter ad=new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,option);
        sp.setAdapter(ad);
        add = (Button)findViewById(R.id.addques);
        Intent in = getIntent();

        // Read once, so every question added on this screen is filed under the same paper value,
        // which is null if the extra is missing.
        final String paper = in.getStringExtra("sub");
        mydata = new Mydata(this);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String question = ques.getText().toString();
                String a = opa.getText().toString();
                String b = opb.getText().toString();
                String c = opc.getText().toString();
                String d = opd.getText().toString();
                String ans = sp.getSelectedItem().toString();
                // The answer test here cannot catch the spinner prompt, because that prompt is a
                // non-empty string; the next branch handles it.
                if(question.equals("")||a.equals("")||b.equals("")||c.equals("")||d.equals("")||ans.equals("")) {
                    Toast.makeText(AddQusetions.this,"Please fill all the entries!!!",Toast.LENGTH_SHORT).show();
                }
                else if(ans.equals("SELECT ANSWER.....")) {
                    Toast.makeText(AddQusetions.this,"Please select a valid option!!!",Toast.LENGTH_SHORT).show();
                }
                else {
                    mydata.add(question,a,b,c,d,ans,paper);
                    Toast.makeText(AddQusetions.this, "ADDED SUCCESSFULLY!!!", Toast.LENGTH_SHORT).show();
                    ques.setText(null);
                    opa.setText(null);
                    opb.setText(null);
                    opc.setText(null);
                    opd.setText(null);
                    // Going back to index 0 puts the prompt back, so each new question needs its
                    // own answer choice.
                    sp.setSelection(0);
                    ques.requestFocus();

                }
            }
        });
    }

}
