/*
 * Receives Firebase Cloud Messaging events. Incoming messages that carry a notification payload
 * become system notifications, and a refreshed token is reported to the server. sendNotification
 * builds a broadcast PendingIntent aimed at NotificationBroadcastReceiver. It packs the
 * notification id and a DataModel built from the message's clickType and clickValue data entries,
 * so the receiver can cancel that notification and route the click. An exception thrown while
 * building the notification is caught in onMessageReceived and only printed, so that message shows
 * nothing. Upstream send callbacks and deleted-message events are only logged.
 */
package com.rennevan.gogoal.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private String TAG = "FirebaseMessagingService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Data: " + remoteMessage.getData());
        // Data-only messages, which have no notification block, are logged but never displayed.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            try {
                sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.e("mytest", "onDeletedMessages ");
    }

    /**
     * 上行消息发送成功时调用
     *
     * @param msgId 非空
     */
    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        Log.e("mytest", "onMessageSent , s = " + msgId);
    }

    /**
     * 上行消息发送失败时调用
     */
    @Override
    public void onSendError(String msgId, Exception e) {
        super.onSendError(msgId, e);
        e.printStackTrace();
        Log.e("mytest", "onSendError , s = " + msgId + " , err = " + e.getLocalizedMessage());
    }

    /**
     * 获取 Token
     */
    @Override
    public void onNewToken(final String token) {
        // After the base call, the new token is sent through reportToken on an io thread and the
        // result is observed on the main thread. Only success is logged here; errors are left to
        // BaseSubscriber.
        super.onNewToken(token);
        //FCM 上报 Token
        BaseRetrofit.getInfoRetrofit().reportToken(token, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(null) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        Log.e("mytest", "上报 Token 成功");
                    }
                });

        Log.e("mytest", "onNewToken");
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, Map<String, String> data) throws Exception {
        //这个ID让通知栏依次弹出来，不会覆盖掉
        int id = (int) (System.currentTimeMillis() / 1000);

        // Missing entries default to type "0" and an empty value. clickType must be a decimal
        // integer, because Integer.parseInt below throws on anything else, such as "abc", and that
        // ends the method before any notification is posted.
        String clickType = data.get("clickType");
        String clickValue = data.get("clickValue");
        Log.e("mytest", "sendNotification , clickType = " + clickType + " , clickValue = " + clickValue);
        if (clickType == null) {
            clickType = "0";
        }
        if (clickValue == null) {
            clickValue = "";
        }

        Intent intent = new Intent(this, NotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra(NotificationBroadcastReceiver.ACTION_ID, id);
        // The same id goes into the extras, becomes the PendingIntent request code and becomes the
        // notify id, so the receiver cancels exactly this notification. The id is the current time
        // in whole seconds: 5,000 ms and 5,999 ms both give 5. Two messages in the same second
        // therefore share an id, and the later one replaces the earlier notification and, through
        // FLAG_UPDATE_CURRENT, its click extras.
        intent.putExtra(NotificationBroadcastReceiver.ACTION_DATA, new NotificationBroadcastReceiver.DataModel(Integer.parseInt(clickType), clickValue));

        // Apps targeting Android 12 and later must state mutability explicitly; immutable keeps
        // the packed extras fixed.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 every notification must belong to a channel. Creating a channel
            // that already exists does not duplicate it, so this can run on every message.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Auto-cancel removes the notification on tap, and the receiver also cancels it by id.
        notificationManager.notify(id, notificationBuilder.build());

        Log.e("mytest", "sendNotification 2222222222222, clickType = " + clickType + " , clickValue = " + clickValue);
    }
}
