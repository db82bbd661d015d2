package me.miritix.libs.media;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

/**
 * Added to the service's player by AudioServiceConnection and removed in AudioActivity.onPause. It
 * only updates the activity.
 */
class ActivityPlayerListener implements Player.Listener {
    final AudioServiceConnection serviceConnection;

    ActivityPlayerListener(AudioServiceConnection serviceConnection) {
        this.serviceConnection = serviceConnection;
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        // A track change is treated as a change of the current sample, so title, description and
        // cover follow the playlist.
        serviceConnection.activity.showSample(serviceConnection.activity.service.getCurrentSample());
    }

    @Override
    public void onLoadingChanged(boolean isLoading) { }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            // The spinner shows only while buffering; every other state hides it.
            serviceConnection.activity.loadingView.start();
        } else {
            serviceConnection.activity.loadingView.stop();
        }
        // On the ended state the player pauses and seeks back to the start. This happens only
        // while the activity is bound.
        if (playbackState == Player.STATE_ENDED) {
            serviceConnection.activity.player.setPlayWhenReady(false);
            serviceConnection.activity.player.seekTo(0L);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
    }
}
