package me.miritix.libs.media;

import android.app.Notification;
import android.util.Log;

class NotificationListener implements com.google.android.exoplayer2.ui.i.e_2 {
    final AudioPlayerService service;
    NotificationListener(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    @Deprecated
    public void a(int notificationId) {
        com.google.android.exoplayer2.ui.k.a(this, notificationId);
    }

    @Override
    @Deprecated
    public void a(int notificationId, Notification notification) {
        com.google.android.exoplayer2.ui.k.a(this, notificationId, notification);
    }

    @Override
    public void a(int notificationId, Notification notification, boolean ongoing) {
        // The service is in the foreground while the notification is posted.
        service.startForeground(notificationId, notification);
        Log.d(service.tag, "onNotificationStarted");

    }

    @Override
    public void a(int notificationId, boolean dismissedByUser) {
        service.stopForeground(true);
        if (dismissedByUser) {
            // Only a user dismissal stops the service. Other cancellations keep it running.
            service.stopSelf();
        }
        // The next onStartCommand will run setupPlayer again.
        service.needsSetup = true;
    }
}
