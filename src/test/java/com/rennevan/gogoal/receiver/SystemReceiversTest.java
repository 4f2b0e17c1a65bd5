/*
 * Checks two system hooks under a plain Application. PackageReceiver must be the manifest's
 * receiver for added packages and turn add and remove broadcasts into APP_INSTALL_UNINSTALL_EVENT
 * posts naming the package. KillNotificationService must clear posted notifications when its task
 * is removed.
 */
package com.rennevan.gogoal.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemReceiversTest {

    @Test
    public void packageChangesReachTheRecommendList() {
        Application app = RuntimeEnvironment.getApplication();
        // The package: URI carries the package name that the event is expected to report.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game"));
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(added, 0);
        // Confirms the manifest registration; the receiver itself is then called directly, not
        // through a broadcast.
        assertEquals(PackageReceiver.class.getName(), receivers.get(0).activityInfo.name);

        List<PackageReceiver.AppUpdateBean> events = new ArrayList<>();
        LiveEventBus.get("APP_INSTALL_UNINSTALL_EVENT", PackageReceiver.AppUpdateBean.class).observeForever(events::add);
        new PackageReceiver().onReceive(app, added);
        new PackageReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        // Runs the main looper so the posted events reach the observer before the checks; the
        // install must come first and the removal second.
        shadowOf(app.getMainLooper()).idle();

        assertEquals("com.example.game", events.get(0).packName);
        assertEquals(PackageReceiver.AppUpdateBean.APP_UPDATE_TYPE_INSTALL, events.get(0).state);
        assertEquals(PackageReceiver.AppUpdateBean.APP_UPDATE_TYPE_REMOVED, events.get(1).state);
    }

    @Test
    public void removingTheTaskClearsThePermanentNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification must name an existing channel, so one is created before
        // notifying.
        nm.createNotificationChannel(new NotificationChannel("permanent", "permanent", NotificationManager.IMPORTANCE_DEFAULT));
        // Posted with id -1 on that channel; the service is expected to cancel it.
        nm.notify(-1, new Notification.Builder(app, "permanent").setSmallIcon(android.R.drawable.ic_dialog_info).build());

        KillNotificationService service = Robolectric.buildService(KillNotificationService.class).create().get();
        // Called by hand with an empty Intent, as the system would call it on task removal.
        service.onTaskRemoved(new Intent());

        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
