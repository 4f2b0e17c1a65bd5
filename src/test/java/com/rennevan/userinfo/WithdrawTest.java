/*
 * Exercises withdrawing with Robolectric against the local HTTP API. setUp gives a signed-in user
 * 10 of MONEY, a phone number and one PayPal withdraw account with id 7. open() goes to the
 * withdraw page by jump 25 and waits until that account appears. The tests pick a tab, press
 * withdraw and answer the dialog that follows, then check the server-side balance, the withdraws
 * list and the history at jump 34. The last test binds a phone at jump 41, reading the captcha
 * answer from State.shared and checking the SMS code with AccountApi.code.
 */
package com.rennevan.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.FromHome;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.dialog.LoginCaptchaDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.dialog.WithdrawProgressDialog;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.userinfo.ui.activity.BindPhoneActivity;
import com.rennevan.userinfo.ui.activity.NewWithdrawActivity;
import com.rennevan.userinfo.ui.activity.VerifyPhoneActivity;
import com.rennevan.userinfo.ui.activity.WithdrawHistoryActivity;
import com.rennevan.userinfo.ui.dialog.NewWithdrawDialog;
import com.rennevan.userinfo.ui.dialog.WithdrawCouponDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Withdrawing cash (jump 25) to PayPal or into a store voucher, the history (34), and binding the phone a withdrawal needs (41). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTest {
    /**
     * The server-side user; tests read its balance, mobile and withdraws list to see what the
     * app's requests did.
     */
    private State.User mUser;

    @Before
    public void setUp() {
        Backend.start();
        State.reset();
        Ui.enableClicks();
        Ui.online();
        mUser = State.signIn("withdraw@example.com");
        // 10 is enough for both tabs' amounts: 0.5 on the general tab and 5 on the premier tab.
        mUser.add(State.MONEY, 10);
        // A set phone lets the withdrawal go ahead;
        // moreThanTheBalanceOrWithoutAPhoneIsNotWithdrawn clears it to reach the bind prompt.
        mUser.mobile = "1-5550100";
        mUser.list("withdrawAccounts").add(Json.obj("id", 7, "uid", mUser.uid, "type", 1, "account", "me@paypal.example",
                "realName", "", "bankName", "PayPal"));
        Ui.signIn("withdraw@example.com");
        BaseApplication.getSpUtil().putBoolean("GUIDE_MAIN_NEWER", false);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Waits for the account request to fill the account text, so the tabs and the button act on a
     * loaded page.
     */
    private static NewWithdrawActivity open() {
        NewWithdrawActivity withdraw = FromHome.open(25, null);
        assertTrue(Ui.until(() -> "me@paypal.example".contentEquals(((TextView) withdraw.findViewById(R.id.withdraw_tv_account)).getText())));
        return withdraw;
    }

    @Test
    public void theFirstAmountIsWithdrawnToPayPalAndQueuedInTheHistory() {
        NewWithdrawActivity withdraw = open();
        Ui.click(withdraw.findViewById(R.id.tab_tv_general));
        // the first withdrawal offers $0.5; the fee at level 1 is 7%
        assertTrue(((TextView) withdraw.findViewById(R.id.withdraw_tv_extra_tip)).getText().toString().contains("7.00%"));
        Ui.click(withdraw.findViewById(R.id.withdraw_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewWithdrawDialog);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_withdraw_btn_confirm));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof WithdrawProgressDialog));
        // 10 − 0.5 = 9.5: the balance loses the amount itself, and the 7% fee shown above is not
        // taken from it as well.
        assertEquals(9.5, mUser.amount(State.MONEY), 1e-9);

        Ui.click(withdraw.findViewById(R.id.withdraw_btn_history));
        WithdrawHistoryActivity history = FromHome.follow(withdraw);
        RecyclerView rows = history.findViewById(R.id.withdraw_history_rv);
        assertTrue(Ui.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        // Clicks the view-progress child of row 0, which must open the progress dialog again from
        // the history.
        Ui.clickRow(rows, 0, R.id.item_withdraw_layout_view_progress);
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof WithdrawProgressDialog
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void thePremierTabTurnsCashIntoAVoucherWhoseCodeTheHistoryShows() {
        NewWithdrawActivity withdraw = open();
        Ui.click(withdraw.findViewById(R.id.tab_tv_premier));
        Ui.click(withdraw.findViewById(R.id.withdraw_btn));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof WarmPromptDialog);
        Ui.click(ask.findViewById(R.id.dialog_warm_prompt_but_sure));
        // The balance falls from 10 to 5, so the voucher takes 5 of MONEY.
        assertTrue(Ui.until(() -> mUser.amount(State.MONEY) == 5));

        // Opened afresh by jump 34 rather than through the history button, so the list comes from
        // a new request.
        WithdrawHistoryActivity history = FromHome.open(34, null);
        RecyclerView rows = history.findViewById(R.id.withdraw_history_rv);
        assertTrue(Ui.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        // Lets the rows bind before a child of row 0 is clicked.
        Ui.idle();
        Ui.clickRow(rows, 0, R.id.item_withdraw_layout_view_progress);
        // Searches every shown dialog, not only the latest one, for the voucher code dialog.
        assertTrue(Ui.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof WithdrawCouponDialog)));
    }

    @Test
    public void moreThanTheBalanceOrWithoutAPhoneIsNotWithdrawn() {
        // Leaves 0.2, below the 0.5 first amount, so the confirm dialog carries the not-enough
        // title instead of sending a request.
        mUser.spend(State.MONEY, 9.8);
        NewWithdrawActivity withdraw = open();
        Ui.click(withdraw.findViewById(R.id.tab_tv_general));
        Ui.click(withdraw.findViewById(R.id.withdraw_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewWithdrawDialog);
        assertEquals(com.rennevan.gogoal.base.ResourceUtils.hcString(R.string.withdraw_dialog_not_enough_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_withdraw_tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        mUser.add(State.MONEY, 9.8);
        // Restores the 10 and empties the phone, then signs in again so the app reloads the user
        // without a phone.
        mUser.mobile = "";
        Ui.signIn("withdraw@example.com");
        NewWithdrawActivity again = open();
        Ui.click(again.findViewById(R.id.tab_tv_general));
        Ui.click(again.findViewById(R.id.withdraw_btn));
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(bind instanceof WarmPromptDialog);
        Ui.click(bind.findViewById(R.id.dialog_warm_prompt_but_sure));
        assertTrue(FromHome.follow(again) instanceof BindPhoneActivity);
        // Neither attempt sent a withdrawal: the withdraws list at the server stays empty.
        assertTrue(mUser.list("withdraws").isEmpty());
    }

    @Test
    public void aPhoneIsBoundByTheSmsTheUserSends() {
        BindPhoneActivity bind = FromHome.open(41, null);
        // Waits until the country code text has loaded, i.e. holds more than one character.
        assertTrue(Ui.until(() -> ((TextView) bind.findViewById(R.id.tv_code)).getText().length() > 1));
        // no number, no captcha
        Ui.click(bind.findViewById(R.id.bind_btn_bundle));
        Ui.idle();
        // Pressing bind without a number must not ask the server for a captcha.
        assertTrue(State.shared.keySet().stream().noneMatch(k -> k.startsWith("captcha:")));
        ((EditText) bind.findViewById(R.id.bind_edt_phone)).setText("5550123");
        Ui.click(bind.findViewById(R.id.bind_btn_bundle));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof LoginCaptchaDialog));
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The answer is the value of the first State.shared entry whose key starts with
        // "captcha:", i.e. the one this bind created.
        String answer = State.shared.entrySet().stream().filter(e -> e.getKey().startsWith("captcha:")).findFirst().get().getValue().toString();
        ((EditText) captcha.findViewById(R.id.login_captcha_edt)).setText(answer);
        Ui.click(captcha.findViewById(R.id.login_captcha_btn));
        VerifyPhoneActivity verify = FromHome.follow(bind);
        // The full number is the country code without its first character, a dash and the typed
        // digits.
        String phone = ((TextView) bind.findViewById(R.id.tv_code)).getText().toString().substring(1) + "-5550123";
        assertTrue(((TextView) verify.findViewById(R.id.tvSend)).getText().toString().contains(AccountApi.code(phone)));
        // once the user has sent the SMS, "verify" finds it at the server, which binds the phone
        Ui.click(FromHome.all(verify.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "Verify".contentEquals(t.getText())).findFirst().get());
        // The bind finishes after the verify request returns, so the check waits until the
        // server-side mobile equals the full number.
        assertTrue(Ui.until(() -> phone.equals(mUser.mobile)));
    }
}
