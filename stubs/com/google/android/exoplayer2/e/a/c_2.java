package com.google.android.exoplayer2.e.a;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.P;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

/**
 * Stand-in for TimelineQueueNavigator under its shortened name: the real navigator builds the
 * session's queue from the descriptions that a(P, int) gives.
 */
public abstract class c_2 {
    final TimelineQueueNavigator navigator;

    public c_2(MediaSessionCompat mediaSession) {
        navigator = new TimelineQueueNavigator(mediaSession) {
            @Override
            public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                return a((P) player, windowIndex);
            }
        };
    }

    /** The description of the window at that index. */
    public abstract MediaDescriptionCompat a(P player, int windowIndex);
}
