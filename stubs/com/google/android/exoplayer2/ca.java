package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's Timeline under its shortened name: holds the real timeline.
 */
public final class ca {
    public final Timeline timeline;

    ca(Timeline timeline) {
        this.timeline = timeline;
    }
}
