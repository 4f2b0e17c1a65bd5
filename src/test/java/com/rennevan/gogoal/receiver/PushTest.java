/*
 * Builds a RemoteMessage from a Bundle, passes it to MyFirebaseMessagingService.onMessageReceived
 * and checks that the posted notification shows the body text. Sending its content intent with the
 * main activity marked as existing must start StartActivity with clickType as an int and
 * clickValue unchanged, and must leave no notification.
 */
package com.rennevan.gogoal.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message becomes a notification; tapping it cancels it and opens the jump it names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushNotificationTapOpensItsJump() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Your prize is waiting");
        // clickType is sent as a string and must arrive as the int extra 9.
        message.putString("clickType", "9");
        message.putString("clickValue", "{\"url\":\"https://example.org\"}");
        // Built through Robolectric so the service's onCreate has run before the message is passed
        // in by hand.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Your prize is waiting", shadowOf(notification).getContentText());

        // The test sets the main-exists flag before the tap, and the StartActivity target below is
        // expected in that state.
        BaseApplication.setMainExist(true);
        notification.contentIntent.send();
        // Sending the PendingIntent only queues work; idling the main looper runs it before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9, started.getIntExtra("clickType", 0));
        assertEquals("{\"url\":\"https://example.org\"}", started.getStringExtra("clickValue"));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
