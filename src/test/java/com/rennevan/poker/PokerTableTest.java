package com.rennevan.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.poker.ui.activity.PokerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A round of the card table as PokerSocketPresenter receives it from the socket (the stand-in's
 * snapshots): betting opens after the start banner, a stake lowers the balance at once, the
 * server's reply sets it, and the round's card settles the table.
 */
@RunWith(RobolectricTestRunner.class)
public class PokerTableTest {
    private static final String OPTIONS = "\"optionList\":[{\"option\":101,\"odds\":1.75,\"amount\":0,\"myAmount\":0},"
            + "{\"option\":102,\"odds\":1.75,\"amount\":0,\"myAmount\":0},{\"option\":201,\"odds\":1.75,\"amount\":0,\"myAmount\":0},"
            + "{\"option\":202,\"odds\":1.75,\"amount\":0,\"myAmount\":0},{\"option\":301,\"odds\":20,\"amount\":0,\"myAmount\":0}],"
            + "\"betLevels\":[2000,4000,10000,20000],\"issue\":5,\"issueText\":\"No. 5\",\"round\":1,\"title\":\"\",\"totalPlayerNum\":1,";

    private PokerActivity activity;

    @Before
    public void signIn() {
        BaseApplication.getSpUtil().putBoolean("GUIDE_POKER", false);
        BaseApplication.getSpUtil().putBoolean("MUSIC", false);
        UserInfoModel.setUserInfoBean(new Gson().fromJson("{code:200,data:{uid:100001,coin:10000,username:'Ann'}}", UserInfoModel.class));
        activity = Robolectric.buildActivity(PokerActivity.class).setup().get();
    }

    @Test
    public void aStakeOnRedIsPaidWhenARedSmallCardIsDealt() {
        activity.getMPresenter().OnReceiveMatchData(100, "{" + OPTIONS + "\"status\":0,\"fullTime\":15,\"goingTime\":0,"
                + "\"bonus\":0,\"coin\":10000,\"lastOpenCodes\":[10,33],\"cmd\":100}", false);
        waitFor(() -> activity.getBinding().contentContainer.getVisibility() == View.VISIBLE);
        idle(Duration.ofSeconds(2));
        assertEquals(activity.getSTATE_CAN_BET(), activity.getMCurrentState());

        activity.getBinding().redBetBoard.performClick();
        assertEquals("8000", activity.getBinding().toolbarContainer.tvCoin.getText().toString());
        activity.getMPresenter().OnReceiveMatchData(101, "{\"betAmount\":2000,\"betLevel\":1,\"betSum\":2000,\"coin\":8000,"
                + "\"option\":101,\"optionAmount\":2000,\"uid\":100001,\"cmd\":101}", true);
        idle(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, activity.getBinding().redBetBoard.findViewById(com.rennevan.gogoal.R.id.myAmountContainer).getVisibility());

        // Card 40 is a red 1: red and small win.
        activity.getMPresenter().OnReceiveMatchData(102, "{" + OPTIONS + "\"status\":1,\"fullTime\":10,\"goingTime\":0,"
                + "\"bonus\":3500,\"coin\":11500,\"lastOpenCodes\":[10,33,40],\"cmd\":102}", true);
        idle(Duration.ofSeconds(16));
        waitFor(() -> activity.getBinding().recordsRV.getAdapter().getItemCount() == 3);
        idle(Duration.ofSeconds(5));
        assertEquals("11500", activity.getBinding().toolbarContainer.tvCoin.getText().toString());
        assertTrue(UserInfoModel.getUserInfo().getData().getCoin() == 11500);
    }

    /** Runs the main looper until the condition holds; the presenter's queue is drained on an io thread. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
