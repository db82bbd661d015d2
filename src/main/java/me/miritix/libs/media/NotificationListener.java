/*
 * Ties the service's foreground state to the playback notification. A posted notification puts the
 * service in the foreground. A cancelled one takes it out, stops the service if the user dismissed
 * it, and flags the player to be rebuilt on the next start command.
 */
package me.miritix.libs.media;

import android.app.Notification;
import android.util.Log;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

class NotificationListener implements PlayerNotificationManager.NotificationListener {
    final AudioPlayerService service;
    NotificationListener(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        service.startForeground(notificationId, notification);
        Log.d(service.tag, "onNotificationStarted");

    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        service.stopForeground(true);
        if (dismissedByUser) {
            service.stopSelf();
        }
        service.needsSetup = true;
    }
}
