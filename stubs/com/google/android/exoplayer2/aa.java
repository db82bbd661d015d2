package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.z;
import com.google.android.exoplayer2.trackselection.m;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for SimpleExoPlayer under its shortened name: a real {@link Player} that forwards to an
 * ExoPlayer 2.19.1 player and hands its events on to {@link P.b_2} listeners.
 */
public class aa extends ForwardingPlayer implements P {
    private final ExoPlayer player;
    private final Map<P.b_2, Player.Listener> listeners = new HashMap<>();

    aa(ExoPlayer player) {
        super(player);
        this.player = player;
    }

    /** Adds a listener. */
    public void a(final P.b_2 listener) {
        Player.Listener forward = new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                listener.a(playWhenReady, playbackState);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                listener.a(new w((ExoPlaybackException) error));
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                listener.a(player.getCurrentTrackGroups(), new m(player.getCurrentTrackSelections()));
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                listener.a(new ca(timeline), null, reason);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                listener.a(reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                listener.a(new N(parameters));
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                listener.a(isLoading);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                listener.b(repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                listener.b(shuffleModeEnabled);
            }
        };
        listeners.put(listener, forward);
        player.addListener(forward);
    }

    /** Removes a listener added with {@link #a(P.b_2)}. */
    public void b(P.b_2 listener) {
        Player.Listener forward = listeners.remove(listener);
        if (forward != null) player.removeListener(forward);
    }

    /** Sets the source and prepares the player for it, from the start. */
    public void a(z source) {
        player.setMediaSource(source.a);
        player.prepare();
    }

    public void c(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void a(long positionMs) {
        player.seekTo(positionMs);
    }

    public void a(int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
    }

    @Override
    public int k() {
        return player.getCurrentMediaItemIndex();
    }

    /** Releases the player. */
    public void z() {
        player.release();
    }
}
