package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's PlaybackParameters under its shortened name: holds the real value.
 */
public final class N {
    public final PlaybackParameters parameters;

    N(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
