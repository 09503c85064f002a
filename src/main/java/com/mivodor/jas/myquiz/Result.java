/*
 * Shows the score summary of a finished quiz, read from string extras of the launching Intent, and
 * records one history row through Mydata.addHistory. The subject code extra is mapped to a display
 * name, and the score is stored as "user / total" along with the current date. The home and retest
 * buttons pass the same user id and name on. Retest also passes the subject code, so ExamActivity
 * restarts the same paper.
 */
package com.mivodor.jas.myquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Result extends AppCompatActivity {

    String userScore, totalScore, totalQuestions, attemptedQuestions, correctAnswers,subject;
    TextView quesattmpt, correct;
    TextView username, totalscore, userscore, totalques;
    Button retest, home;
    Mydata mydata;String userName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        username = (TextView) findViewById(R.id.user);
        totalscore = (TextView) findViewById(R.id.totalscore);
        userscore = (TextView) findViewById(R.id.userscore);
        totalques = (TextView) findViewById(R.id.totalques);
        quesattmpt = (TextView) findViewById(R.id.quesatmp);
        correct = (TextView) findViewById(R.id.corectanswers);
        retest = (Button) findViewById(R.id.retest);
        home = (Button) findViewById(R.id.home);
       mydata=new Mydata(Result.this);
        Intent i = getIntent();
        // All values arrive as strings; the id is parsed to an int only when the history row is
        // written.
        final String id= i.getStringExtra("userid");
        userName=i.getStringExtra("username");
        totalScore = i.getStringExtra("totalscore");
        userScore = i.getStringExtra("userscore");
        totalQuestions = i.getStringExtra("totalques");
        attemptedQuestions = i.getStringExtra("attempt");
        correctAnswers = i.getStringExtra("correct");
        subject=i.getStringExtra("sub");
        username.setText(userName.toUpperCase());
        totalscore.setText(totalScore);
        userscore.setText(userScore);
        totalques.setText(totalQuestions);
        quesattmpt.setText(attemptedQuestions);
        correct.setText(correctAnswers);
        Calendar cal = Calendar.getInstance();
        // Formats the date as a two-digit day, a three-letter month and a four-digit year, joined
        // by hyphens.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(cal.getTime());
        // With userScore "7" and totalScore "10", this gives "7 / 10".
        String sc=userScore+" / "+totalScore;
        // Stays empty when the subject code is none of the four handled codes, and that empty name
        // is what gets stored.
        String sub_name = "";

        /*
        * CASES FOR ALL CASES SUCH AS C,CPP,JAVA AND ANDROID
        * */

        if (subject.equals("c"))
        {

            sub_name = "C Language";
        }
       else if (subject.equals("cp"))
        {

            sub_name = "C++ Programming Language";
        }
        else if (subject.equals("java"))
        {

            sub_name = "Java Programming";
        }
        else if (subject.equals("android"))
        {

            sub_name = "Android Programming";
        }
        // A recreated activity, for example after rotation, receives a non-null saved state. The
        // history row is therefore written only on first creation and is not added twice.
        if (savedInstanceState == null)
            mydata.addHistory(sub_name,formattedDate, sc, Integer.parseInt(id));
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(Result.this,DashBoardPapers.class);
                i.putExtra("userid",id);
                i.putExtra("username",userName);
                startActivity(i);
                finish();
            }
        });
        retest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(Result.this,ExamActivity.class);
                i.putExtra("userid",id);
                i.putExtra("username",userName);
                i.putExtra("sub",subject);
                startActivity(i);
                finish();

            }
        });
    }
}
