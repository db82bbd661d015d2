/*
 * Connects AudioActivity to the local AudioPlayerService. On connect it copies the service and its
 * player into the activity and attaches the controller. It starts playback once if the activity
 * was opened with a uri, shows the current sample and adds a listener that follows later changes.
 */
package me.miritix.libs.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class AudioServiceConnection implements ServiceConnection {
    final AudioActivity activity;

    AudioServiceConnection(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Bound to AudioPlayerService, cast the IBinder and get the service instance
        AudioPlayerService.LocalBinder binder = (AudioPlayerService.LocalBinder) service;
        activity.service = binder.getService();
        activity.player = activity.service.getPlayer();

        activity.playerControl.setPlayer(activity.player);

        // The uri is cleared after the first connect, so the rebind in a later onResume does not
        // start playback again.
        if (!activity.uri.equals("")) {
            activity.player.setPlayWhenReady(true);
            activity.uri = "";
        }

        activity.showSample(activity.service.getCurrentSample());

        activity.playerListener = new ActivityPlayerListener(this);
        activity.player.addListener(activity.playerListener);
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        activity.service = null;
    }
}
