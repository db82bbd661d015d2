package me.miritix.libs.media;

import android.content.Context;

import com.google.android.exoplayer2.i.a.s;
import com.google.android.exoplayer2.i.a.u;

import java.io.File;

/**
 * One cache per process, created lazily. The method is synchronized so two first calls cannot
 * create two caches over the same directory.
 */
public class DownloadCache {
    private static com.google.android.exoplayer2.i.a.b_2 cache;

    public static synchronized com.google.android.exoplayer2.i.a.b_2 getCache (Context context) {
        if (cache == null) {
            File dstDir = new File(context.getExternalFilesDir(null), "downloads");
            cache = new u(dstDir, new s());
        }
        return cache;
    }
}
