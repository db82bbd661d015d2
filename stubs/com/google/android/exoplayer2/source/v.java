package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stand-in for ExtractorMediaSource under its shortened name; its factory builds ExoPlayer
 * 2.19.1's ProgressiveMediaSource.
 */
public final class v {

    public static final class a_2 {
        private final ProgressiveMediaSource.Factory factory;

        public a_2(DataSource.Factory dataSourceFactory) {
            factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public z a(Uri uri) {
            return new z(factory.createMediaSource(MediaItem.fromUri(uri)));
        }
    }
}
