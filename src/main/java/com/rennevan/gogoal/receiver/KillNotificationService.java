/*
 * Keeps a sticky, bindable service whose only job is to clear the notification posted with id -1
 * when the user swipes the app's task away.
 */
package com.rennevan.gogoal.receiver;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * 当用户强制杀掉进程之后会调用这里我们通知栏
 */
public class KillNotificationService extends Service {

	private final IBinder mBinder = new KillBinder(this);

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(-1);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after killing the process, which
		// keeps the task-removal hook in place.
		return START_STICKY;
	}

	/**
	 * Hands bound clients the service instance and nothing else.
	 */
	public class KillBinder extends Binder {
		public final Service service;

		public KillBinder(Service service) {
			this.service = service;
		}
	}
}
