package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * Stand-in for ExoPlayerFactory under its shortened name: builds an ExoPlayer 2.19.1 player.
 */
public final class y {

    public static aa a(Context context) {
        return new aa(new ExoPlayer.Builder(context).build());
    }

    public static aa a(Context context, TrackSelector trackSelector) {
        return new aa(new ExoPlayer.Builder(context).setTrackSelector(trackSelector).build());
    }
}
