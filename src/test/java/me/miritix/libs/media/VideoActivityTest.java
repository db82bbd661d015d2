/*
 * A Robolectric test for VideoActivity: it opens the activity through PageOpener with a file uri
 * and a "pos" extra, checks that playback starts from that position, then waits for the load to
 * fail. After the failure it checks the toast, the paused player and the hidden loading overlay.
 * It then checks that the play button retries, and that pause and play afterwards keep the same
 * media item.
 */
package me.miritix.libs.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.brinezo.afzali.R;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import me.miritix.libs.PageOpener;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsTheUriFromPosAndRetriesAfterAnError() throws InterruptedException {
        Activity caller = Robolectric.setupActivity(Activity.class);
        PageOpener.openWithUrl(caller, "file:///missing/video.mp4", VideoActivity.class);
        // The start position is in milliseconds and is added to the intent before the activity is
        // built from it.
        Intent intent = shadowOf(caller).getNextStartedActivity().putExtra("pos", 5000L);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();

        assertEquals(Uri.parse("file:///missing/video.mp4"),
                video.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(video.player.getPlayWhenReady());
        // 5000 ms is the "pos" extra, so the player was seeked before the assert.
        assertEquals(5000L, video.player.getCurrentPosition());
        // Pausing directly, then clicking exo_play, shows the button resumes normal playback.
        video.player.setPlayWhenReady(false);
        video.findViewById(R.id.exo_play).performClick();
        assertTrue(video.player.getPlayWhenReady());

        for (int i = 0; i < 3000 && !video.playbackFailed; i++) {
            // The same bounded wait as in AudioPlayerServiceTest: up to 3000 passes of 100 ms
            // looper time plus 5 ms of real sleep, stopping once playbackFailed is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertEquals("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0648\u06cc\u062f\u0626\u0648",
                ShadowToast.getTextOfLatestToast());
        assertFalse(video.player.getPlayWhenReady());
        View overlay = video.findViewById(R.id.loading_w);
        // After the failure the overlay is INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        // After a failure, play acts as a retry: it shows the overlay and puts the player back
        // into buffering with playWhenReady set.
        video.findViewById(R.id.exo_play).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(Player.STATE_BUFFERING, video.player.getPlaybackState());
        assertTrue(video.player.getPlayWhenReady());
        // After the retry, pause and play go on with the same source.
        Object item = video.player.getCurrentMediaItem();
        video.player.setPlayWhenReady(false);
        video.findViewById(R.id.exo_play).performClick();
        assertTrue(video.player.getPlayWhenReady());
        // assertSame checks object identity, so pausing and playing must not prepare a new media
        // item.
        assertSame(item, video.player.getCurrentMediaItem());
    }
}
