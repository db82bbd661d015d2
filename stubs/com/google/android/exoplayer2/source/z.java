package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer's MediaSource under its shortened name: holds the real source.
 */
public class z {
    public final MediaSource a;

    z(MediaSource source) {
        this.a = source;
    }
}
