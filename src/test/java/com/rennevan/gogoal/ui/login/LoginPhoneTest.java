/*
 * Robolectric tests for LoginPhoneActivity, which setUp builds fresh after starting the backend
 * and clearing old picture codes from State.shared. The usual path is sendCode: type a number,
 * then solve the LoginCaptchaDialog with the value the backend stored under a "captcha:" key. The
 * test then reads the SMS code through AccountApi.code and types it into the login form. The
 * account key, joining the country code and the number, links the screen's input to the backend's
 * records. One test also drives the cross-device check: it plays the other device in the same
 * process and pins RxJava's computation clock with a TestScheduler.
 */
package com.rennevan.gogoal.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.ui.activity.CreateUsernameDialog;
import com.rennevan.gogoal.ui.activity.LoginPhoneActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.dialog.AccountVerificationCodeDialog;
import com.rennevan.gogoal.ui.dialog.AccountVerificationInputCodeDialog;
import com.rennevan.gogoal.ui.dialog.LoginCaptchaDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.views.VerifyCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Log in by phone (LoginPhoneActivity): country, picture code, SMS code, log-in and its failures. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneTest {
    /**
     * The screen under test, rebuilt for each test by setUp.
     */
    private LoginPhoneActivity mActivity;

    @Before
    public void setUp() {
        Backend.start();
        Ui.enableClicks();
        Ui.online();
        // Old "captcha:" entries are removed so that sendCode's findFirst can only pick the one
        // made during this test.
        State.shared.keySet().removeIf(k -> k.startsWith("captcha:"));
        mActivity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // The country code view is filled asynchronously. A length above 1 means it holds more
        // than the leading character that substring(1) later strips.
        assertTrue(Ui.until(() -> text(R.id.tv_code).length() > 1));
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Text of the TextView with that id on the screen under test.
     */
    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Sends the code for the number through the picture-code dialog; returns the account "cc-number". */
    static String sendCode(Activity activity, String phone) {
        ((EditText) activity.findViewById(R.id.login_edt_phone)).setText(phone);
        Ui.click(activity.findViewById(R.id.login_tv_send_code));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof LoginCaptchaDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the picture code straight from the backend's shared state. get throws if no
        // "captcha:" entry exists.
        String captcha = State.shared.entrySet().stream().filter(e -> e.getKey().startsWith("captcha:"))
                .findFirst().get().getValue().toString();
        ((EditText) dialog.findViewById(R.id.login_captcha_edt)).setText(captcha);
        Ui.click(dialog.findViewById(R.id.login_captcha_btn));
        // The account key is the country code without its first character, a dash, then the
        // number. With +1 shown and 5550101 typed, it is 1-5550101.
        String account = ((TextView) activity.findViewById(R.id.tv_code)).getText().toString().substring(1) + "-" + phone;
        // Waits for both the dialog closing and the SMS code being stored before returning the
        // key.
        assertTrue(Ui.until(() -> !dialog.isShowing() && !AccountApi.code(account).isEmpty()));
        return account;
    }

    @Test
    public void aNewUserLogsInWithTheSmsCodeAndIsAskedForAName() {
        String account = sendCode(mActivity, "5550101");
        // The send button's text ends with s once its countdown is running.
        assertTrue(Ui.until(() -> text(R.id.login_tv_send_code).endsWith("s")));

        type(mActivity, R.id.login_edt_code, AccountApi.code(account));
        Ui.click(mActivity.findViewById(R.id.login_tv_login));

        assertTrue(Ui.until(mActivity::isFinishing));
        // Set equality: exactly MainActivity and CreateUsernameDialog were started, in either
        // order, the second because the user is new.
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.class.getName(), CreateUsernameDialog.class.getName())),
                Ui.started(mActivity));
        assertEquals("100", LoginModel.getLoginModel().getData().getLoginType());
        // The saved token maps back to the backend user whose mobile is this account key.
        assertEquals(account, State.byToken(LoginModel.getLoginModel().getData().getToken().getTokenValue()).mobile);
        // The default of true means a missing value would fail the check, so false shows the
        // tourist flag was written as false.
        assertFalse(BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true));
    }

    @Test
    public void anAccountLastUsedOnAnotherDeviceAsksForTheCodeShownThereAndThenLogsIn() {
        String account = sendCode(mActivity, "5550105");
        // Gets the backend's user for this number so that its recorded device can be set to
        // another one.
        State.User user = State.signIn("phone:" + account);
        user.values.put("device", "another phone");
        type(mActivity, R.id.login_edt_code, AccountApi.code(account));
        // The code dialog's resend countdown runs on this clock.
        TestScheduler clock = new TestScheduler();
        // Everything RxJava schedules on the computation scheduler now runs on this clock, so the
        // resend countdown moves only when the test advances it. finally restores the default
        // handler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Ui.click(mActivity.findViewById(R.id.login_tv_login));
            assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof AccountVerificationInputCodeDialog));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertFalse(mActivity.isFinishing());

            // A new code can be asked for once the server's timeLeft has run out.
            String first = AccountApi.code(account);
            TextView resend = dialog.findViewById(R.id.btn_re_send);
            clock.advanceTimeBy(61, TimeUnit.SECONDS);
            // While counting, the resend label is only digits. The test relies on 61 seconds being
            // past the server's wait, after which the label changes and can be clicked.
            assertTrue(Ui.until(() -> !resend.getText().toString().matches("\\d+")));
            Ui.click(resend);
            // A resend replaces the stored code, so waiting until it differs from the first proves
            // a new one was issued.
            assertTrue(Ui.until(() -> !AccountApi.code(account).equals(first)));

            // The device that holds the account asks for waiting codes (as MainActivity does) and shows it.
            LoginModel.saveLoginModel(BaseApplication.getGson().fromJson(AccountApi.loginModelJson(user), LoginModel.class));
            LoginSendAutoCodeModel.getDeviceOauth();
            assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof AccountVerificationCodeDialog));
            ViewGroup shown = ShadowDialog.getLatestDialog().findViewById(R.id.verification_code_layout);
            StringBuilder code = new StringBuilder();
            // The shown code is spread over one TextView per character, and concatenating them in
            // order rebuilds it.
            for (int i = 0; i < shown.getChildCount(); i++) {
                code.append(((TextView) shown.getChildAt(i)).getText());
            }
            ((VerifyCodeView) dialog.findViewById(R.id.verify_code_view)).setmInputContent(code.toString());

            // Typing the shown code into the other dialog's VerifyCodeView completes the login,
            // closing both that dialog and the screen.
            assertTrue(Ui.until(mActivity::isFinishing));
            assertFalse(dialog.isShowing());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        assertEquals(user.token, LoginModel.getLoginModel().getData().getToken().getTokenValue());
        // The user's device value has been replaced, so the account is now tied to this device.
        assertFalse("another phone".equals(user.values.get("device")));
    }

    @Test
    public void aWrongSmsCodeIsShownAndNothingIsSaved() {
        // Both the in-memory model and its stored copy are cleared, so the null at the end shows
        // that the failed login saved nothing.
        LoginModel.mLoginModel = null;
        BaseApplication.getSpUtil().remove("GOALON_LOGIN_INFO_KEY");
        sendCode(mActivity, "5550102");
        // A code that does not match the one the backend stored for this account.
        type(mActivity, R.id.login_edt_code, "000000x");
        Ui.click(mActivity.findViewById(R.id.login_tv_login));

        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof WarmPromptDialog));
        assertEquals("Wrong verification code",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm_prompt_content1)).getText().toString());
        assertFalse(mActivity.isFinishing());
        assertEquals(null, LoginModel.getLoginModel());
    }

    @Test
    public void aWrongPictureCodeGetsANewPictureAndNoSmsIsSent() {
        type(mActivity, R.id.login_edt_phone, "5550103");
        Ui.click(mActivity.findViewById(R.id.login_tv_send_code));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof LoginCaptchaDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.login_captcha_edt)).setText("99999");
        Ui.click(dialog.findViewById(R.id.login_captcha_btn));

        // The picture-code entry is still in shared state, and the dialog stays open for another
        // try.
        assertTrue(Ui.until(() -> State.shared.keySet().stream().anyMatch(k -> k.startsWith("captcha:"))));
        assertTrue(dialog.isShowing());
        // No SMS code exists for this account key, so the wrong picture code stopped the send.
        assertEquals("", AccountApi.code(text(R.id.tv_code).substring(1) + "-5550103"));
    }

    @Test
    public void noPhoneNumberSendsNothingAndNoCodeLogsNothingIn() {
        // With an empty number, no picture-code dialog appears.
        Ui.click(mActivity.findViewById(R.id.login_tv_send_code));
        Ui.idle();
        assertEquals(null, ShadowDialog.getLatestDialog());

        type(mActivity, R.id.login_edt_phone, "5550104");
        // A number without a code does not finish the screen; idle lets any pending work run
        // first.
        Ui.click(mActivity.findViewById(R.id.login_tv_login));
        Ui.idle();
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void aCountryChosenFromTheListGivesTheCodeAndIsKept() {
        Ui.click(mActivity.findViewById(R.id.ll_select_country));
        // The country picker opens as a PopupWindow, taken from the application's shadow.
        PopupWindow popup = shadowOf(mActivity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_list);
        // Binds the row at position 1 of the list so that its text can be read and the row clicked
        // like a real one.
        RecyclerView.ViewHolder holder = Ui.bindRow(list, null, 1);
        String country = ((TextView) holder.itemView.findViewById(R.id.item_sort_tv_country)).getText().toString();
        Ui.click(holder.itemView);
        Ui.until(() -> !popup.isShowing());

        // The row reads "country (code)", so it must equal the two views joined in that format.
        assertEquals(country, text(R.id.tv_country) + " (" + text(R.id.tv_code) + ")");
        // The chosen code is kept in preferences under CODE without its first character, the same
        // form used in account keys.
        assertEquals(text(R.id.tv_code).substring(1), BaseApplication.getSpUtil().getString("CODE", ""));
        assertFalse(popup.isShowing());
    }
}
