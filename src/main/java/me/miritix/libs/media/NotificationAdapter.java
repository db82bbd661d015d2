/*
 * Supplies the playback notification's content. Tapping it opens AudioActivity, and its icon,
 * title and text come from the sample at the player's current window index.
 */
package me.miritix.libs.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * Feeds the notification from the static samples array indexed by player.getCurrentWindowIndex().
 * The array must stay aligned with the player's sources or these lookups go out of range.
 */
class NotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    final AudioPlayerService service;
    final Context context;

    NotificationAdapter(AudioPlayerService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        Intent intent = new Intent(context, AudioActivity.class);
        // Request code 1 with FLAG_UPDATE_CURRENT keeps a single pending intent and updates it in
        // place on each call.
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // The bitmap is returned synchronously, so callback is never invoked. The sample's cover
        // must be a bitmap drawable.
        return AudioPlayerService.loadBitmap(context, AudioPlayerService.samples[player.getCurrentWindowIndex()].cover);
    }

    @Override
    public String getCurrentContentTitle(Player player) {
        return AudioPlayerService.samples[player.getCurrentWindowIndex()].title;
    }

    @Override
    public String getCurrentContentText(Player player) {
        return AudioPlayerService.samples[player.getCurrentWindowIndex()].description;
    }
}
