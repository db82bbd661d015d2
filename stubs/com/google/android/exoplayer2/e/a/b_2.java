package com.google.android.exoplayer2.e.a;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.P;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

/**
 * Stand-in for MediaSessionConnector under its shortened name, over the real one.
 */
public class b_2 {
    private final MediaSessionConnector connector;

    public b_2(MediaSessionCompat mediaSession) {
        connector = new MediaSessionConnector(mediaSession);
    }

    public void a(c_2 queueNavigator) {
        connector.setQueueNavigator(queueNavigator.navigator);
    }

    /** Connects the player (a real Player), or disconnects with null. */
    public void a(P player) {
        connector.setPlayer((Player) player);
    }
}
