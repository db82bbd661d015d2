package com.google.android.exoplayer2.i.a;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

/**
 * Stand-in for CacheDataSourceFactory under its shortened name: reads through the cache from the
 * upstream factory, with CacheDataSource's flags (2: ignore the cache after an error).
 */
public class f implements DataSource.Factory {
    private final CacheDataSource.Factory factory;

    public f(b_2 cache, DataSource.Factory upstream, int flags) {
        factory = new CacheDataSource.Factory()
                .setCache(cache.cache)
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(flags);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
