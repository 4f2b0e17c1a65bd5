package com.rennevan.simulateCup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.SimulateCupPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A quarter-final of the simulated cup as SimulateCupPresenter receives it from the socket: the
 * countdown runs, a stake on a team lowers the balance, the replayed matches end with the host of
 * the first match ahead, and the bonus and the new balance are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulateCupRoundTest {
    private SimulateCupActivity activity;
    private SimulateCupPresenter presenter;

    @Before
    public void open() throws Exception {
        BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_CUP", false);
        BaseApplication.getSpUtil().putBoolean("MUSIC", false);
        UserInfoModel.setUserInfoBean(new Gson().fromJson("{code:200,data:{uid:100001,coin:10000,username:'Ann'}}", UserInfoModel.class));
        activity = Robolectric.buildActivity(SimulateCupActivity.class).setup().get();
        Field field = SimulateCupActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        presenter = (SimulateCupPresenter) field.get(activity);
    }

    private static String round(int status, String hostGoals, double bonus, double coin) {
        StringBuilder teams = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            teams.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1).append(",\"name\":\"Team ").append(i + 1)
                    .append("\",\"logo\":\"\",\"odds\":1.9,\"amount\":0,\"myAmount\":0,\"scoreType\":1,\"scoreTimeLine\":")
                    .append(i % 2 == 0 ? hostGoals : "[]").append("}");
        }
        return "{\"issue\":7,\"issueText\":\"No. 7\",\"round\":1,\"status\":" + status + ",\"fullTime\":20,\"goingTime\":0,"
                + "\"title\":\"Quarter Final\",\"bonus\":" + bonus + ",\"coin\":" + coin
                + ",\"betLevels\":[2000,4000,10000,20000],\"teamList\":[" + teams + "],\"cmd\":102}";
    }

    @Test
    public void aStakeOnTheWinnerIsPaidAfterTheReplay() {
        presenter.OnReceiveMatchData(100, round(0, "[]", 0, 10000), false);
        waitFor(() -> activity.mTvTime.getText().length() > 0);
        assertTrue(Integer.parseInt(activity.mTvTime.getText().toString()) <= 20);

        activity.mLayoutFourOne.findViewById(R.id.world_cup_four_layout_host_main).performClick();
        assertEquals("8000", activity.mTvCoin.getText().toString());
        presenter.OnReceiveMatchData(101, "{\"coin\":8000,\"cmd\":101}", true);
        idle(Duration.ofMillis(200));
        assertEquals("2000", ((TextView) activity.mLayoutFourOne.findViewById(R.id.world_cup_four_layout_host_tv_my_coin)).getText().toString());

        presenter.OnReceiveMatchData(102, round(1, "[12,67]", 3800, 11800), true);
        idle(Duration.ofSeconds(21));
        waitFor(() -> activity.mTvBonus.getVisibility() == View.VISIBLE);
        assertEquals("+3800", activity.mTvBonus.getText().toString());
        assertEquals("11800", activity.mTvCoin.getText().toString());
        assertEquals(View.VISIBLE, activity.mLayoutFourOne.findViewById(R.id.word_cup_item_iv_host_win).getVisibility());
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    static void idle(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
