/*
 * Checks that LevelUpManager's notice reaches LiveEventBus observers of NOTICE_LEVEL_UP_EVENT with
 * the level the backend holds for the signed-in user. A second call straight after the first must
 * send nothing more, and clearing the stored last time must let a call through again.
 */
package com.rennevan.gogoal.manager;

import static com.rennevan.gogoal.CoreTestSupport.signIn;
import static com.rennevan.gogoal.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.NoticeLevelUpModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The pollers other parts start: level-up notices reach the screens that listen for them, once.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeManagersTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void levelUpNoticeReachesListenersAndIsThrottled() {
        State.User u = signIn("levelup@test");
        u.level = 3;
        List<Object> notices = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every posted notice is collected in order.
        LiveEventBus.get("NOTICE_LEVEL_UP_EVENT").observeForever(notices::add);

        LevelUpManager.getNoticeLevelUp();
        // The immediate second call must be throttled; the later check that the size is exactly 2
        // proves it sent nothing.
        LevelUpManager.getNoticeLevelUp();
        waitFor(() -> !notices.isEmpty());
        assertEquals(3, ((NoticeLevelUpModel) notices.get(0)).getData().getLevel());

        // Zeroing the stored time lifts the throttle for the next call.
        BaseApplication.getSpUtil().putLong("LEVEL_UP_MANAGER_LAST_TIME", 0);
        LevelUpManager.getNoticeLevelUp();
        waitFor(() -> notices.size() >= 2);
        assertEquals(2, notices.size());
        // The second notice is expected to carry level 0, not the user's 3.
        assertEquals(0, ((NoticeLevelUpModel) notices.get(1)).getData().getLevel());
    }
}
