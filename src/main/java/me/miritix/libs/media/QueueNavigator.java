/*
 * Lets the media session build its queue from the player's timeline, describing each window by the
 * sample at the same index in the service's static array.
 */
package me.miritix.libs.media;

import android.content.Context;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

class QueueNavigator extends TimelineQueueNavigator {
    final AudioPlayerService service;
    final Context context;

    QueueNavigator (AudioPlayerService service, MediaSessionCompat mediaSession, Context context) {
        super(mediaSession);
        this.service = service;
        this.context = context;
    }

    @Override
    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        // windowIndex must fall inside samples, so the array has to line up with the prepared
        // sources.
        return AudioPlayerService.createDescription(context, AudioPlayerService.samples[windowIndex]);
    }

}
