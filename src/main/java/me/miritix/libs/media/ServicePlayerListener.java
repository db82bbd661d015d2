/*
 * Service-side player listener that acts only on errors. It logs the cause, shows a short toast
 * chosen by error type and connectivity, and pauses the player. It also marks the service so the
 * next bind or start command rebuilds the playlist. Every other callback is an empty override.
 */
package me.miritix.libs.media;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import me.miritix.libs.NetworkUtils;

class ServicePlayerListener implements Player.Listener {
    final AudioPlayerService service;
    final Context context;

    ServicePlayerListener(AudioPlayerService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void onPositionDiscontinuity(int reason) { }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) { }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) { }


    @Override
    public void onTracksChanged(Tracks tracks) { }

    @Override
    public void onLoadingChanged(boolean isLoading) { }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }

    @Override
    public void onPlayerError(PlaybackException playbackError) {
        // The cast requires the reported error to be an ExoPlaybackException, and any other
        // subclass would throw ClassCastException here.
        ExoPlaybackException error = (ExoPlaybackException) playbackError;
        String msg;
        // Each case reads the cause through the accessor of its type.
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                Log.e(service.tag, "player error: " + error.getSourceException().getMessage());
                // Only a source error checks connectivity, so the offline message can appear only
                // for that type.
                if (NetworkUtils.isOnline(context)) {
                    msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0645\u0648\u0632\u06cc\u06a9";
                } else {
                    msg = "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f!";
                }
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                Log.e(service.tag, "player error: " + error.getRendererException().getMessage());
                msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0645\u0648\u0632\u06cc\u06a9";
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                Log.e(service.tag, "player error: " + error.getUnexpectedException().getMessage());
                msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0645\u0648\u0632\u06cc\u06a9";
                break;
            // Any other type gets the generic message and writes no log line.
            default:
                msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0645\u0648\u0632\u06cc\u06a9";
                break;
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Pausing keeps playback from resuming on its own. The flag makes updatePlaylist call
        // preparePlaylist on the next onBind or onStartCommand, so the sources are prepared again.
        service.player.setPlayWhenReady(false);
        service.reloadPending = true;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) { }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { }
}
