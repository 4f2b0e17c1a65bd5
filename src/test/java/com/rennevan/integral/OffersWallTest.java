package com.rennevan.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.FromHome;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.manager.AdvertIdManager;
import com.rennevan.integral.ui.activity.CashEarningStrategyActivity;
import com.rennevan.integral.ui.activity.IntegralActivity;
import com.rennevan.integral.ui.activity.MissionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The offers wall (jump 112): a mission on offer, taking part, its steps checked and their cash collected. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OffersWallTest {
    private State.User mUser;

    @Before
    public void setUp() {
        Backend.start();
        State.reset();
        mUser = FromHome.signIn("offers@example.com");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void aMissionIsJoinedItsStepsCheckedAndTheirCashCollected() {
        IntegralActivity wall = FromHome.open(112, null);
        RecyclerView offers = wall.findViewById(R.id.exclusive_rv);
        assertTrue(FromHome.until(() -> offers.getChildCount() == 1));
        FromHome.tap(offers.getChildAt(0).findViewById(R.id.btn_to_earn));

        MissionDetailActivity mission = FromHome.follow(wall);
        assertTrue(FromHome.until(() -> "Tap to enroll".contentEquals(((android.widget.TextView) mission.findViewById(R.id.tv_click_to_enroll)).getText())));
        // taking part needs the advertising id, which the app looks up on a thread at its start
        assertTrue(FromHome.until(() -> !AdvertIdManager.getInstance().getAdId().isEmpty()));
        // a tap while the detail still reloads is let go (the presenter's loading guard): the user taps again
        for (int tries = 0; tries < 3 && !mUser.values.containsKey("offerJoined"); tries++) {
            FromHome.tap(mission.findViewById(R.id.tv_click_to_enroll));
            FromHome.until(() -> mUser.values.containsKey("offerJoined"));
        }
        assertTrue(mUser.values.containsKey("offerJoined"));

        RecyclerView steps = mission.findViewById(R.id.rv_rewards);
        // the steps show their buttons once the user refreshes the joined mission
        FromHome.tap(mission.findViewById(R.id.btn_refresh));
        assertTrue(FromHome.until(() -> steps.getChildCount() == 2 && steps.getChildAt(0).findViewById(R.id.btn_collect).isShown()));
        // the step's cash, sent in cents as the app reads it
        assertEquals("$0.50", ((android.widget.TextView) steps.getChildAt(0).findViewById(R.id.tv_reward)).getText().toString());
        FromHome.tap(steps.getChildAt(0).findViewById(R.id.btn_collect));
        assertTrue(FromHome.until(() -> mUser.count("offerStep1") == 2
                && "Collect".contentEquals(((android.widget.TextView) steps.getChildAt(0).findViewById(R.id.btn_collect)).getText())));
        FromHome.tap(steps.getChildAt(0).findViewById(R.id.btn_collect));
        // the stand-in marks the step collected, then grants its cash
        assertTrue(FromHome.until(() -> mUser.count("offerStep1") == 3 && mUser.amount(State.MONEY) > 0));
        assertEquals(0.5, mUser.amount(State.MONEY), 0.001);
    }

    @Test
    public void howCashEarningWorksOpensFromTheWall() {
        IntegralActivity wall = FromHome.open(112, null);
        assertTrue(FromHome.until(() -> wall.findViewById(R.id.how_to_earn_cash_container).isShown()));
        FromHome.tap(wall.findViewById(R.id.how_to_earn_cash_container));
        CashEarningStrategyActivity strategy = FromHome.follow(wall);
        assertTrue(((android.widget.TextView) strategy.findViewById(R.id.tv_rules)).getText().toString().startsWith("1. Pick a mission"));
    }
}
