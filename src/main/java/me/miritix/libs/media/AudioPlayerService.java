/*
 * Foreground service that owns one ExoPlayer playing a playlist of samples, and hands itself to
 * bound clients through a local binder. Intents carrying a parcelable samples array and a playlist
 * name replace the static samples array and rebuild a concatenated source over the shared disk
 * cache. A uri extra seeks to the matching sample. The notification manager and media session read
 * the static array by window index. An error sets reloadPending so the next bind or start rebuilds
 * the playlist, and a cancelled notification sets needsSetup so the next start builds a new
 * player.
 */
package me.miritix.libs.media;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.brinezo.afzali.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public class AudioPlayerService extends Service {

    /**
     * Static so NotificationAdapter and QueueNavigator can index it with player.getCurrentWindowIndex(). Entry order
     * must match the source order built in preparePlaylist.
     */
    static Sample[] samples;

    /**
     * Null after onDestroy, which getCurrentSample checks before indexing samples.
     */
    ExoPlayer player;
    private MediaSessionCompat mediaSession;
    private MediaSessionConnector sessionConnector;
    private PlayerNotificationManager notificationManager;
    private Player.Listener playerListener;

    String tag = "AudioService";

    private final IBinder binder = new LocalBinder();
    public String playlistName = "";

    // set after a playback error; the playlist is prepared again on the next bind or start
    boolean reloadPending = false;

    // true until the player is set up, and again once the notification is cancelled
    boolean needsSetup = true;

    public class LocalBinder extends Binder {
        public AudioPlayerService getService() {
            // Return this instance so clients can call its public methods
            return AudioPlayerService.this;
        }
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws ClassCastException.
     */
    public static Bitmap loadBitmap(Context ctx, int id) {
        Drawable d = ctx.getResources().getDrawable(id);
        return ((BitmapDrawable) d).getBitmap();
    }

    /**
     * Builds the media-session queue entry for one sample. The same cover bitmap is used as the
     * icon and stored in the extras under both the album-art and display-icon keys.
     */
    public static MediaDescriptionCompat createDescription(Context ctx, Sample sample) {
        Bundle extras = new Bundle();
        Bitmap bmp = loadBitmap(ctx, sample.cover);

        extras.putParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bmp);
        extras.putParcelable(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bmp);

        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder();
        builder.setMediaId(sample.id);
        builder.setIconBitmap(bmp);
        builder.setTitle(sample.title);
        builder.setDescription(sample.description);

        builder.setExtras(extras);

        return builder.build();
    }

    private void seekToUri(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return;

        if (!intent.hasExtra("uri")) return;

        String uri = extras.getString("uri");
        // An empty uri means no particular sample was requested.
        if (uri.equals("")) return;

        // index counts positions in samples and matches the window index only while samples and
        // the source order agree. Example: a uri matching the third sample gives index 2, and the
        // player seeks to window 2 at 0 ms unless it is already there. With no match the loop ends
        // without seeking.
        int index = 0;
        for (Sample s : samples) {
            if (s.uri.equals(uri)) {
                if (player != null && player.getCurrentWindowIndex() != index)
                    player.seekTo(index, 0L);
                break;
            }
            index++;
        }
    }

    private void updatePlaylist(Intent intent) {

        // A pending reload rebuilds the current playlist even when this intent brings no new
        // samples.
        if (reloadPending) {
            reloadPending = false;
            this.preparePlaylist();
        }

        Bundle extras = intent.getExtras();
        if (extras == null) return;

        if (!intent.hasExtra("samples")) return;

        String s = extras.getString("playListName", "");
        // Loading is skipped when the name equals the loaded one, so rebinding with the same list
        // keeps the position. Different samples sent under the same name are not loaded.
        if (s.equals(playlistName)) return;
        playlistName = s;

        Parcelable[] sampleParcels = extras.getParcelableArray("samples");
        // getParcelableArray returns Parcelable[], so the entries are copied into a Sample[] of
        // the same length.
        samples = Arrays.copyOf(sampleParcels, sampleParcels.length, Sample[].class);

        preparePlaylist();
    }

    public Sample getCurrentSample() {
        // Returns null when there is no player. Otherwise samples must be set and its length must
        // cover the current window index.
        return (player != null) ? samples[player.getCurrentWindowIndex()] : null;
    }

    public ExoPlayer getPlayer () {
        return player;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(tag, "onBind service");
        updatePlaylist(intent);
        return binder;
    }

    @Override
    public void onCreate() {
        Log.d(tag, "onCreate service");
        super.onCreate();
        setupPlayer();
    }

    @Override
    public void onDestroy() {
        Log.d(tag, "onDestroy");

        // The session, connector and notification are detached before the player is released, so
        // none of them is left pointing at a released player.
        mediaSession.release();
        sessionConnector.setPlayer(null);
        notificationManager.setPlayer(null);

        player.removeListener(playerListener);
        player.release();
        player = null;

        super.onDestroy();
    }

    /**
     * Prepares the player with one progressive source per sample, in array order, each reading
     * through the shared cache. FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to
     * the upstream network source.
     */
    public void preparePlaylist() {
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "audio-app"));

        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(DownloadCache.getCache(this))
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        ConcatenatingMediaSource audioSource = new ConcatenatingMediaSource();

        for (Sample s: samples) {
            MediaSource mediaSource =
                    new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(s.uri)));

            audioSource.addMediaSource(mediaSource);
        }
        player.prepare(audioSource);
    }

    public void setupPlayer() {
        Log.d(tag, "setupPlayer service");

        player =
                new ExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();

        playerListener = new ServicePlayerListener(this, this);
        player.addListener(playerListener);

        // Notification id 1 is the id that NotificationListener passes to startForeground.
        this.notificationManager =
                new PlayerNotificationManager.Builder(this, 1, "playback_channel")
                        .setChannelNameResourceId(R.string.playback_channel_name)
                        .setMediaDescriptionAdapter(new NotificationAdapter(this, this))
                        .setNotificationListener(new NotificationListener(this))
                        .build();
        notificationManager.setSmallIcon(R.drawable.audio_cover);
        // Previous and next buttons move between playlist entries, and fast-forward and rewind
        // buttons are hidden.
        notificationManager.setUsePreviousAction(true);
        notificationManager.setUseNextAction(true);
        notificationManager.setUseFastForwardAction(false);
        notificationManager.setUseRewindAction(false);
        notificationManager.setPlayer(player);
        mediaSession = new MediaSessionCompat(this, "audio_app");
        mediaSession.setActive(true);
        notificationManager.setMediaSessionToken(mediaSession.getSessionToken());
        sessionConnector = new MediaSessionConnector(mediaSession);

        // Lets the session's queue list every playlist entry, described from samples.
        sessionConnector.setQueueNavigator(new QueueNavigator(this, mediaSession, this));

        sessionConnector.setPlayer(player);

        // samples is static and survives player rebuilds, so a new player reloads the last
        // playlist immediately.
        if (samples != null) preparePlaylist();

        needsSetup = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(tag, "onStartCommand service");
        if (player == null) Log.d(tag, "player is null!");

        // Builds a new player when none has been set up since the notification was last cancelled.
        if (needsSetup)
            setupPlayer();

        if (intent != null) {
            updatePlaylist(intent);
            seekToUri(intent);
        }

        // The service is not restarted with a null intent if the system kills it.
        return START_NOT_STICKY;
    }
}
