/*
 * Starts the backend once for the whole class and checks what BaseApplication's start and its
 * helpers do with that backend. Saved values are read back through SpUtil, and the waits poll the
 * main looper, because the server's answers arrive asynchronously.
 */
package com.rennevan.gogoal.base;

import static com.rennevan.gogoal.CoreTestSupport.signIn;
import static com.rennevan.gogoal.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.manager.AdvertIdManager;
import com.rennevan.gogoal.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Application's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void startSavesTheServersHostsAndAdvertisingId() {
        SpUtil sp = BaseApplication.getSpUtil();
        // All four values come from server answers, so the test waits until every one of them is
        // saved.
        waitFor(() -> Backend.HOST.equals(sp.getString("MATCH_SOCKET_HOST_KEY", ""))
                && sp.getInt("POKER_SOCKET_PORT_KEY", 0) == Backend.SOCKET_PORTS.get("poker")
                && sp.getBoolean("UPDATE_SOCKET_POKER", false)
                && sp.getBoolean("UPDATE_SOCKET_SIMULATE_CUP_CHART_KEY", false));
        assertEquals(Backend.url("trade"), sp.getString("TRADE_HOST_KEY", ""));

        // The advertising ID is empty until it has been fetched, and then it must be saved under
        // ADVERT_ID.
        waitFor(() -> !AdvertIdManager.getInstance().getAdId().isEmpty());
        assertEquals(AdvertIdManager.getInstance().getAdId(), sp.getString("ADVERT_ID", ""));
    }

    @Test
    public void onlineTimeIsReportedAtMostSeventySecondsAtOnce() {
        State.User u = signIn("online@test");
        // 95 seconds are pending, but the report sends only 70 seconds, the cap for a single
        // report.
        BaseApplication.mOnlineTime = 95;
        BaseApplication.accessLogTime(0);
        waitFor(() -> u.values.containsKey("onlineSeconds"));
        assertEquals(70, u.values.get("onlineSeconds"));
    }

    @Test
    public void clockOffsetFollowsTheServerOnlyOutsideTheRequestWindow() {
        long sent = System.currentTimeMillis();
        // When the server's time equals the send time, the offset stays near zero.
        BaseApplication.initServiceTime(sent, sent);
        assertTrue(Math.abs(BaseApplication.getCurrentTime() - System.currentTimeMillis()) < 1000);

        // A server clock one hour ahead moves getCurrentTime forward by 3,600,000 ms.
        BaseApplication.initServiceTime(sent + 3_600_000, sent);
        assertTrue(Math.abs(BaseApplication.getCurrentTime() - System.currentTimeMillis() - 3_600_000) < 1000);
        // Resets the offset, so tests that run after this one see the real clock.
        BaseApplication.initServiceTime(sent, sent);
    }
}
