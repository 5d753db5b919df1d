package com.dorlaza.meshchat.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.dorlaza.meshchat.R;

import unnamed.ContextCombiner;
import unnamed.StateCollector;
import unnamed.AppScope;
import unnamed.Permissions;
import unnamed.Launcher;
import unnamed.DispatcherProvider;
import unnamed.ParentJob;
import unnamed.NotificationBuilder;
import unnamed.Job2;
import unnamed.ServiceStarter;
import unnamed.ChatStore;
import unnamed.AppStartupCoroutine;
import unnamed.TaskDispatcher;
import unnamed.CancellableJob;
import unnamed.BackgroundScheduler;
import unnamed.ParentJobs;

/**
 * Foreground service for the mesh network on Android.
 * @see Service
 */
public final class MeshForegroundService extends Service {
	/**
	 * Owns all background work of this service and is cancelled at the end of onDestroy.
	 */
	public final AppScope scope;
	public Job2 job;

	public MeshForegroundService() {
		ParentJob parentJob = ParentJobs.create();
		TaskDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
		// The parent job ties launched coroutines to the scope, so cancelling the scope ends them
		// all.
		this.scope = StateCollector.create(ContextCombiner.plus(parentJob, BackgroundScheduler.INSTANCE));
	}

	@Override
	public final IBinder onBind(Intent intent) {
		// Started-only service; binding is not supported.
		return null;
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// A foreground service notification needs a channel; create it once.
		NotificationManager nm = getSystemService(NotificationManager.class);
		NotificationChannel existing = nm.getNotificationChannel("dorlaza_mesh");
		if (existing == null) {
			NotificationChannel channel = new NotificationChannel(
					"dorlaza_mesh",
					"Mesh activa",
					NotificationManager.IMPORTANCE_LOW
			);
			channel.setDescription("Mantiene la red mesh Bluetooth viva en segundo plano");
			channel.setShowBadge(false);
			nm.createNotificationChannel(channel);
		}

		NotificationBuilder builder = new NotificationBuilder(this, "dorlaza_mesh");
		builder.contentTitle = NotificationBuilder.limitCharSequenceLength(getString(R.string.mesh_notification_title));
		builder.contentText = NotificationBuilder.limitCharSequenceLength(getString(R.string.mesh_notification_text));
		builder.notification.icon = android.R.drawable.stat_sys_data_bluetooth;
		// Ongoing notification that alerts only once.
		builder.addFlag(2);
		builder.addFlag(8);
		// -1 is PRIORITY_LOW, in line with the channel's IMPORTANCE_LOW.
		builder.priority = -1;
		Notification notification = builder.build();

		// Android 14+: dataSync alone when no Bluetooth permission is granted,
		// otherwise dataSync together with connectedDevice.
		int foregroundServiceType = 0;
		if (Build.VERSION.SDK_INT >= 34) {
			boolean hasBt = Build.VERSION.SDK_INT < 31
					|| (Permissions.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") == 0
					|| Permissions.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") == 0
					|| Permissions.checkSelfPermission(this, "android.permission.BLUETOOTH_ADVERTISE") == 0);
			foregroundServiceType = hasBt
					? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC | ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
					: ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
		}

		// Runs on every start command, before the job check, so a repeated start still moves the
		// service to the foreground.
		try {
			if (Build.VERSION.SDK_INT >= 34) {
				ServiceStarter.startForegroundApi34(this, notification, foregroundServiceType);
			} else if (Build.VERSION.SDK_INT >= 29) {
				ServiceStarter.startForegroundApi29(this, notification, foregroundServiceType);
			} else {
				startForeground(1001, notification);
			}
		} catch (Throwable e) {
			// The platform can reject a foreground-service start. We must not
			// crash the app — stop the service cleanly instead.
			Log.e("MeshForegroundService", "startForeground denied (fgsType="
					+ foregroundServiceType + ") — stopping service", e);
			stopSelf();
			// NOT_STICKY keeps the system from recreating a service that could not enter the
			// foreground.
			return Service.START_NOT_STICKY;
		}

		// A repeated start command keeps the running job and launches no second one.
		if (job != null) {
			return Service.START_STICKY;
		}

		// Launch the background work only once.
		job = Launcher.launch(scope, null, null, new AppStartupCoroutine(
				2,
				null
		), 3);

		// START_STICKY: recreate the service if killed by the OS.
		return Service.START_STICKY;
	}

	@Override
	public final void onDestroy() {
        AppScope cs = scope;
        super.onDestroy();

		try {
			ChatStore container = ChatStore.instance;
			// A missing container throws into the catch below and skips cancelling job. The scope
			// cancel after the try still runs.
			if (container == null) {
				throw new IllegalStateException("AppContainer not initialized. Call AppContainer.init() first.");
			}
			// The shutdown runs in the container's scope: the service's own is cancelled below.
			Launcher.launch(container.scope, null, null, new AppStartupCoroutine(
					container,
					null
			), 3);
			CancellableJob job1 = job;
			if (job1 != null) job1.cancel(null);
			job = null;
		} catch (Throwable e) {
			// Ignore failures such as an uninitialized AppContainer
		}

		// Always runs, even after a failure above, and ends every coroutine in the scope.
		StateCollector.cancel(cs, null);
	}
}
