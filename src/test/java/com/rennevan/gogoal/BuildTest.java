/*
 * Checks, under Robolectric with a plain Application, that tests run on SDK 35 and that the app's
 * package name and app_name string resolve from the built resources.
 */
package com.rennevan.gogoal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void resourcesFromAaptLoadOnSdk35() {
        // Because the framework's own Application is configured, none of the app's start code runs
        // before these checks.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals("com.rennevan.gogoal", app.getPackageName());
        assertEquals("GoGoal", app.getString(R.string.app_name));
    }
}
