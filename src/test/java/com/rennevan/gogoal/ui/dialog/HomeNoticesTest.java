/*
 * Drives the dialogs that MainActivity and its helpers show over the home screen: award notices
 * posted on LiveEventBus, the unlock dialog for a locked game, the version update dialog, the
 * notification-settings prompt and the queued popup ads. Each test gets a freshly set-up
 * MainActivity with a signed-in user. Models are built from JSON with the app's own Gson, so they
 * parse the way server replies do. Dialogs are found through Robolectric's ShadowDialog. Screens
 * they open are read from the activity shadow's queue of started intents, which tests clear before
 * tapping.
 */
package com.rennevan.gogoal.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.HomeTests;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.banner.PopupAdUtil;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.activity.WinWindowDialog;
import com.rennevan.gogoal.utils.VersionCheckUtils;
import com.rennevan.main.model.GameLockInfo;
import com.rennevan.scoreGame.BallGames;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the home screen shows over itself: win notices, a locked game, the update and the popup ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticesTest {
    /**
     * The controller is kept so a test can drive the activity's lifecycle, as the guess-award test
     * does with pause and resume.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.start();
        HomeTests.signIn("notices@example.com");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Parses with BaseApplication's Gson instead of a new instance, so any adapters or naming
     * rules the app registers also apply to the test JSON.
     */
    private static <T> T json(String json, Class<T> type) {
        return BaseApplication.getGson().fromJson(json, type);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMatchAwardShowsTheWinWindow() {
        // Posting on the "NOTICE_AWARD_EVENT" key reaches whatever observer the home screen
        // registered; delivery can come later, so the next line waits for the dialog.
        LiveEventBus.get("NOTICE_AWARD_EVENT").post(json("{\"data\":{\"matchAwards\":[{\"matchId\":7,\"bonus\":150,"
                + "\"amount\":100,\"homeTeamName\":\"Reds\",\"guestTeamName\":\"Blues\",\"homeTeamScore\":\"2\",\"guestTeamScore\":\"1\"}]}}", NoticeAwardModel.class));
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WinWindowDialog);
        // the teams and the score show on the pop-up
        BallGames.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                R.id.tv_term_left, R.id.tv_score_left, R.id.tv_term_right, R.id.tv_score_right, R.id.tv_coin_win);
    }

    @Test
    public void aGuessAwardShowsItsPrizesAndClosesOnReturnFromSharing() {
        LiveEventBus.get("NOTICE_AWARD_EVENT").post(json("{\"data\":{\"guessBallAwards\":[{\"matchId\":20210623033,"
                + "\"shareContent\":\"I won\",\"prizes\":[{\"itemId\":1,\"itemNum\":300}]}]}}", NoticeAwardModel.class));
        CoreTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardFullDialog);
        RewardFullDialog dialog = (RewardFullDialog) ShadowDialog.getLatestDialog();

        HomeTests.tap(dialog.findViewById(R.id.dialog_reward_full_btn_share));
        // Pausing and then resuming mimics leaving for the share target and coming back, and the
        // dialog must be dismissed by that return.
        controller.pause().resume();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLockedGameSaysHowToUnlockItAndOpensTheGameToPlay() {
        GameLockInfo lock = json("{\"data\":{\"lockType\":2,\"prevGameIsLock\":0,\"unlockPlayGameId\":6,"
                + "\"unlockGamePlayCount\":3,\"unlockPlayGameName\":\"Super Lotto\",\"type\":0,\"prizes\":[]}}", GameLockInfo.class);
        // The dialog is built directly from the parsed lock info rather than through the home
        // screen, so the test controls every field it shows.
        UnlockPlayDialog dialog = new UnlockPlayDialog(activity, lock);
        dialog.show();
        // The expected title combines unlockGamePlayCount (3) and unlockPlayGameName ("Super
        // Lotto") from the JSON above.
        assertEquals("Play 3 times in Super Lotto to unlock", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        shadowOf(activity).clearNextStartedActivities();
        HomeTests.tap(dialog.findViewById(R.id.btn_unlock));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The unlock button must start that game's main activity, checked by its fully qualified
        // class name.
        assertEquals("com.rennevan.SuperLotto.activity.SuperLottoMainActivity", next.getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOffersTheUpdate() {
        VersionCheckModel version = json("{\"data\":{\"version\":\"99.0.0\",\"forceVersion\":\"\","
                + "\"url\":\"https://example.com/app\",\"description\":\"New games\",\"interval\":0}}", VersionCheckModel.class);
        // The assert follows with no wait, so with version "99.0.0" the check must show
        // UpdateDialog synchronously on this call.
        VersionCheckUtils.checkVersionUpdate(activity, version, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        shadowOf(activity).clearNextStartedActivities();
        HomeTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_update));
        // The update button is expected to open the url from the model with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void smartAlertsLeadToTheNotificationSettings() {
        new com.rennevan.gogoal.ui.activity.SmartAlertsDialog(activity).show();
        shadowOf(activity).clearNextStartedActivities();
        HomeTests.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_cool_beans));
        // Only the "android.settings." prefix is checked, so any of the platform's settings
        // screens passes.
        assertTrue(shadowOf(activity).getNextStartedActivity().getAction().startsWith("android.settings."));
    }

    @Test
    public void smartAlertsCloseOnTheCrossIcon() {
        new com.rennevan.gogoal.ui.activity.SmartAlertsDialog(activity).show();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        HomeTests.tap(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePopupAdsShowOneAfterTheOther() {
        List<AdAlertViewModel.DataBean> ads = BaseApplication.getGson().fromJson(
                "[{\"id\":1,\"type\":1,\"adUrl\":\"\"},{\"id\":2,\"type\":1,\"adUrl\":\"\"}]",
                new TypeToken<List<AdAlertViewModel.DataBean>>() { }.getType());
        // Two ads are handed over at once, and the first one is taken as the latest dialog right
        // after the call.
        PopupAdUtil.showHomePopupAd(activity, ads);
        BannerDialog first = (BannerDialog) ShadowDialog.getLatestDialog();

        first.dismiss();
        // Idling the main looper runs the work the dismissal queued, which is where the next ad
        // appears.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BannerDialog);
        // Reference inequality shows that the second ad got its own dialog instead of the first
        // one being shown again.
        assertTrue(ShadowDialog.getLatestDialog() != first);
    }
}
