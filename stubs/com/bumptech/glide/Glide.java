// Stand-in for com.bumptech.glide.Glide: one per application, with the background executor loads run
// on and a small memory cache keyed by the model (the app/cache ObjectKey copy).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import app.cache.key.ObjectKey;

import concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static Glide instance;

    public final Context context;
    final ExecutorService sourceExecutor = Executors.newFixedThreadPool(2, new NamedThreadFactory("glide-source-thread"));
    final LruCache<ObjectKey, Bitmap> memoryCache = new LruCache<ObjectKey, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(ObjectKey key, Bitmap value) {
            return value.getAllocationByteCount();
        }
    };

    private Glide(Context context) {
        this.context = context;
    }

    /** The application's Glide (made again for a new application, as each Robolectric test builds). */
    public static synchronized Glide get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new Glide(app);
        }
        return instance;
    }

    public static q_2 with(Context context) {
        return new q_2(get(context), context);
    }
}
