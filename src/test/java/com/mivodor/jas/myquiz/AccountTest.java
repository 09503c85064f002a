/*
 * Robolectric tests of registration, login, the forgotten-password flow and Settings, driven
 * through the Screens helpers. Each test seeds users straight into Mydata, opens a screen, types
 * and clicks, then checks the toast, field errors, the next started Intent, the stored rows and
 * the "sd" preferences. Each flow is checked with both accepted and refused input.
 */
package com.mivodor.jas.myquiz;

import static com.mivodor.jas.myquiz.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register, log in, forgotten password and settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static quizmain login() {
        return open(quizmain.class, new Intent(app(), quizmain.class));
    }

    /**
     * Fills and submits the whole register form; the security answer is always "rex", and the
     * question is a spinner position, where 0 is refused.
     */
    private static RegisterMe register(RegisterMe reg, String name, String pass, int question) {
        type(reg, R.id.name, name);
        type(reg, R.id.pass, pass);
        choose(reg, R.id.sques, question);
        type(reg, R.id.squesans, "rex");
        click(reg, R.id.register);
        return reg;
    }

    private static RegisterMe registerAs(String name, String pass, int question) {
        return register(open(RegisterMe.class, new Intent(app(), RegisterMe.class)), name, pass, question);
    }

    // the register screen stays and says why
    private static String toastOf(RegisterMe reg) {
        // Null means the refused form started no screen, so the toast read next is the refusal
        // reason.
        assertNull(shadowOf(reg).getNextStartedActivity());
        return toast();
    }

    private static CharSequence error(Activity screen, int field) {
        return ((EditText) screen.findViewById(field)).getError();
    }

    @Test
    public void registeredUserIsStoredAndLoginOpens() {
        quizmain login = login();
        click(login, R.id.reg);
        // Position 2 of the question spinner is read back below as "Your Pet Name".
        RegisterMe reg = register(follow(login, RegisterMe.class), "bob", "password1", 2);
        follow(reg, quizmain.class);
        // Column 3 of the user row holds the role that self-registration gives, and column 4 the
        // chosen question's text.
        Cursor c = new Mydata(app()).getUser("bob", "password1");
        assertTrue(c.moveToFirst());
        assertEquals("USER", c.getString(3));
        assertEquals("Your Pet Name", c.getString(4));
    }

    @Test
    public void registrationRefusesBadEntries() {
        addUser("bob");
        // "Bob" clashes with the stored "bob", so the existence check ignores case.
        assertEquals("USER ALREADY EXISTS ...PLEASE CHOOSE ANOTHER USER NAME", toastOf(registerAs("Bob", "password2", 1)));
        assertEquals("Select a Valid Security Question", toastOf(registerAs("ann", "password2", 0)));
        // Format errors show on the name field rather than as a toast: first punctuation, then a
        // name of digits only.
        assertEquals("PLEASE ENTER A VALID USERNAME", error(registerAs("ann!", "password2", 1), R.id.name));
        assertEquals("USERNAME IN INTEGER NOT ALLOWED", error(registerAs("1234", "password2", 1), R.id.name));
        // A 4-character password is refused under the 8-character rule, and the field is emptied.
        RegisterMe shortPass = registerAs("ann", "pass", 1);
        assertEquals("PLEASE MAKE A STRONG PASSWORD..( MINIMUM 8 DIGITS REQUIRED )", error(shortPass, R.id.pass));
        assertEquals("", text(shortPass, R.id.pass));
        click(shortPass, R.id.log);
        follow(shortPass, quizmain.class);
        assertEquals("This is a Mandatory Field!!!", error(registerAs("", "password2", 1), R.id.name));
        // None of the refused attempts stored a row for ann.
        assertFalse(new Mydata(app()).getUserByName("ann").moveToFirst());
    }

    @Test
    public void userLogsInToTheDashboard() {
        int id = addUser("bob");
        quizmain login = login();
        // Typed in capitals, the name still matches "bob"; the login saves the lower-case name and
        // the row id in "sd".
        type(login, R.id.name, "BOB");
        type(login, R.id.pass, "password1");
        click(login, R.id.login);
        follow(login, DashBoardPapers.class);
        assertEquals(String.valueOf(id), sd().getString("userid", ""));
        assertEquals("bob", sd().getString("username", ""));
    }

    @Test
    public void loginRefusesWrongOrMissingEntries() {
        addUser("bob");
        quizmain login = login();
        type(login, R.id.name, "bob");
        type(login, R.id.pass, "password2");
        click(login, R.id.login);
        assertEquals("NO USER FOUND!!!", toast());
        // A failed login clears the password, so the next click finds it empty and marks it
        // mandatory, starting no screen and saving no id.
        assertEquals("", text(login, R.id.pass));
        click(login, R.id.login);
        assertEquals("This Field is Mandatory!!!", error(login, R.id.pass));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", sd().getString("userid", ""));

        // Back asks for confirmation, and the negative button keeps the login screen open.
        login.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordShowsAfterTheRightAnswer() {
        addUser("bob");
        quizmain login = login();
        type(login, R.id.name, "bob");
        click(login, R.id.forget);
        // The typed name is carried to ForgetPassword, which shows the stored question with " ?"
        // appended.
        ForgetPassword forget = follow(login, ForgetPassword.class);
        assertEquals("bob", text(forget, R.id.name));
        assertEquals("Your Pet Name ?", text(forget, R.id.sques));
        View get = forget.findViewById(R.id.getpassword);
        // The get-password button stays disabled for a wrong answer and enables once the text
        // equals "rex", the answer addUser stores.
        type(forget, R.id.squesans, "cat");
        assertFalse(get.isEnabled());
        type(forget, R.id.squesans, "rex");
        assertTrue(get.isEnabled());
        assertEquals("SUCCESSFULLY VERIFIED!!!", text(forget, R.id.verification));
        click(forget, R.id.getpassword);
        assertEquals(View.VISIBLE, forget.findViewById(R.id.linlayoutpass).getVisibility());
        assertEquals("password1", text(forget, R.id.password));
    }

    @Test
    public void forgottenPasswordNeedsAKnownName() {
        quizmain login = login();
        click(login, R.id.forget);
        // Both toasts appear without leaving login: first for an empty name, then for a name with
        // no stored user.
        assertEquals("Enter your USER NAME and click on Forget Password!!!", toast());
        type(login, R.id.name, "nobody");
        click(login, R.id.forget);
        assertEquals("INVALID USERNAME OR PASSWORD!!!", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static Settings settings(int id) {
        return open(Settings.class, new Intent(app(), Settings.class).putExtra("userid", String.valueOf(id)));
    }

    private static void update(Settings s, String name, String pass) {
        // Both edit buttons are pressed first, since the password field starts disabled; only then
        // are the new values typed and submitted.
        click(s, R.id.useredit);
        click(s, R.id.userpassedit);
        type(s, R.id.user, name);
        type(s, R.id.userpass, pass);
        click(s, R.id.update);
    }

    @Test
    public void settingsStoreANewPasswordAndName() {
        int id = signedIn("bob");
        Settings s = settings(id);
        assertEquals("bob", text(s, R.id.user));
        assertEquals("password1", text(s, R.id.userpass));
        assertFalse(s.findViewById(R.id.userpass).isEnabled());
        update(s, "bob", "password2");
        assertEquals("UPDATED SUCCESSFULLY!!!", toast());
        // An empty name is refused, and the shown password stays at "password2", the value saved
        // just before.
        update(s, "", "password2");
        assertEquals("password2", text(s, R.id.userpass));
        update(s, "robert", "password2");
        assertEquals("UPDATED SUCCESSFULLY!!!", toast());
        assertTrue(new Mydata(app()).getUser("robert", "password2").moveToFirst());
        // After a rename, "sd" follows the new name.
        assertEquals("robert", sd().getString("username", ""));
        click(s, R.id.gotohome);
        follow(s, DashBoardPapers.class);
    }

    @Test
    public void settingsRefuseBadEntriesAndKeepTheAccount() {
        addUser("ann");
        int id = signedIn("bob");
        Settings s = settings(id);
        // Update without pressing either edit button is refused.
        click(s, R.id.update);
        assertEquals("SELECT SOMETHING TO PERFORM UPDATE!!!", toast());
        update(s, "ann", "password2");
        // Another user's name is refused, and the name saved in "sd" is untouched.
        assertEquals("USERNAME ALREADY EXITS!!!", toast());
        assertEquals("bob", sd().getString("username", ""));
        // Each row holds a name, a password and the toast it must raise; after each refusal, the
        // form shows bob's stored values again.
        String[][] refused = {
                {"", "password2", "FIELDS CAN NOT BE LEFT BLANK!!!"},
                {"bob#1", "password2", "PLEASE ENTER A VALID USERNAME..."},
                {"123", "password2", "PLEASE ENTER A VALID USERNAME...(USERNAME IN INTEGER NOT ALLOWED)"},
                {"bobby", "pass", "PLEASE MAKE A STRONG PASSWORD..( MINIMUM 8 DIGITS REQUIRED )"}};
        for (String[] r : refused) {
            update(s, r[0], r[1]);
            assertEquals(r[2], toast());
            assertEquals("bob", text(s, R.id.user));
            assertEquals("password1", text(s, R.id.userpass));
        }
        assertTrue(new Mydata(app()).getUser("bob", "password1").moveToFirst());
    }

    @Test
    public void deletedAccountIsGoneAndLoginOpens() {
        int id = signedIn("bob");
        Settings s = settings(id);
        click(s, R.id.deleteaccount);
        answer(DialogInterface.BUTTON_POSITIVE);
        follow(s, quizmain.class);
        assertFalse(new Mydata(app()).getUserById(id).moveToFirst());
        // With "x" as the default, reading "" shows that delete writes an empty userid rather than
        // removing the key.
        assertEquals("", sd().getString("userid", "x"));
    }
}
