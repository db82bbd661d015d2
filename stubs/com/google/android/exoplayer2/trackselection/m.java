package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer's TrackSelectionArray under its shortened name: holds the real array.
 */
public final class m {
    public final TrackSelectionArray selections;

    public m(TrackSelectionArray selections) {
        this.selections = selections;
    }
}
