package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.P;
import com.google.android.exoplayer2.Player;

/**
 * Stand-in for PlayerNotificationManager under its shortened name, over ExoPlayer 2.19.1's: the
 * real manager posts the notification, fed by a {@link c_2} and reported to an {@link e_2}.
 */
public class i {
    private final PlayerNotificationManager manager;

    /** Takes a bitmap that was loaded later. */
    public interface a_2 {
        void a(Bitmap bitmap);
    }

    /** Gives the notification's content for the current item. */
    public interface c_2 {
        PendingIntent a(P player);

        Bitmap a(P player, a_2 callback);

        String b(P player);

        String c(P player);

        String d(P player);
    }

    /** Told when the notification is posted or cancelled. */
    public interface e_2 {
        void a(int notificationId);

        void a(int notificationId, Notification notification);

        void a(int notificationId, Notification notification, boolean ongoing);

        void a(int notificationId, boolean dismissedByUser);
    }

    private i(PlayerNotificationManager manager) {
        this.manager = manager;
    }

    /** Creates the manager and its notification channel. */
    public static i a(Context context, String channelId, int channelName, int notificationId,
                      final c_2 adapter, final e_2 listener) {
        return new i(new PlayerNotificationManager.Builder(context, notificationId, channelId)
                .setChannelNameResourceId(channelName)
                .setMediaDescriptionAdapter(new PlayerNotificationManager.MediaDescriptionAdapter() {
                    @Override
                    public CharSequence getCurrentContentTitle(Player player) {
                        return adapter.b((P) player);
                    }

                    @Override
                    public PendingIntent createCurrentContentIntent(Player player) {
                        return adapter.a((P) player);
                    }

                    @Override
                    public CharSequence getCurrentContentText(Player player) {
                        return adapter.c((P) player);
                    }

                    @Override
                    public CharSequence getCurrentSubText(Player player) {
                        return adapter.d((P) player);
                    }

                    @Override
                    public Bitmap getCurrentLargeIcon(Player player,
                                                      final PlayerNotificationManager.BitmapCallback callback) {
                        return adapter.a((P) player, callback::onBitmap);
                    }
                })
                .setNotificationListener(new PlayerNotificationManager.NotificationListener() {
                    @Override
                    public void onNotificationPosted(int id, Notification notification, boolean ongoing) {
                        listener.a(id, notification, ongoing);
                    }

                    @Override
                    public void onNotificationCancelled(int id, boolean dismissedByUser) {
                        listener.a(id, dismissedByUser);
                    }
                })
                .build());
    }

    public void a(int smallIcon) {
        manager.setSmallIcon(smallIcon);
    }

    /** Whether the previous and next actions are shown. */
    public void a(boolean useNavigationActions) {
        manager.setUsePreviousAction(useNavigationActions);
        manager.setUseNextAction(useNavigationActions);
    }

    /** The fast-forward step; 0 hides that action. */
    public void a(long fastForwardMs) {
        manager.setUseFastForwardAction(fastForwardMs > 0);
    }

    /** The rewind step; 0 hides that action. */
    public void b(long rewindMs) {
        manager.setUseRewindAction(rewindMs > 0);
    }

    /** Shows the notification for the player (a real Player), or removes it with null. */
    public void c(P player) {
        manager.setPlayer((Player) player);
    }

    public void a(MediaSessionCompat.Token token) {
        manager.setMediaSessionToken(token);
    }
}
