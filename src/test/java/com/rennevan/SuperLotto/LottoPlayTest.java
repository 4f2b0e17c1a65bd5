/*
 * Plays the lotteries end to end from the home screen in Robolectric and checks the orders and
 * coin balances the local backend records for the signed-in user. Each test starts the backend,
 * resets its state and signs in a fresh user, whose balance starts at 10000 coins judging by every
 * balance assertion. Views are tapped through FromHome, asynchronous answers are awaited with
 * FromHome.until, and dialogs are read as the latest one ShadowDialog saw. LottoApi.shift moves
 * the backend's 300-second 5-Ball periods to a chosen point and is set back to 0 after each test.
 */
package com.rennevan.SuperLotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.SuperLotto.activity.Super5BallActivity;
import com.rennevan.SuperLotto.activity.SuperLottoMainActivity;
import com.rennevan.SuperLotto.adapter.Ball5RecordDrawRvAdapter;
import com.rennevan.SuperLotto.adapter.DrawDetailAdapter;
import com.rennevan.SuperLotto.adapter.LottoRecordRvAdapter;
import com.rennevan.SuperLotto.activity.SuperPickChooseNumbersActivity;
import com.rennevan.SuperLotto.activity.SuperPickMainActivity;
import com.rennevan.SuperLotto.adapter.SuperPickChooseNumbersPagerAdapter;
import com.rennevan.SuperLotto.adapter.SuperPickPagerAdapter;
import com.rennevan.SuperLotto.fragment.SuperPickChildFragment;
import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.SuperLotto.views.SuperPickPagerSlidingTabStripExtends;
import com.rennevan.SuperLotto.dialog.Super5BallStartsDialog;
import com.rennevan.SuperLotto.dialog.Super5BallWonDialog;
import com.rennevan.SuperLotto.dialog.SuperLottoPlayDialog;
import com.rennevan.SuperLotto.dialog.SuperLottoPlaySuccessDialog;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.api.LottoApi;
import com.rennevan.backend.api.NoticeApi;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.utils.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The lotteries as a signed-in user plays them from the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottoPlayTest {
    /**
     * Fresh for each test; assertions read its coin amount and its order lists.
     */
    private State.User mUser;

    @Before
    public void setUp() {
        Backend.start();
        State.reset();
        mUser = FromHome.signIn("lotto@example.com");
        // Every test starts 100 s into a 5-Ball period.
        ball5PeriodAt(100); // on sale, no draw on screen
    }

    @After
    public void tearDown() {
        // shift is static, so it is reset here or the next test would start from this test's
        // shifted clock.
        LottoApi.shift = 0;
        Backend.stop();
    }

    /** Moves the stand-in's draw periods so that the 5-Ball period now runs the given seconds (of 300). */
    private static void ball5PeriodAt(long seconds) {
        // For seconds below 300, now minus the result leaves remainder seconds modulo 300: now
        // 1,000,050 with seconds 100 gives shift 50, and 1,000,000 is 3333 × 300 + 100.
        LottoApi.shift = (System.currentTimeMillis() / 1000 - seconds) % 300;
    }

    @Test
    public void aLuckyDipLineIsBoughtWithCoins() {
        SuperLottoMainActivity lotto = FromHome.open(18, null);
        // The lucky-dip and play buttons are only used once the pager adapter exists and the
        // activity reports it can play.
        assertTrue(FromHome.until(() -> lotto.getViewPagerAdapter() != null && lotto.isCanPlay()));

        FromHome.tap(lotto.findViewById(R.id.super_lotto_btn_lucky_dip));
        // The lucky-dip choices open in a PopupWindow, found as the latest popup of the
        // application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView lines = popup.getContentView().findViewById(R.id.popup_lucky_dip_rv);
        // Not asserted: if no rows arrive within the minute, getChildAt(0) returns null and the
        // tap fails.
        FromHome.until(() -> lines.getChildCount() > 0);
        FromHome.tap(lines.getChildAt(0));

        FromHome.tap(lotto.findViewById(R.id.fragment_lotto_line_btn_play));
        Dialog play = ShadowDialog.getLatestDialog();
        assertTrue(play instanceof SuperLottoPlayDialog);
        FromHome.tap(play.findViewById(R.id.dialog_lotto_play_btn));

        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof SuperLottoPlaySuccessDialog));
        assertEquals(1, mUser.list("lottoOrders").size());
        assertEquals(1, mUser.list("lottoOrders").get(0).get("lines").getAsInt());
        // One line costs 20 coins.
        assertEquals(10000 - 20, mUser.amount(State.COIN), 0.001);
        // the success dialog tells when the ticket's draw is made
        long openTime = mUser.list("lottoOrders").get(0).get("openTime").getAsLong();
        // openTime is stored in seconds, and DateUtil takes milliseconds.
        assertEquals("Draw: " + DateUtil.getSuperLottoOpenTime(lotto, openTime * 1000),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lotto_play_success_tv_time)).getText().toString());

        // "View details" opens my tickets, where the ticket is listed
        FromHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lotto_play_success_btn_view_detail));
        // The tickets screen is started by the lotto activity, so that is the one followed.
        Activity tickets = FromHome.follow(lotto);
        assertTrue(FromHome.until(() -> FromHome.all(tickets.getWindow().getDecorView(), RecyclerView.class).stream()
                .anyMatch(list -> list.getAdapter() instanceof LottoRecordRvAdapter && list.getChildCount() > 0)));
    }

    @Test
    public void theHomeCardsLuckyDipBuysTheLinesItNamesInTheCurrentDraw() {
        // setup() takes MainActivity to resumed so its banner lays out, rather than the
        // create-only activity that FromHome.open uses.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner<?, ?> banner = main.findViewById(R.id.main_banner);
        assertTrue(FromHome.until(() -> banner.getAdapter() != null));
        banner.setCurrentItem(2); // the Super Lotto card, after Super Cup
        assertTrue(FromHome.until(() -> main.findViewById(R.id.home_lotto_btn_pick_right) != null));
        TextView right = main.findViewById(R.id.home_lotto_btn_pick_right);

        FromHome.tap(right);
        Dialog play = ShadowDialog.getLatestDialog();
        assertTrue(play instanceof SuperLottoPlayDialog);
        // The line count is the first space-separated word of the dialog's line text, and the
        // card's button must name the same count.
        int lines = Integer.parseInt(((TextView) play.findViewById(R.id.dialog_lotto_play_tv_line)).getText().toString().split(" ")[0]);
        assertEquals("Lucky dip ×" + lines, right.getText().toString());
        FromHome.tap(play.findViewById(R.id.dialog_lotto_play_btn));

        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof SuperLottoPlaySuccessDialog));
        // the Lotto screen's price of a line (20), once per line; the order is what "Buy a Lotto ticket" counts
        assertEquals(10000 - lines * 20, mUser.amount(State.COIN), 0.001);
        assertEquals(lines, mUser.list("lottoOrders").get(0).get("lines").getAsInt());
    }

    @Test
    public void threeDigitsChosenByHandAreBoughtAsBox6Way() {
        SuperPickMainActivity pick = FromHome.open(19, null);
        assertTrue(FromHome.until(() -> pick.getDataModel() != null));
        // Box tab first, then its 6-way child, whose fragment is then found by tag.
        FromHome.tap(pick.findViewById(R.id.pick_main_tab_layout_box));
        FromHome.tap(pick.findViewById(R.id.pick_main_layout_tab_box_child_6way));
        FromHome.until(() -> pick.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_BOX_6WAY") != null);
        View box = pick.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_BOX_6WAY").getView();

        FromHome.tap(FromHome.all(box, View.class).stream().filter(v -> v.getId() == R.id.fragment_pick_pager_btn_choose_nums).findFirst().get());
        SuperPickChooseNumbersActivity choose = FromHome.follow(pick);
        FromHome.until(() -> !FromHome.all(choose.getWindow().getDecorView(), RecyclerView.class).isEmpty());
        RecyclerView digits = FromHome.all(choose.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Each digit is used as a child index, so children 1, 4 and 7 of the first list are
        // tapped.
        for (int digit : new int[]{1, 4, 7}) {
            FromHome.tap(digits.getChildAt(digit).findViewById(R.id.item_lotto_sel_num_tv));
        }
        FromHome.tap(choose.findViewById(R.id.super_pick_choose_nums_btn_confirm));

        // Back on the pick screen, the box fragment's play button opens the play dialog.
        FromHome.tap(box.findViewById(R.id.fragment_pick_child_btn_play));
        Dialog play = ShadowDialog.getLatestDialog();
        FromHome.tap(play.findViewById(R.id.dialog_pick_play_btn));

        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof SuperLottoPlaySuccessDialog));
        assertEquals("1,4,7|3", mUser.list("pickOrders").get(0).getAsJsonArray("orders").get(0).getAsJsonObject().get("betCode").getAsString());
        // The balance after buying is kept so the video bonus is checked as an exact 10-coin rise.
        double coins = mUser.amount(State.COIN);

        // the success dialog offers a bonus for watching a video
        FromHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.container_advert_up_to));
        assertTrue(FromHome.until(() -> mUser.amount(State.COIN) == coins + 10));
    }

    @Test
    public void bothLinesOfATwoLinePickTicketArePlayed() {
        SuperPickMainActivity pick = FromHome.open(19, null);
        assertTrue(FromHome.until(() -> pick.getDataModel() != null
                && pick.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_STRAIGHT") != null));
        SuperPickChildFragment straight = (SuperPickChildFragment) pick.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_STRAIGHT");
        // the "2" of the line counts
        FromHome.tap(((ViewGroup) FromHome.all(straight.getView(), SuperPickPagerSlidingTabStripExtends.class).get(0).getChildAt(0)).getChildAt(1));
        FromHome.tap(((SuperPickPagerAdapter) straight.getViewPager().getAdapter()).getCurrentFragment().getView()
                .findViewById(R.id.fragment_pick_pager_btn_choose_nums));
        SuperPickChooseNumbersActivity choose = FromHome.follow(pick);
        // Two lines of three digits, one digit per place.
        int[][] lines = {{4, 7, 2}, {8, 4, 0}};
        for (int line = 0; line < 2; line++) {
            choose.getViewPager().setCurrentItem(line);
            View page = ((SuperPickChooseNumbersPagerAdapter) choose.getViewPager().getAdapter()).getFragments().get(line).getView();
            // Waits until the third place's list shows all 10 digits; the lists are in place
            // order.
            FromHome.until(() -> FromHome.all(page, RecyclerView.class).get(2).getChildCount() == 10);
            for (int place = 0; place < 3; place++) {
                // List index is the place and child index is the digit, so the second line taps 8,
                // 4 and 0.
                FromHome.tap(FromHome.all(page, RecyclerView.class).get(place).getChildAt(lines[line][place]).findViewById(R.id.item_lotto_sel_num_tv));
            }
        }
        FromHome.tap(choose.findViewById(R.id.super_pick_choose_nums_btn_confirm));

        FromHome.tap(straight.getView().findViewById(R.id.fragment_pick_child_btn_play));
        // Two lines, and the total shown matches the 20 coins taken below.
        assertEquals("20", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pick_play_tv_total)).getText().toString());
        FromHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pick_play_btn));

        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof SuperLottoPlaySuccessDialog));
        JsonObject ticket = mUser.list("pickOrders").get(0);
        assertEquals(2, ticket.get("lines").getAsInt());
        // The second order is the second line, 8,4,0.
        assertEquals("8,4,0|1", ticket.getAsJsonArray("orders").get(1).getAsJsonObject().get("betCode").getAsString());
        assertEquals(10000 - 20, mUser.amount(State.COIN), 0.001);
    }

    @Test
    public void twoWinning5BallTicketsArePaidAndAnnouncedTogether() {
        Super5BallActivity ball5 = FromHome.open(20, null);
        assertTrue(FromHome.until(() -> ball5.getDataModel() != null
                && ball5.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_LUCKY_5") != null));
        int issue = ball5.getDataModel().getData().getIssue();
        // the draw of this issue, as the results list gives it once it is made
        String[] draw = new String[1];
        // Moves the periods by one 300 s period just for this request, so the results list
        // includes this issue's draw, and restores it once the answer arrives.
        LottoApi.shift -= 300;
        // A one-element array lets the callback store the newest open code.
        LottoResultHistoryModel.get5BallResultHistory(1, 0, model -> draw[0] = ((LottoResultHistoryModel) model).getData().get(0).getOpenCode());
        assertTrue(FromHome.until(() -> draw[0] != null));
        LottoApi.shift += 300;

        // two Lucky 5 tickets of the numbers drawn
        View lucky5 = ball5.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_LUCKY_5").getView();
        RecyclerView numbers = lucky5.findViewById(R.id.fragment_5_ball_rv);
        for (int ticket = 0; ticket < 2; ticket++) {
            // The open code is comma separated and numbers start at 1, so number n is child n − 1.
            for (String number : draw[0].split(",")) {
                FromHome.tap(numbers.getChildAt(Integer.parseInt(number) - 1).findViewById(R.id.item_5_ball_number));
            }
            // Kept so the wait below needs a new success dialog, not the one left from the first
            // ticket.
            Dialog before = ShadowDialog.getLatestDialog();
            FromHome.tap(lucky5.findViewById(R.id.fragment_5_ball_btn_play));
            assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() != before
                    && ShadowDialog.getLatestDialog() instanceof SuperLottoPlaySuccessDialog));
            // Dismissed so the next ticket's taps reach the fragment.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Two tickets at 10 coins each.
        assertEquals(10000 - 2 * 10, mUser.amount(State.COIN), 0.001);
        // Finished so the reopened 5-Ball screen is a new activity that checks for wins.
        ball5.finish();

        // the draw was made 40 s ago: both tickets are paid, and the won popup tells of both
        LottoApi.shift = System.currentTimeMillis() / 1000 - 10 - (issue + 1) * 300L;
        // 9980 after buying plus 2 × 540 gives 11060.
        assertTrue(FromHome.until(() -> mUser.amount(State.COIN) == 10000 - 2 * 10 + 2 * 540));
        FromHome.open(20, null);
        // Waits twice, up to two minutes in all.
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof Super5BallWonDialog)
                || FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof Super5BallWonDialog));
        // Both payouts, 1080, shown with a thousands separator.
        assertEquals("+1,080", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_win_tv_coin)).getText().toString());
    }

    @Test
    public void aLucky5LineIsBoughtForFiveDraws() {
        Super5BallActivity ball5 = FromHome.open(20, null);
        assertTrue(FromHome.until(() -> ball5.getDataModel() != null
                && ball5.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_LUCKY_5") != null));
        View lucky5 = ball5.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_LUCKY_5").getView();
        // Lucky dip fills the line with five numbers, checked below.
        FromHome.tap(lucky5.findViewById(R.id.fragment_5_ball_btn_lucky_dip));

        FromHome.tap(lucky5.findViewById(R.id.fragment_5_ball_layout_multi_draw));
        Dialog stake = ShadowDialog.getLatestDialog();
        ViewGroup draws = stake.findViewById(R.id.dialog_5_ball_draw_layout_options);
        // The option at child 1 is the one whose order is asserted below to cover 5 draws.
        FromHome.tap(draws.getChildAt(1));
        FromHome.tap(stake.findViewById(R.id.dialog_5_ball_stake_layout_main));

        FromHome.tap(lucky5.findViewById(R.id.fragment_5_ball_btn_play));

        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof SuperLottoPlaySuccessDialog));
        JsonObject order = mUser.list("ball5Multi").get(0);
        assertEquals(5, order.get("issueCount").getAsInt());
        // The first bet code's part before | holds five comma-separated numbers.
        assertEquals(5, order.getAsJsonArray("betCodes").get(0).getAsString().split("\\|")[0].split(",").length);
        // Five draws at 10 coins each.
        assertEquals(10000 - 5 * 10, mUser.amount(State.COIN), 0.001);

        // my tickets list the multi-draw order; its draw details open from there
        FromHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lotto_play_success_btn_view_detail));
        Activity tickets = FromHome.follow(ball5);
        // Every pager is moved to its last page, where the multi-draw orders list is expected.
        for (ViewPager pager : FromHome.all(tickets.getWindow().getDecorView(), ViewPager.class)) {
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        }
        assertTrue(FromHome.until(() -> FromHome.all(tickets.getWindow().getDecorView(), RecyclerView.class).stream()
                .anyMatch(list -> list.getAdapter() instanceof Ball5RecordDrawRvAdapter && list.getChildCount() > 0)));
        RecyclerView orders = FromHome.all(tickets.getWindow().getDecorView(), RecyclerView.class).stream()
                .filter(list -> list.getAdapter() instanceof Ball5RecordDrawRvAdapter).findFirst().get();
        // The first multi-draw order's detail button opens the draw details.
        FromHome.tap(orders.getChildAt(0).findViewById(R.id.item_record_multi_draw_detail));
        Activity detail = FromHome.follow(tickets);
        assertTrue(FromHome.until(() -> FromHome.all(detail.getWindow().getDecorView(), RecyclerView.class).stream()
                .anyMatch(list -> list.getAdapter() instanceof DrawDetailAdapter)));
    }

    @Test
    public void theLiveDrawOf5BallEndsWithTheWonPopup() {
        // the user's ticket of the last draw won: the stand-in queued the win for the 5-Ball notice
        NoticeApi.setAward(mUser, "ball5Bonus", 540);
        NoticeApi.setAward(mUser, "ball5AdvertBonus", 540);
        // Ten seconds into a period, so the screen opens on a just-made draw.
        ball5PeriodAt(10); // the last draw was 40 s ago
        FromHome.open(20, null);
        // The starts dialog shows first.
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof Super5BallStartsDialog));
        // the reels run about ten seconds, then the won popup follows
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof Super5BallWonDialog)
                || FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof Super5BallWonDialog));
    }
}
