/*
 * Checks that the screenshot share screen, given the path of an image file, starts a system
 * chooser when its share button is tapped. Each test starts the backend and signs a user in first,
 * and stops the backend afterwards.
 */
package com.rennevan.gogoal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.HomeTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A screenshot is previewed and shared through the system's share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotShareTest {

    @Before
    public void setUp() {
        Backend.start();
        HomeTests.signIn("share@example.com");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void aScreenshotIsSharedAsAnImage() throws Exception {
        // The image goes in the app's cache directory, and the activity's extra points at that
        // file.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A blank 36×64 bitmap, PNG-encoded at quality 100, gives the activity a real file it
            // can decode.
            Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenShotShareActivity.class)
                .putExtra(ScreenShotShareActivity.ACTION_PATH, shot.getPath());
        ScreenShotShareActivity activity = Robolectric.buildActivity(ScreenShotShareActivity.class, intent).setup().get();

        // The queue is cleared first, so the intent read below is the one the tap starts and not
        // one left from setup.
        shadowOf(activity).clearNextStartedActivities();
        HomeTests.tap(activity.findViewById(R.id.dialog_screen_shot_share_model));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }
}
