/*
 * Checks where the splash screen leads: to login when nothing is saved, or to the dashboard when
 * "sd" holds a user.
 */
package com.mivodor.jas.myquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String startedAfterSplash() throws InterruptedException {
        Spalsh splash = Screens.open(Spalsh.class, new Intent(Screens.app(), Spalsh.class));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Nothing is started at once, so the move comes after a delay.
        assertNull("the splash waits before it moves on", next);
        // Polls every 50 ms for up to 100 tries, about five seconds; if nothing has started by
        // then, next stays null and the return line fails the test.
        for (int waited = 0; next == null && waited < 100; waited++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next.getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginWhenNoOneIsSaved() throws Exception {
        assertEquals(quizmain.class.getName(), startedAfterSplash());
    }

    @Test
    public void splashOpensDashboardForTheSavedUser() throws Exception {
        Screens.sd().edit().putString("userid", "2").putString("username", "bob").commit();
        assertEquals(DashBoardPapers.class.getName(), startedAfterSplash());
    }
}
