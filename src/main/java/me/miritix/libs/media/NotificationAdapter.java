package me.miritix.libs.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.P;

/**
 * Feeds the notification from the static samples array indexed by player.k(). The array must stay
 * aligned with the player's sources or these lookups go out of range.
 */
class NotificationAdapter implements com.google.android.exoplayer2.ui.i.c_2 {
    final AudioPlayerService service;
    final Context context;

    NotificationAdapter(AudioPlayerService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public PendingIntent a(P player) {
        Intent intent = new Intent(context, AudioActivity.class);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent. The intent has no
        // "uri" extra, so opening it starts nothing by itself.
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public Bitmap a(P player, com.google.android.exoplayer2.ui.i.a_2 callback) {
        // The bitmap is returned directly; callback is not used.
        return AudioPlayerService.loadBitmap(context, AudioPlayerService.samples[player.k()].cover);
    }

    @Override
    public String b(P player) {
        return AudioPlayerService.samples[player.k()].title;
    }

    @Override
    public String c(P player) {
        return AudioPlayerService.samples[player.k()].description;
    }

    @Override
    public String d(P player) {
        return com.google.android.exoplayer2.ui.j.a(this, player);
    }
}
