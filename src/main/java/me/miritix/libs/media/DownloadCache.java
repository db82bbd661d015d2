/*
 * Lazily creates one process-wide SimpleCache in a downloads folder under the app's external files
 * directory, shared by the audio and video sources. NoOpCacheEvictor means entries are never
 * evicted.
 */
package me.miritix.libs.media;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class DownloadCache {
    private static Cache cache;

    public static synchronized Cache getCache (Context context) {
        if (cache == null) {
            File dstDir = new File(context.getExternalFilesDir(null), "downloads");
            cache = new SimpleCache(dstDir, new NoOpCacheEvictor());
        }
        return cache;
    }
}
