package me.miritix.libs.media;

import android.content.Context;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.P;

/**
 * Builds the media session queue from samples. windowIndex is valid only while the prepared
 * sources came from the same array.
 */
class QueueNavigator extends com.google.android.exoplayer2.e.a.c_2 {
    final AudioPlayerService service;
    final Context context;

    QueueNavigator (AudioPlayerService service, MediaSessionCompat mediaSession, Context context) {
        super(mediaSession);
        this.service = service;
        this.context = context;
    }

    @Override
    public MediaDescriptionCompat a(P player, int windowIndex) {
        return AudioPlayerService.createDescription(context, AudioPlayerService.samples[windowIndex]);
    }

}
