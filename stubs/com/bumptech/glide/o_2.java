// Stand-in for Glide's RequestBuilder under its minified name (r apply, w load, v into a target on
// an executor), with load and submit as the Kotlin code calls them. The model (an http(s) URL or a
// content, file or android.resource URI) is read and decoded on Glide's background executor; the
// result goes to the target on the given executor.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.cache.key.ObjectKey;

import com.bumptech.glide.request.RequestOptions;

import imagetarget.ImageTarget;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class o_2 {
    public final Glide glide;
    public final Context context;
    private Class<?> decodeType;
    private String model;

    public o_2(Glide glide, q_2 requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.decodeType = resourceClass;
        this.context = context;
    }

    public o_2 r(RequestOptions options) {
        this.decodeType = options.decodeType;
        return this;
    }

    public o_2 w(String model) {
        this.model = model;
        return this;
    }

    public o_2 load(String model) {
        return w(model);
    }

    /** into(target, listener, options, executor); the program passes no listener. */
    public void v(ImageTarget target, Object listener, o_2 options, Executor executor) {
        glide.sourceExecutor.execute(() -> {
            try {
                Bitmap bitmap = options.fetch();
                executor.execute(() -> target.onResourceReady(bitmap));
            } catch (IOException | RuntimeException e) {
                executor.execute(() -> target.onLoadFailed(null));
            }
        });
    }

    /** Loads on the background executor; get() on the future blocks until the bitmap is there. */
    public Future<Bitmap> submit() {
        return glide.sourceExecutor.submit(this::fetch);
    }

    Bitmap fetch() throws IOException {
        if (decodeType != Bitmap.class) {
            throw new IllegalArgumentException("Only bitmaps are decoded here, not " + decodeType);
        }
        if (model == null) {
            throw new IOException("No model to load");
        }
        ObjectKey key = new ObjectKey(model);
        Bitmap cached = glide.memoryCache.get(key);
        if (cached != null) {
            return cached;
        }
        Uri uri = Uri.parse(model);
        String scheme = uri.getScheme();
        Bitmap bitmap;
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(model).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Could not decode " + model);
        }
        glide.memoryCache.put(key, bitmap);
        return bitmap;
    }
}
