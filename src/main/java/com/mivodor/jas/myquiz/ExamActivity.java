/*
 * Runs a quiz over the questions Mydata returns for the paper in the "sub" extra, moving one
 * cursor forward a row at a time. Columns 1 to 5 of each row fill the question and option views,
 * and column 6 is kept as the right answer, compared with the checked radio button. The Next and
 * Skip handlers share the counter i and the score fields. Once i passes the question count, they
 * send the totals as strings to Result and finish. The cursor stays open for the life of the
 * activity and is closed in onDestroy.
 */
package com.mivodor.jas.myquiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class ExamActivity extends AppCompatActivity {

    TextView count,q,a,b,c,d;
    /**
     * 1-based number of the question on screen; it ends one past noOfQues when the quiz is over.
     */
    int i=1;
    /**
     * res holds the current row's answer column and tag holds the checked button's tag; the two
     * are compared as exact strings.
     */
    String res="",tag="";
    Cursor cr;
    Button next,skip;
    RadioButton rb;
    RadioGroup rg;
    Mydata md;
    /**
     * score and correct always rise together, one per right answer, and totalscore is one point
     * per question.
     */
    int score=0,noOfQues=0,attempt=0,correct=0,totalscore=0;
    String sub="",username="",userid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);

        count = (TextView) findViewById(R.id.count);
        i=1;
        q = (TextView)findViewById(R.id.ques);
        a = (TextView)findViewById(R.id.opa);
        b = (TextView)findViewById(R.id.opb);
        c = (TextView)findViewById(R.id.opc);
        d = (TextView)findViewById(R.id.opd);
        next = (Button)findViewById(R.id.next);
        skip = (Button)findViewById(R.id.skip);
        Intent in = getIntent();
        sub = in.getStringExtra("sub");
        username = in.getStringExtra("username");
        userid = in.getStringExtra("userid");
        md = new Mydata(this);
        rg = (RadioGroup)findViewById(R.id.rg);
        // The count comes from its own query, so the progress text and the end test depend on it
        // matching the rows that getAll returns.
        noOfQues = md.getNoOfQues(sub);
        totalscore = noOfQues * 1;
        cr = md.getAll(sub);
        if(cr.moveToFirst()) {
            count.setText(String.valueOf(i)+" / "+noOfQues);
            q.setText(cr.getString(1));
            a.setText(cr.getString(2));
            b.setText(cr.getString(3));
            c.setText(cr.getString(4));
            d.setText(cr.getString(5));
            res = cr.getString(6);

        }
        else{
            // With no rows the dashboard is opened again and this activity finishes, though the
            // listeners below are still set before it closes.
            Intent i = new Intent(this,DashBoardPapers.class);
            i.putExtra("userid",userid);
            i.putExtra("username",username);
            startActivity(i);
            Toast.makeText(this,"NO QUESTIONS FOUND!!!",Toast.LENGTH_SHORT).show();
            finish();

        }
        
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tag equal to "NONE OF THE ABOVE" means the placeholder choice is still
                // selected, so the click is refused and not counted as an attempt.
                rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                tag = rb.getTag().toString();
                if(tag.equals("NONE OF THE ABOVE")) {
                    Toast.makeText(ExamActivity.this,"Select a valid option First!!!",Toast.LENGTH_SHORT).show();
                }
                else {
                    attempt++;
                    i++;
                    if(res.equals(tag)) {
                        score++;
                        correct++;
                    }
                    // Example with 3 questions: answering question 2 makes i equal 3, so the
                    // button reads FINISH while the last question shows; answering that one makes
                    // i 4, which is above 3 and opens Result.
                    if(i==noOfQues) {
                        next.setText("FINISH");

                    }
                        if(i > noOfQues) {
                            Intent intent = new Intent(ExamActivity.this, Result.class);
                            intent.putExtra("userid",userid);
                            intent.putExtra("username",username);
                            intent.putExtra("totalscore",String.valueOf(totalscore));
                            intent.putExtra("userscore", String.valueOf(score));
                            intent.putExtra("totalques", String.valueOf(noOfQues));
                            intent.putExtra("attempt",String.valueOf(attempt));
                            intent.putExtra("correct", String.valueOf(correct));
                            intent.putExtra("sub",sub);
                            startActivity(intent);
                            finish();

                        }
                        else {
                            if(cr.moveToNext()) {
                                count.setText(String.valueOf(i) + " / " + noOfQues);
                                q.setText(cr.getString(1));
                                a.setText(cr.getString(2));
                                b.setText(cr.getString(3));
                                c.setText(cr.getString(4));
                                d.setText(cr.getString(5));
                                res = cr.getString(6);
                                // Checking the nota button clears the choice for the new question,
                                // and the change also fires the group listener below, which
                                // refreshes tag.
                                rb = (RadioButton) findViewById(R.id.nota);
                                rb.setChecked(true);

                            }

                        }

                }
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                // Skip compares the button's visible text, where Next compares its tag, so a skip
                // only goes ahead when the checked button's text is exactly "NONE OF THE ABOVE".
                tag = rb.getText().toString();
                if(tag.equals("NONE OF THE ABOVE")) {
                    // A skip moves i on without touching attempt, score or correct, so a skipped
                    // question counts in totalques but not in attempt.
                    i++;
                    if(i==noOfQues) {
                        next.setText("FINISH");

                    }
                    if(i > noOfQues) {
                        Intent intent = new Intent(ExamActivity.this, Result.class);
                        intent.putExtra("userid",userid);
                        intent.putExtra("username",username);
                        intent.putExtra("totalscore",String.valueOf(totalscore));
                        intent.putExtra("userscore", String.valueOf(score));
                        intent.putExtra("totalques", String.valueOf(noOfQues));
                        intent.putExtra("attempt",String.valueOf(attempt));
                        intent.putExtra("correct", String.valueOf(correct));
                        intent.putExtra("sub",sub);
                        startActivity(intent);
                        finish();

                    }
                    else {
                        if(cr.moveToNext()) {
                            count.setText(String.valueOf(i) + " / " + noOfQues);
                            q.setText(cr.getString(1));
                            a.setText(cr.getString(2));
                            b.setText(cr.getString(3));
                            c.setText(cr.getString(4));
                            d.setText(cr.getString(5));
                            res = cr.getString(6);
                            rb = (RadioButton) findViewById(R.id.nota);
                            rb.setChecked(true);

                        }

                    }

                }
                else {
                    Toast.makeText(ExamActivity.this,"Plese select 'NONE OF THE ABOVE' to skip",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Keeps tag matched to the latest selection; both click handlers read the checked button
        // again on their own.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                rb = (RadioButton)findViewById(rg.getCheckedRadioButtonId());
                tag = rb.getTag().toString();
            }
        });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed here, not after the last question, because the handlers read from it until the
        // activity ends.
        cr.close();
    }

    @Override
    public void onBackPressed() {
        // Abort opens a new dashboard and saves no result; "No stay here" just closes the dialog.
        AlertDialog.Builder a = new AlertDialog.Builder(this);
        a.setTitle("Cancel Exam");
        a.setIcon(R.drawable.cancel);
        a.setMessage("Do you really want to abort the quiz ?");
        a.setPositiveButton("Yes Abort", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent it = new Intent(ExamActivity.this,DashBoardPapers.class);
                it.putExtra("userid",userid);
                it.putExtra("username",username);
                startActivity(it);
                finish();

            }
        });
        a.setNegativeButton("No stay here", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        a.show();
    }
}
