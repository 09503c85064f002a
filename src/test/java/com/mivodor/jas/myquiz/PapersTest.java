/*
 * Tests the signed-in user's screens: the dashboard, an exam, the result and the history. Each
 * test begins with bob stored and saved in "sd". Screens are opened from the Intents the previous
 * screen started, or directly with the extras they read. Outcomes are checked on the views, the
 * toasts, "sd" and the Mydata history rows.
 */
package com.mivodor.jas.myquiz;

import static com.mivodor.jas.myquiz.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Dashboard, exam, result and history of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class PapersTest {
    /**
     * Bob's row id as a String, the form the screens pass in their "userid" extras.
     */
    private String bob;

    @Before
    public void logInBob() {
        bob = String.valueOf(signedIn("bob"));
    }

    private static DashBoardPapers dashboard() {
        return open(DashBoardPapers.class, new Intent(app(), DashBoardPapers.class));
    }

    @Test
    public void dashboardGreetsAndLeadsOn() {
        DashBoardPapers home = dashboard();
        assertEquals("BOB", text(home, R.id.user));
        click(home, R.id.history);
        assertEquals(bob, shadowOf(home).getNextStartedActivity().getStringExtra("userid"));
        click(home, R.id.settings);
        assertEquals(bob, follow(home, Settings.class).getIntent().getStringExtra("userid"));
        click(home, R.id.logout);
        follow(home, quizmain.class);
        // Logout writes empty strings; a removed key would return the "x" default.
        assertEquals("", sd().getString("userid", "x"));
        assertEquals("", sd().getString("username", "x"));
    }

    // the Java paper's answers, in order, are D B A B C C A B A B
    private static void pick(ExamActivity exam, int option, int button) {
        click(exam, option);
        click(exam, button);
    }

    @Test
    public void examScoresTheRightOptionsAndEndsInResult() {
        DashBoardPapers home = dashboard();
        click(home, R.id.java);
        ExamActivity exam = follow(home, ExamActivity.class);
        assertEquals("1 / 10", text(exam, R.id.count));
        assertEquals("NONE OF THE ABOVE", text(exam, R.id.nota));
        // Next with no option chosen is refused and stays on question 1.
        click(exam, R.id.next);
        assertEquals("Select a valid option First!!!", toast());
        assertEquals("1 / 10", text(exam, R.id.count));

        pick(exam, R.id.opd, R.id.next);
        // Skip with A chosen is refused; next then records A as wrong on question 2, and skip
        // leaves question 3 unattempted.
        pick(exam, R.id.opa, R.id.skip);
        assertEquals("Plese select 'NONE OF THE ABOVE' to skip", toast());
        assertEquals("2 / 10", text(exam, R.id.count));
        click(exam, R.id.next);
        click(exam, R.id.skip);
        assertEquals("4 / 10", text(exam, R.id.count));
        // Questions 4 to 9 get their right options, then question 10 gets C against B. Questions 1
        // and 4 to 9 are right, making 7, and only question 3 was skipped, so 9 of 10 count as
        // attempted.
        int[] right = {R.id.opb, R.id.opc, R.id.opc, R.id.opa, R.id.opb, R.id.opa};
        for (int option : right) {
            pick(exam, option, R.id.next);
        }
        assertEquals("10 / 10", text(exam, R.id.count));
        // On the last question, next reads FINISH and leads to Result.
        assertEquals("FINISH", text(exam, R.id.next));
        pick(exam, R.id.opc, R.id.next);

        Result result = follow(exam, Result.class);
        assertEquals("BOB", text(result, R.id.user));
        assertEquals("10", text(result, R.id.totalscore));
        assertEquals("7", text(result, R.id.userscore));
        assertEquals("10", text(result, R.id.totalques));
        assertEquals("9", text(result, R.id.quesatmp));
        assertEquals("7", text(result, R.id.corectanswers));
    }

    @Test
    public void abortedExamReturnsToTheDashboard() {
        ExamActivity exam = open(ExamActivity.class, new Intent(app(), ExamActivity.class)
                .putExtra("sub", "c").putExtra("userid", bob).putExtra("username", "bob"));
        // Back only shows a dialog, and the exam keeps running; the positive button leads to the
        // dashboard.
        exam.onBackPressed();
        assertFalse(exam.isFinishing());
        answer(DialogInterface.BUTTON_POSITIVE);
        follow(exam, DashBoardPapers.class);
    }

    @Test
    public void resultStoresTheHistoryRowAndOffersARetest() {
        // Result takes every value as a String extra and writes the history row when it opens.
        Result result = open(Result.class, new Intent(app(), Result.class).putExtra("userid", bob)
                .putExtra("username", "bob").putExtra("totalscore", "10").putExtra("userscore", "3")
                .putExtra("totalques", "10").putExtra("attempt", "5").putExtra("correct", "3").putExtra("sub", "cp"));
        Cursor row = new Mydata(app()).getHistory(Integer.parseInt(bob));
        assertTrue(row.moveToFirst());
        // The key "cp" is saved as the paper's full name, with today's date in dd-MMM-yyyy form
        // and the marks as "3 / 10"; one opening writes one row.
        assertEquals("C++ Programming Language", row.getString(1));
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), row.getString(2));
        assertEquals("3 / 10", row.getString(3));
        assertEquals(1, row.getCount());

        click(result, R.id.retest);
        // Retest restarts the same paper by passing its key on.
        assertEquals("cp", follow(result, ExamActivity.class).getIntent().getStringExtra("sub"));
        click(result, R.id.home);
        follow(result, DashBoardPapers.class);
    }

    @Test
    public void historyListsOnlyTheUsersExams() {
        Mydata d = new Mydata(app());
        // One row is for bob and one for ann; only bob's may show.
        d.addHistory("C Language", "01-Dec-2026", "4 / 10", Integer.parseInt(bob));
        d.addHistory("Java Programming", "02-Dec-2026", "9 / 10", addUser("ann"));
        DashBoardPapers home = dashboard();
        click(home, R.id.history);
        ListView list = (ListView) follow(home, HistoryView.class).findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("C Language 01-Dec-2026 4 / 10", ((TextView) row.findViewById(R.id.subject)).getText() + " "
                + ((TextView) row.findViewById(R.id.date)).getText() + " " + ((TextView) row.findViewById(R.id.marks)).getText());

        // Opened for user id "1", the history screen answers with a toast instead of rows.
        open(HistoryView.class, new Intent(app(), HistoryView.class).putExtra("userid", "1"));
        assertEquals("No history available!!!", toast());
    }
}
