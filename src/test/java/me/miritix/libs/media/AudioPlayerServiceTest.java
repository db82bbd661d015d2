/*
 * Robolectric tests for the audio path: Page5's audio button starts AudioPlayerService and
 * AudioActivity, and the service plays the chosen sample in the foreground. playFromPage5 also
 * does what the framework would do for the host: it starts the service, registers its binder for
 * bindService, and delivers the activity's own start command, in that order. The other tests then
 * check that a playback error shows a toast and idles the player until the next start command, and
 * that Sample survives parcelling.
 */
package me.miritix.libs.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.brinezo.afzali.R;
import com.brinezo.afzali.pages.Page5;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerServiceTest {

    /**
     * Set by playFromPage5 and read by the tests after it has run; both fields are null before
     * that call.
     */
    private ServiceController<AudioPlayerService> service;
    private ActivityController<AudioActivity> audio;

    /** Page5's audio button, with the host's part: the service started and bound. */
    private void playFromPage5() {
        Page5 page = Robolectric.setupActivity(Page5.class);
        page.findViewById(R.id.audio_btn).performClick();
        Intent start = shadowOf(page).getNextStartedService();
        // The page's start intent is delivered with startId 1; later commands use 2 and 3, so each
        // one is a new start.
        service = Robolectric.buildService(AudioPlayerService.class, start).create().startCommand(0, 1);
        // Robolectric does not bind services on its own; this makes bindService calls for
        // AudioPlayerService receive the binder from this service instance's onBind.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(page, AudioPlayerService.class), service.get().onBind(start));

        // The activity is only created here, so the start request it makes in onCreate can be
        // delivered to the service before it starts and resumes.
        audio = Robolectric.buildActivity(AudioActivity.class, shadowOf(page).getNextStartedActivity()).create();
        service.withIntent(shadowOf(audio.get()).getNextStartedService()).startCommand(0, 2);
        audio.start().resume();
        // 100 ms of looper time lets the player's posted work run, so the track index and play
        // state below are settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void page5AudioButtonPlaysItsTrackInTheForeground() {
        playFromPage5();
        AudioPlayerService s = service.get();
        // samples is read from the class, not from the instance.
        assertEquals(7, AudioPlayerService.samples.length);
        // Window index 2 is the third sample, the same one MainPageTest saw passed to
        // AudioActivity.
        assertEquals(2, s.getPlayer().getCurrentWindowIndex());
        assertTrue(s.getPlayer().getPlayWhenReady());
        assertEquals("Harja Miram", ((TextView) audio.get().findViewById(R.id.sampletitle)).getText().toString());
        // The title shown in the activity must match the title of the foreground notification.
        Notification notification = shadowOf(s).getLastForegroundNotification();
        assertEquals("Harja Miram", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void playbackErrorShowsAToastStopsAndReloadsOnTheNextStart() throws InterruptedException {
        playFromPage5();
        AudioPlayerService s = service.get();
        ConnectivityManager network = (ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that checks connectivity.
        shadowOf(network).setActiveNetworkInfo(null);
        // The track's host can't be reached here; the loader works in real time, its retries in
        // the looper's.
        for (int i = 0; i < 3000 && !s.reloadPending; i++) {
            // Each pass advances the looper by 100 ms and sleeps 5 ms of real time, for at most
            // 3000 passes (300 s of looper time, about 15 s of real time) before the asserts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }

        // Offline, so the toast asks to check the connection.
        assertEquals("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f!",
                ShadowToast.getTextOfLatestToast());
        // After the error the player is paused and back in STATE_IDLE, not left buffering.
        assertFalse(s.getPlayer().getPlayWhenReady());
        assertEquals(Player.STATE_IDLE, s.getPlayer().getPlaybackState());

        // A plain start command with startId 3 is enough to clear reloadPending and prepare the
        // player again, so its state is no longer idle.
        service.withIntent(new Intent()).startCommand(0, 3);
        assertFalse(s.reloadPending);
        assertNotEquals(Player.STATE_IDLE, s.getPlayer().getPlaybackState());

        // Play then resumes through the player view's button.
        audio.get().findViewById(R.id.exo_play).performClick();
        assertTrue(s.getPlayer().getPlayWhenReady());
    }

    @Test
    public void sampleCrossesAParcel() {
        Sample sample = new Sample("id", "title", "description", "file:///a.mp3", R.drawable.audio_cover);
        Intent intent = new Intent().putExtra("samples", new Sample[] {sample});
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // The whole intent is written to a parcel so the Sample array really goes through its
        // Parcelable code rather than being kept as a reference in the extras.
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise reading would begin at the end of the written data.
        parcel.setDataPosition(0);
        Sample copy = (Sample) Intent.CREATOR.createFromParcel(parcel).getParcelableArrayExtra("samples")[0];
        assertEquals("description", copy.description);
        assertEquals("file:///a.mp3", copy.uri);
        assertEquals(R.drawable.audio_cover, copy.cover);
    }
}
