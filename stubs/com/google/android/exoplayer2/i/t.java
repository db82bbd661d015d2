package com.google.android.exoplayer2.i;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Stand-in for DefaultDataSourceFactory under its shortened name, over the real one.
 */
public class t implements DataSource.Factory {
    private final DataSource.Factory factory;

    public t(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
