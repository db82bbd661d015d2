package me.miritix.libs.media;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.exoplayer2.N;
import com.google.android.exoplayer2.P;
import com.google.android.exoplayer2.ca;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.m;
import com.google.android.exoplayer2.w;

import me.miritix.libs.NetworkUtils;

/**
 * Handles only errors, on the service's player, whether or not an activity is bound.
 */
class ServicePlayerListener implements P.b_2 {
    final AudioPlayerService service;
    final Context context;

    ServicePlayerListener(AudioPlayerService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void a() { }

    @Override
    public void a(int i) { }

    @Override
    public void a(N n) { }

    @Override
    public void a(ca timeline, Object manifest, int reason) { }


    @Override
    public void a(TrackGroupArray trackGroups, m trackSelections) { }

    @Override
    public void a(boolean isLoading) { }

    @Override
    public void a(boolean playWhenReady, int playbackState) { }

    @Override
    public void a(w error) {
        String msg;
        // Each case reads the cause through its own accessor (b, a or c), matched to the value of
        // error.a.
        switch (error.a) {
            case 0:
                Log.e(service.tag, "player error: " + error.b().getMessage());
                // Only case 0 checks connectivity, so the offline message can appear only for that
                // case.
                if (NetworkUtils.isOnline(context)) {
                    msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0645\u0648\u0632\u06cc\u06a9";
                } else {
                    msg = "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f!";
                }
                break;
            case 1:
                Log.e(service.tag, "player error: " + error.a().getMessage());
                msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0645\u0648\u0632\u06cc\u06a9";
                break;
            case 2:
                Log.e(service.tag, "player error: " + error.c().getMessage());
                msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0645\u0648\u0632\u06cc\u06a9";
                break;
            default:
                msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0645\u0648\u0632\u06cc\u06a9";
                break;
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Playback stops. The flag makes the next onBind or onStartCommand rebuild the playlist
        // through updatePlaylist, whatever the intent carries.
        service.player.c(false);
        service.reloadPending = true;
    }

    @Override
    public void b(int i) { }

    @Override
    public void b(boolean b) { }
}
