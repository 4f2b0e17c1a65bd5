/*
 * Drives the store's wallet screens in Robolectric against a backend started for each test,
 * asserting both what the UI shows and the balances the backend records for a freshly signed-in
 * user. setUp starts the backend, enables clicks and online mode, creates a user with 5 cash,
 * signs in and builds a StoreActivity as the host. Each test opens its screen with
 * ActivityJumpUtils.jump and a numeric code, then waits for the dialog or activity that jump
 * starts. Balances are read back from the State.User, so the assertions check the backend's
 * figures rather than the screen's.
 */
package com.rennevan.gogoal.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennevan.SuperLotto.FromHome;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.StoreActivity;
import com.rennevan.gogoal.ui.activity.WithDrawActivity;
import com.rennevan.gogoal.ui.activity.WithdrawAddNewCardActivity;
import com.rennevan.gogoal.ui.dialog.ExchangeCodeDialog;
import com.rennevan.gogoal.ui.dialog.MoneyExchangeDiamondDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.dialog.VerifyPayPalAccountDialog;
import com.rennevan.gogoal.ui.dialog.WithdrawProgressDialog;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** Cash to coins, an exchange code, withdrawing to a card or PayPal account, its progress and cancel. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The signed-in user as the backend holds it; amount() and list() read its current coins, cash
     * and records.
     */
    private State.User mUser;
    /**
     * Jumps start from this activity, and shadowOf(mHost).getNextStartedActivity() picks up the
     * intents they fire.
     */
    private Activity mHost;

    @Before
    public void setUp() {
        Backend.start();
        Ui.enableClicks();
        Ui.online();
        // System.nanoTime() makes the address unique, so no test sees another test's cash, codes
        // or saved accounts.
        State.User user = State.signIn("wallet" + System.nanoTime() + "@example.com");
        // The 5 cash is what the balance checks count from: 5 − 2 = 3, 5 − 5 = 0, 5 − 4 = 1, then
        // back to 5.
        user.add(State.MONEY, 5);
        mUser = Ui.signIn(user.account);
        mHost = Robolectric.buildActivity(StoreActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Polls with Ui.until because dialogs may open only after a backend reply. Requiring
     * isShowing() keeps a dismissed dialog of the same type from passing. Fails the test if no
     * such dialog shows within Ui.until's limit.
     */
    private static <T extends Dialog> T dialog(Class<T> type) {
        assertTrue(Ui.until(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cashIsExchangedForCoinsAtTheServersRatio() {
        // Code 31 opens the cash-to-coin dialog.
        ActivityJumpUtils.jump(mHost, 31, null);
        Dialog dialog = dialog(MoneyExchangeDiamondDialog.class);
        ((EditText) dialog.findViewById(R.id.dialog_money_ex_diamond_edt)).setText("0");
        Ui.click(dialog.findViewById(R.id.btn_exchange_confirm));
        // A zero amount stops before the confirmation prompt, so nothing is exchanged.
        assertFalse(dialog.findViewById(R.id.layout_withdraw_prompt).isShown());

        ((EditText) dialog.findViewById(R.id.dialog_money_ex_diamond_edt)).setText("2");
        Ui.click(dialog.findViewById(R.id.btn_exchange_confirm));
        // Coins are read only now because the exchange runs on the prompt's confirm button, not on
        // the first confirm.
        double coins = mUser.amount(State.COIN);
        Ui.click(dialog.findViewById(R.id.btn_exchange_prompt_confirm));
        assertTrue(Ui.until(() -> dialog.findViewById(R.id.layout_exchange_success).isShown()));
        assertEquals(3, mUser.amount(State.MONEY), 0.001);
        // 2 cash buys 2000 coins, which is 1000 coins for each unit of cash.
        assertEquals(coins + 2000, mUser.amount(State.COIN), 0.001);
        // The app's cached user info must also be updated to the backend's coin count once the
        // exchange finishes.
        assertEquals(mUser.amount(State.COIN), UserInfoModel.getUserInfo().getData().getCoin(), 0.001);
    }

    @Test
    public void anAmountAboveTheCashIsExchangedAsTheWholeCashWhereTheDecimalIsAComma() {
        Locale locale = Locale.getDefault();
        // The default locale is saved first. German formatting uses a comma as the decimal mark,
        // so the dialog's amount handling runs under that locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            ActivityJumpUtils.jump(mHost, 31, null);
            Dialog dialog = dialog(MoneyExchangeDiamondDialog.class);
            ((EditText) dialog.findViewById(R.id.dialog_money_ex_diamond_edt)).setText("9");
            Ui.click(dialog.findViewById(R.id.btn_exchange_confirm));
            // 9 is more than the 5 cash held, yet the prompt still appears; confirming it
            // exchanges all 5, leaving 0.
            assertTrue(dialog.findViewById(R.id.layout_withdraw_prompt).isShown());
            Ui.click(dialog.findViewById(R.id.btn_exchange_prompt_confirm));
            assertTrue(Ui.until(() -> dialog.findViewById(R.id.layout_exchange_success).isShown()));
            assertEquals(0, mUser.amount(State.MONEY), 0.001);
        } finally {
            // Restoring the locale in finally keeps later tests in the same JVM from running under
            // German formatting.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anExchangeCodeIsRedeemedOnceAndAWrongOneIsRefused() {
        // Code 117 opens the exchange-code dialog.
        ActivityJumpUtils.jump(mHost, 117, null);
        Dialog dialog = dialog(ExchangeCodeDialog.class);
        EditText code = dialog.findViewById(R.id.et_exchange_code);
        Ui.click(dialog.findViewById(R.id.btn_exchange));
        // An empty code is rejected at once, so the toast is read without waiting. A wrong code
        // needs the server's reply, hence the Ui.until on the next check.
        assertEquals("Please enter a code", Ui.toast());
        code.setText("NOPE");
        Ui.click(dialog.findViewById(R.id.btn_exchange));
        assertTrue(Ui.until(() -> "Please enter a correct code".equals(Ui.toast())));

        // The lowercase code is accepted, and "WELCOME100" is later refused as already used, so
        // codes match regardless of case and redeem only once per user.
        code.setText("welcome100");
        double coins = mUser.amount(State.COIN);
        Ui.click(dialog.findViewById(R.id.btn_exchange));
        // Waiting for the reward dialog ensures the redemption reply has arrived before the coins
        // are read.
        dialog(RewardSuccessDialog.class);
        assertEquals(coins + 100, mUser.amount(State.COIN), 0.001);

        ActivityJumpUtils.jump(mHost, 117, null);
        Dialog again = dialog(ExchangeCodeDialog.class);
        ((EditText) again.findViewById(R.id.et_exchange_code)).setText("WELCOME100");
        Ui.click(again.findViewById(R.id.btn_exchange));
        assertTrue(Ui.until(() -> "This code has been used".equals(Ui.toast())));
        // The refused second redemption leaves the balance at its first-redemption value.
        assertEquals(coins + 100, mUser.amount(State.COIN), 0.001);
    }

    @Test
    public void aRedeemedCodeIsListedInTheAccountHistory() {
        ActivityJumpUtils.jump(mHost, 117, null);
        Dialog dialog = dialog(ExchangeCodeDialog.class);
        ((EditText) dialog.findViewById(R.id.et_exchange_code)).setText("WELCOME100");
        Ui.click(dialog.findViewById(R.id.btn_exchange));
        dialog(RewardSuccessDialog.class);

        ActivityJumpUtils.jump(mHost, ActivityJumpUtils.ACTIVITY_JUMP_ACCOUNT_HISTORY, null);
        // Builds the account-history activity that the jump started from the host.
        Activity history = FromHome.follow(mHost);
        // Searches every TextView in the history window for a visible row that names the code in
        // upper case.
        assertTrue(Ui.until(() -> FromHome.all(history.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(t -> t.isShown() && "Exchange code WELCOME100".contentEquals(t.getText()))));
    }

    @Test
    public void cashIsWithdrawnToANewCardAndTheWithdrawalCanBeCancelled() {
        // Code 43 starts WithDrawActivity; the test builds it from the intent captured on the
        // host.
        ActivityJumpUtils.jump(mHost, 43, null);
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class,
                shadowOf(mHost).getNextStartedActivity()).setup().get();
        // With no saved account, the large add-card layout is shown.
        assertTrue(Ui.until(() -> withdraw.findViewById(R.id.withdraw_layout_add_card_big).isShown()));
        Ui.click(withdraw.findViewById(R.id.withdraw_layout_add_card_2));
        Intent addCard = shadowOf(withdraw).getNextStartedActivity();
        WithdrawAddNewCardActivity card = Robolectric.buildActivity(WithdrawAddNewCardActivity.class, addCard).setup().get();
        ((EditText) card.findViewById(R.id.add_card_bank_name)).setText("First Bank");
        ((EditText) card.findViewById(R.id.add_card_card_num)).setText("123456");
        Ui.click(card.findViewById(R.id.iv_save_address));
        // A six-digit card number is refused with a toast, and nothing is saved.
        assertEquals("Please enter the card number", Ui.toast());
        ((EditText) card.findViewById(R.id.add_card_card_num)).setText("6200 0000 1111");
        ((EditText) card.findViewById(R.id.add_card_name)).setText("A Player");
        Ui.click(card.findViewById(R.id.iv_save_address));
        // The add-card activity finishing is the sign that the save succeeded.
        assertTrue(Ui.until(card::isFinishing));
        // The spaces are removed before saving: "6200 0000 1111" is stored as "620000001111".
        assertEquals("620000001111", mUser.list("withdrawAccounts").get(0).get("account").getAsString());

        // Once an account exists, the withdraw screen shows its card pager.
        assertTrue(Ui.until(() -> withdraw.findViewById(R.id.withdraw_viewpager).isShown()));
        ((EditText) withdraw.findViewById(R.id.withdraw_edt_amount)).setText("4");
        Ui.click(withdraw.findViewById(R.id.withdraw_btn_withdraw));
        dialog(MatchBetResultDialog.class);
        // Withdrawing 4 of the 5 cash leaves 1. The result dialog is the signal that the request
        // finished.
        assertEquals(1, mUser.amount(State.MONEY), 0.001);
        // The backend's own record object for this withdrawal; the test later polls its status
        // field through this reference.
        JsonObject record = mUser.list("withdraws").get(0);

        // The progress dialog is built directly with the withdrawal's id as its last argument. The
        // empty override discards the success callback, so the result is checked in the backend
        // instead.
        WithdrawProgressDialog progress = new WithdrawProgressDialog(withdraw, 1, 0, "", 0, record.get("id").getAsInt()) {
            @Override
            public void onCancelWithdrawSuccess() {
            }
        };
        progress.show();
        // The progress button opens a prompt, and its confirm button sends the cancellation.
        Ui.click(progress.findViewById(R.id.withdraw_progress_btn));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm_prompt_but_sure));
        // the stand-in marks the withdrawal cancelled, then gives the money back
        assertTrue(Ui.until(() -> record.get("status").getAsInt() == 5 && mUser.amount(State.MONEY) > 1));
        // The full 5 is back: the 4 withdrawn is added to the 1 that was left.
        assertEquals(5, mUser.amount(State.MONEY), 0.001);
    }

    @Test
    public void aLonePointWithdrawsNothingAndTheScreenStays() {
        // A saved account is seeded so the screen opens straight on the card pager.
        mUser.list("withdrawAccounts").add(Json.obj("id", 1, "account", "620000001111", "realName", "A Player",
                "bankName", "First Bank", "type", 2));
        ActivityJumpUtils.jump(mHost, 43, null);
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class,
                shadowOf(mHost).getNextStartedActivity()).setup().get();
        assertTrue(Ui.until(() -> withdraw.findViewById(R.id.withdraw_viewpager).isShown()));
        ((EditText) withdraw.findViewById(R.id.withdraw_edt_amount)).setText(".");
        Ui.click(withdraw.findViewById(R.id.withdraw_btn_withdraw));
        // A lone "." gives no amount: the screen stays open, no withdrawal is recorded and the
        // cash stays at 5.
        assertFalse(withdraw.isFinishing());
        assertTrue(mUser.list("withdraws").isEmpty());
        assertEquals(5, mUser.amount(State.MONEY), 0.001);
    }

    @Test
    public void aPayPalAccountIsAddedOnceWithItsReward() {
        // Code 73 opens the PayPal account dialog.
        ActivityJumpUtils.jump(mHost, 73, null);
        Dialog dialog = dialog(VerifyPayPalAccountDialog.class);
        Ui.click(dialog.findViewById(R.id.dialog_verify_email_btn_verify_now));
        // An empty account is refused with a toast before any request is sent.
        assertEquals("Please enter your PayPal account", Ui.toast());
        ((EditText) dialog.findViewById(R.id.et_account)).setText("me@pay.example");
        double coins = mUser.amount(State.COIN);
        Ui.click(dialog.findViewById(R.id.dialog_verify_email_btn_verify_now));

        dialog(RewardSuccessDialog.class);
        // The account is stored under "paypal", and binding it grants 100 coins.
        assertEquals("me@pay.example", mUser.values.get("paypal"));
        assertEquals(coins + 100, mUser.amount(State.COIN), 0.001);
    }
}
