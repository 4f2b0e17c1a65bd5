/*
 * Plays a rewarded video through RewardVideoManager while the class's backend runs. The test waits
 * for BannerManager to hold the server's video ad list, builds the manager on a
 * RecommendedActivity and waits until it reports an ad filled. It then shows the ad and expects
 * the callback's first event to be the reward, not the no-resource one.
 */
package com.rennevan.gogoal.manager;

import static com.rennevan.gogoal.CoreTestSupport.signIn;
import static com.rennevan.gogoal.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.rennevan.backend.Backend;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.ui.activity.RecommendedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A rewarded video through the ad stand-ins: the server's video list loads, the ad plays and the
 * reward is verified.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void watchedVideoIsRewarded() {
        signIn("video@test");
        // The video ad list must be loaded before the manager below is created.
        waitFor(() -> BannerManager.getInstance(RuntimeEnvironment.getApplication()).getVideoAdList() != null);
        RecommendedActivity activity = Robolectric.buildActivity(RecommendedActivity.class).setup().get();
        // Records callback events in order; only the first is checked.
        List<String> results = new ArrayList<>();
        RewardVideoManager.RewardVideoCallback callback = new RewardVideoManager.RewardVideoCallback() {
            @Override
            public void onRewardVerifyCallback() {
                results.add("reward");
            }

            @Override
            public void onNoResourceCallback() {
                results.add("none");
            }
        };
        RewardVideoManager manager = new RewardVideoManager(activity, callback);
        // Showing is only tried once isFill reports true.
        waitFor(manager::isFill);
        manager.showBanner(callback);
        waitFor(() -> !results.isEmpty());
        assertEquals("reward", results.get(0));
    }
}
