/*
 * Robolectric tests for the e-mail account screens: RegisterEmailActivity with its
 * RegisterVerifyDialog, LoginEmailActivity, and the three-step PswFindBackDialog. Each test starts
 * a backend in setUp, opens screens with withReward's intent, types into the fields and clicks. It
 * then waits with Ui.until for the dialog, toast or finish that the backend's answer brings.
 * AccountApi.code reads the code the backend generated for an address, so tests can type it in as
 * a user would; an empty result shows that nothing was sent. Tests that need an existing account
 * call register first.
 */
package com.rennevan.gogoal.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.emailLogin.LoginEmailActivity;
import com.rennevan.emailLogin.PswFindBackDialog;
import com.rennevan.emailLogin.RegisterEmailActivity;
import com.rennevan.emailLogin.RegisterVerifyDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Register by e-mail with its code, log in by e-mail, reset the password, and the checks before a request. */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailTest {

    @Before
    public void setUp() {
        Backend.start();
        Ui.enableClicks();
        Ui.online();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * The e-mail screens as LoginActivity opens them, with the server's sign-up reward (0 from the
     * stand-in: a positive one starts an endless tip animation, which Robolectric would run forever).
     */
    static Intent withReward(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("login_reward", 0.0);
    }

    /**
     * Sets the text of the EditText with that id on the given activity. A missing or non-EditText
     * view fails with an exception.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Registers through RegisterEmailActivity and its code dialog; returns the activity MainActivity opened from. */
    static void register(String email, String password) {
        RegisterEmailActivity activity = Robolectric.buildActivity(RegisterEmailActivity.class, withReward(RegisterEmailActivity.class)).setup().get();
        type(activity, R.id.edt_email, email);
        type(activity, R.id.login_edt_psw, password);
        Ui.click(activity.findViewById(R.id.login_tv_register));
        // Both conditions are needed: the dialog to type into, and the backend's stored code to
        // type.
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof RegisterVerifyDialog
                && !AccountApi.code(email).isEmpty()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_register_verify_edt_code)).setText(AccountApi.code(email));
        // Entering the mailed code and confirming completes sign-up. The dialog closing and
        // MainActivity being started from the screen mark success.
        Ui.click(dialog.findViewById(R.id.dialog_verify_send_code_btn_verified));
        assertTrue(Ui.until(() -> !dialog.isShowing()));
        assertTrue(Ui.started(activity).contains(MainActivity.class.getName()));
    }

    private static LoginEmailActivity logIn(String email, String password) {
        // Builds a fresh LoginEmailActivity on each call and only clicks login, leaving the caller
        // to wait for whatever follows.
        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class, withReward(LoginEmailActivity.class)).setup().get();
        type(activity, R.id.edt_email, email);
        type(activity, R.id.login_edt_psw, password);
        Ui.click(activity.findViewById(R.id.login_tv_login));
        return activity;
    }

    @Test
    public void aUserRegistersWithTheMailedCodeAndLogsInAgainWithThePassword() {
        register("reg@example.com", "abc123");
        // After an e-mail sign-up the saved login model records login type "108", compared with
        // "100" after a phone login.
        assertEquals("108", LoginModel.getLoginModel().getData().getLoginType());

        // The capital R shows that the address is accepted when it differs from the registered one
        // only in letter case.
        LoginEmailActivity activity = logIn("Reg@example.com", "abc123");
        assertTrue(Ui.until(activity::isFinishing));
        assertTrue(Ui.started(activity).contains(MainActivity.class.getName()));
    }

    @Test
    public void aWrongPasswordOffersToResetItAndAnUnknownMailOffersToSignUp() {
        register("pw@example.com", "abc123");
        LoginEmailActivity activity = logIn("pw@example.com", "abc999");
        // A wrong password for a known address brings a WarmPromptDialog whose confirm button
        // offers a reset, and the screen stays open.
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof WarmPromptDialog));
        assertEquals("Reset password", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm_prompt_but_sure)).getText().toString());
        assertFalse(activity.isFinishing());

        // An address that was never registered brings the same dialog type, with a sign-up button
        // instead. contentEquals compares the CharSequence without converting it.
        logIn("nobody@example.com", "abc123");
        assertTrue(Ui.until(() -> "Sign up".contentEquals(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_warm_prompt_but_sure)).getText())));
    }

    @Test
    public void anEmptyOrMalformedMailOrNoPasswordSendsNothing() {
        LoginEmailActivity activity = logIn("", "abc123");
        // The checks run in order, one toast per click: an empty address first, then an address
        // with no @, then a password of a single space, which counts as none.
        assertEquals("Please enter your e-mail", Ui.toast());
        type(activity, R.id.edt_email, "reg.example.com");
        Ui.click(activity.findViewById(R.id.login_tv_login));
        assertEquals("Please enter a valid e-mail", Ui.toast());
        type(activity, R.id.edt_email, "reg@example.com");
        type(activity, R.id.login_edt_psw, " ");
        Ui.click(activity.findViewById(R.id.login_tv_login));
        assertEquals("Please enter your password", Ui.toast());
        // None of the three attempts got as far as finishing the screen.
        assertFalse(activity.isFinishing());

        RegisterEmailActivity register = Robolectric.buildActivity(RegisterEmailActivity.class, withReward(RegisterEmailActivity.class)).setup().get();
        type(register, R.id.edt_email, "weak@example.com");
        // abcdef is refused where abc123 is accepted: a WarmPromptDialog comes up and no code is
        // generated for the address, so the code reads back as an empty string.
        type(register, R.id.login_edt_psw, "abcdef");
        Ui.click(register.findViewById(R.id.login_tv_register));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof WarmPromptDialog));
        assertEquals("", AccountApi.code("weak@example.com"));
    }

    @Test
    public void aSignUpWithARegisteredMailOffersToLogInAndAResetForAnUnknownOneIsRefused() {
        register("taken@example.com", "abc123");
        RegisterEmailActivity again = Robolectric.buildActivity(RegisterEmailActivity.class, withReward(RegisterEmailActivity.class)).setup().get();
        type(again, R.id.edt_email, "taken@example.com");
        type(again, R.id.login_edt_psw, "abc123");
        Ui.click(again.findViewById(R.id.login_tv_register));
        // Signing up again with a registered address still opens the code dialog, but on its
        // failure layout, whose button offers to log in.
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof RegisterVerifyDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_register_verify_failure_layout).isShown()));
        assertEquals("Log in now", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_verify_failure_btn)).getText().toString());

        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class, withReward(LoginEmailActivity.class)).setup().get();
        Ui.click(activity.findViewById(R.id.login_forgot_psw));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof PswFindBackDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_psw_find_edt_email)).setText("nobody@example.com");
        Ui.click(dialog.findViewById(R.id.dialog_psw_find_btn_email));
        // An unknown address in the reset dialog gets only a toast: the code step stays hidden and
        // no code is stored.
        assertTrue(Ui.until(() -> "No account with this e-mail".equals(Ui.toast())));
        assertFalse(dialog.findViewById(R.id.dialog_psw_find_send_code_layout).isShown());
        assertEquals("", AccountApi.code("nobody@example.com"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheMailedCode() {
        // The reset dialog moves through three layouts in turn: the address, the mailed code, then
        // the new password.
        register("reset@example.com", "abc123");
        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class, withReward(LoginEmailActivity.class)).setup().get();
        Ui.click(activity.findViewById(R.id.login_forgot_psw));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof PswFindBackDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_psw_find_edt_email)).setText("reset@example.com");
        Ui.click(dialog.findViewById(R.id.dialog_psw_find_btn_email));
        // The code layout shows only after the backend accepts the address and mails a code.
        assertTrue(Ui.until(() -> dialog.findViewById(R.id.dialog_psw_find_send_code_layout).isShown()));

        ((EditText) dialog.findViewById(R.id.dialog_psw_find_send_code_edt_email)).setText(AccountApi.code("reset@example.com"));
        // The code from AccountApi is confirmed here, which opens the new-password layout.
        Ui.click(dialog.findViewById(R.id.dialog_verify_send_code_btn_verified));
        assertTrue(Ui.until(() -> dialog.findViewById(R.id.dialog_psw_find_verify_succeed_layout).isShown()));
        ((EditText) dialog.findViewById(R.id.dialog_psw_find_edt_pwd)).setText("new456");
        Ui.click(dialog.findViewById(R.id.dialog_psw_find_verify_succeed_btn_confirm));
        // Confirming the new password closes the dialog and fills the login screen's address field
        // with the reset address.
        assertTrue(Ui.until(() -> !dialog.isShowing()));
        assertEquals("reset@example.com", ((TextView) activity.findViewById(R.id.edt_email)).getText().toString());

        // A fresh screen that finishes after logging in with the new password proves the change
        // was stored.
        LoginEmailActivity again = logIn("reset@example.com", "new456");
        assertTrue(Ui.until(again::isFinishing));
    }
}
