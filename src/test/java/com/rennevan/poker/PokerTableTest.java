package com.rennevan.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.poker.presenter.PokerSocketPresenter;
import com.rennevan.poker.ui.activity.PokerActivity;
import com.rennevan.poker.ui.adpter.PokerRecordsAdapter;
import com.rennevan.simulateCup.SimGames;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The card table from the home tile, against the stand-in's rounds: stakes, the card, the payout, the records; its rules and tutorial. */
@RunWith(RobolectricTestRunner.class)
public class PokerTableTest {

    private static PokerActivity open() {
        BaseApplication.getSpUtil().putBoolean("GUIDE_POKER", false);
        return SimGames.open(MainModel.GAME_ID_POKER);
    }

    @After
    public void leave() {
        SimGames.closeScreens();
    }

    @Test
    public void stakesOnRedBlackAndTheSevenAreTakenAndOneIsPaid() {
        State.User u = SimGames.signIn();
        PokerActivity activity = open();
        SimGames.waitLive(60, () -> activity.getMCurrentState() == activity.getSTATE_CAN_BET() && activity.getMCurTime() >= 3);
        double before = u.amount(State.COIN);
        activity.getBinding().redBetBoard.performClick();
        activity.getBinding().blackBetBoard.performClick();
        activity.getBinding().card7BetBoard.performClick();
        SimGames.waitLive(30, () -> u.amount(State.COIN) == before - 6000
                && activity.getBinding().toolbarContainer.tvCoin.getText().toString().equals(String.valueOf((long) before - 6000)));

        // Any card wins one of them: after the card is shown the balance is the stand-in's.
        SimGames.waitLive(40, () -> u.amount(State.COIN) > before - 6000
                && activity.getBinding().toolbarContainer.tvCoin.getText().toString().equals(String.valueOf((long) u.amount(State.COIN))));
        // The records end with the card dealt: a 7 pays the 7 (20 to 1), any other card its colour (1.75 to 1).
        List<Integer> records = ((PokerRecordsAdapter) activity.getBinding().recordsRV.getAdapter()).getDatas();
        int card = records.get(records.size() - 1);
        assertEquals(before - 6000 + (card % 13 == 7 ? 40000 : 3500), u.amount(State.COIN), 0);
    }

    @Test
    public void theRulesButtonListsTheRules() {
        SimGames.signIn();
        PokerActivity activity = open();
        activity.getBinding().toolbarContainer.ruleBtn.performClick();
        RecyclerView rules = ShadowDialog.getLatestDialog().findViewById(R.id.rulesRv);
        // The rules are laid out as rows of the list, not only loaded into it.
        SimGames.waitFor(() -> rules.getAdapter() != null && rules.getAdapter().getItemCount() > 1 && rules.getChildCount() > 1);
    }

    @Test
    public void aNewPlayersFirstVisitPlaysTheTutorialWithItsRewardOnce() {
        SimGames.signIn();
        PokerActivity activity = SimGames.open(MainModel.GAME_ID_POKER);
        assertTrue(activity.getMIsGuide());
        for (int i = 0; i < 4; i++) {
            SimGames.idle(Duration.ofSeconds(1));
            SimGames.tapOverlay(activity);
        }
        // The demo card is dealt and the reward claimed; a tap then opens the table again, without the tutorial.
        SimGames.waitLive(20, () -> {
            activity.getBinding().getRoot().performClick();
            return activity.isFinishing();
        });
        assertFalse(BaseApplication.getSpUtil().getBoolean("GUIDE_POKER", true));
    }

    /**
     * A betting phase that ran out while it waited for the main thread, and the card pushed after
     * it: the card is still shown.
     */
    @Test
    public void theCardQueuedBehindAnExpiredBettingPhaseIsShown() throws InterruptedException {
        SimGames.signIn();
        PokerActivity activity = open();
        JsonObject push = SimGames.lastRound("POKER_CHIPS");
        SimGames.pushBehindAnExpiredPhase(new PokerSocketPresenter(activity, activity), push, "issue", new JsonPrimitive(4242));
        SimGames.waitLive(10, () -> activity.getMCurrentInfoModel() != null && activity.getMCurrentInfoModel().getIssue() == 4242);
    }
}
