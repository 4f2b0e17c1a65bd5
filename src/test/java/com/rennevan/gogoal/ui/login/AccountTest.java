/*
 * Robolectric tests for account screens, run against a backend that setUp starts before each test
 * and tearDown stops after it. They cover the certificate check in LoginActivity, choosing a name
 * in CreateUsernameDialog, the binding screen's countdown and login options, e-mail verification
 * with its coin reward, and WeChat's answer passed over EventBus. Each test builds the real
 * activity, types into its views and clicks through Ui. It then waits with Ui.until for the
 * asynchronous result before asserting on views, dialogs and the backend's State.User record.
 */
package com.rennevan.gogoal.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.api.EmailApi;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.BundleAccountActivity;
import com.rennevan.gogoal.ui.activity.CreateUsernameDialog;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.dialog.VerifyEmailDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.supergoalon.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.security.Permission;

/** The signature check, the new user's name, binding a social account, verifying an e-mail, WeChat's callback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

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

    @Test
    public void loginActivityEndsTheProcessWhenTheAppIsNotSignedWithItsOwnCertificate() {
        // The old manager is saved so that finally can put it back. Without that, later tests in
        // the same JVM would keep a manager that turns every System.exit into an exception.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Empty, so every permission check passes, including the setSecurityManager call in
            // finally that restores the old manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit(status) into an exception whose message carries the status, so
                // the JVM keeps running and the test can read the status.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Robolectric.buildActivity(LoginActivity.class).setup();
            // fail throws an AssertionError, which is an Error and not a RuntimeException, so the
            // catch below does not swallow it.
            fail("the process was not ended");
        } catch (RuntimeException e) {
            Throwable t = e;
            // Activity setup may wrap the exit exception, so the cause chain is walked to the
            // first SecurityException. If none is found, t ends at the innermost cause and the
            // message check fails.
            while (!(t instanceof SecurityException) && t.getCause() != null) {
                t = t.getCause();
            }
            // Status 0 in the message shows that the activity called System.exit(0).
            assertEquals("exit 0", t.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
    }

    @Test
    public void aNewUserChoosesANameAndAnEmptyOneIsIgnored() {
        // signIn returns the backend's record for the user, and the dialog's change is read back
        // from that record.
        State.User user = Ui.signIn("name@example.com");
        CreateUsernameDialog activity = Robolectric.buildActivity(CreateUsernameDialog.class).setup().get();
        EditText name = activity.findViewById(R.id.create_username_edt);
        name.setText("");
        // An empty name must not close the dialog. Idle runs pending work first, so a late finish
        // would still be caught.
        Ui.click(activity.findViewById(R.id.create_username_confirm));
        Ui.idle();
        assertFalse(activity.isFinishing());

        name.setText("Striker9");
        Ui.click(activity.findViewById(R.id.create_username_confirm));
        assertTrue(Ui.until(activity::isFinishing));
        assertEquals("Striker9", user.username);
        // After the change, the user's editNameNum entry reads back as the integer 0.
        assertEquals(0, user.values.get("editNameNum"));
    }

    @Test
    public void bindingShowsTheTimeLeftAndTheWaysTheServerOffers() {
        Ui.signIn("bundle@example.com");
        // The refusal time is in seconds: 2*86400 + 3*3600 + 5*60 + 30 = 183930 seconds from now,
        // shown as 2 days 03:05:30. Only the prefix up to the minutes is checked, because the
        // seconds tick down while the test waits.
        MainModel.mRefusePhoneLoginTime = System.currentTimeMillis() / 1000 + 2 * 86400 + 3 * 3600 + 60 * 5 + 30;
        BundleAccountActivity activity = Robolectric.buildActivity(BundleAccountActivity.class).setup().get();
        TextView countdown = activity.findViewById(R.id.bundle_account_tv_countdown);

        assertTrue(Ui.until(() -> countdown.getText().toString().startsWith("2 days 03:05")));
        // Both the Google and the Facebook rows must be visible, which happens once the server's
        // list of ways has been applied.
        assertTrue(Ui.until(() -> activity.findViewById(R.id.bundle_layout_google).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.bundle_layout_facebook).getVisibility() == View.VISIBLE));

        Ui.click(activity.findViewById(R.id.bundle_layout_google));
        // Clicking the Google row starts an activity for a result, identified here by request code
        // 500.
        assertEquals(500, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void anEmailIsVerifiedThroughTheMailedLinkAndRewarded() throws Exception {
        State.User user = Ui.signIn("verify@example.com");
        BundleAccountActivity host = Robolectric.buildActivity(BundleAccountActivity.class).setup().get();
        // The dialog that jump 9 shows over the host is taken as the latest dialog and asserted to
        // be a VerifyEmailDialog.
        ActivityJumpUtils.jump(host, 9, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VerifyEmailDialog);
        ((EditText) dialog.findViewById(R.id.dialog_verify_email_edt_email)).setText("me@example.com");
        Ui.click(dialog.findViewById(R.id.dialog_verify_email_btn_verify_now));
        // Waits until the backend holds a mailed link for the user and the dialog has switched to
        // its code layout.
        assertTrue(Ui.until(() -> !EmailApi.link(user).isEmpty()
                && dialog.findViewById(R.id.dialog_verify_email_send_code_layout).isShown()));

        // Pressing verified before the link has been opened leaves the dialog showing on the same
        // layout.
        Ui.click(dialog.findViewById(R.id.dialog_verify_send_code_btn_verified));
        assertTrue(Ui.until(() -> dialog.findViewById(R.id.dialog_verify_email_send_code_layout).isShown()));
        assertTrue(dialog.isShowing());

        // Opens the mailed link on the local server, as a mail reader would. Reading all the bytes
        // lets the request finish before the next click.
        try (InputStream in = new URL("http://127.0.0.1:17080/info/" + EmailApi.link(user)).openStream()) {
            in.readAllBytes();
        }
        // The coin balance before the reward, so the check below measures only the increase.
        double coins = user.amount(State.COIN);
        Ui.click(dialog.findViewById(R.id.dialog_verify_send_code_btn_verified));
        // Success replaces the verify dialog with a RewardSuccessDialog.
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof RewardSuccessDialog));
        assertFalse(dialog.isShowing());
        assertEquals("me@example.com", UserInfoModel.getUserInfo().getData().getEmail());
        // Balances are doubles, so the 100-coin increase is compared within 0.001.
        assertEquals(coins + 100, user.amount(State.COIN), 0.001);
    }

    @Test
    public void weChatsAnswerIsHandedToTheLoginScreenThroughTheEventBus() {
        WeChatSubscriber subscriber = new WeChatSubscriber();
        // The default EventBus is shared by the whole process, so finally removes the subscriber
        // even when an assertion fails.
        EventBus.getDefault().register(subscriber);
        try {
            WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = "wx-code";
            resp.state = "wx-state";
            // Under @Subscribe's default posting mode, the event reaches the subscriber on this
            // thread, so the field can be checked as soon as onResp returns.
            activity.onResp(resp);
            assertEquals("wx-code", subscriber.received.code);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Stands where LoginActivity.onWeChatLoginCallback listens. */
    public static class WeChatSubscriber {
        /**
         * Null until an event arrives; on() sets it when the bus delivers a response.
         */
        SendAuth.Resp received;

        @Subscribe
        public void on(SendAuth.Resp resp) {
            received = resp;
        }
    }
}
