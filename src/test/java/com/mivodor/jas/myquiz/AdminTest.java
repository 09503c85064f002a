/*
 * Drives the admin path end to end: the admin credentials open DashboardAdmin, the Java button
 * opens AddQusetions with key "java", and a completed form adds a row that a newly opened exam
 * counts.
 */
package com.mivodor.jas.myquiz;

import static com.mivodor.jas.myquiz.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    @Test
    public void adminAddsAQuestionThatTheNextExamCounts() {
        quizmain login = open(quizmain.class, new Intent(app(), quizmain.class));
        type(login, R.id.name, "Admin@admin.com");
        type(login, R.id.pass, "ADMIN_PASSWORD_PLACEHOLDER");
        click(login, R.id.login);
        DashboardAdmin admin = follow(login, DashboardAdmin.class);
        click(admin, R.id.java);
        AddQusetions add = follow(admin, AddQusetions.class);

        click(add, R.id.addques);
        assertEquals("Please fill all the entries!!!", toast());
        type(add, R.id.ques, "Which keyword makes a constant?");
        type(add, R.id.opa, "const");
        type(add, R.id.opb, "final");
        type(add, R.id.opc, "static");
        type(add, R.id.opd, "fixed");
        // With every field filled but the answer spinner left at position 0, the entry is refused,
        // and the Java paper keeps its 10 questions.
        click(add, R.id.addques);
        assertEquals("Please select a valid option!!!", toast());
        assertEquals(10, new Mydata(app()).getNoOfQues("java"));

        // Spinner position 2 is stored as answer "B" in column 6 of the newest row.
        choose(add, R.id.result, 2);
        click(add, R.id.addques);
        assertEquals("ADDED SUCCESSFULLY!!!", toast());
        assertEquals("", text(add, R.id.ques));
        assertEquals("", text(add, R.id.opb));
        Cursor stored = new Mydata(app()).getAll("java");
        stored.moveToLast();
        assertEquals("B", stored.getString(6));

        ExamActivity exam = open(ExamActivity.class,
                new Intent(app(), ExamActivity.class).putExtra("sub", "java"));
        // The added question raises the exam's total from 10 to 11.
        assertEquals("1 / 11", text(exam, R.id.count));
    }
}
