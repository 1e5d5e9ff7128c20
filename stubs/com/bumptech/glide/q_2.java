// Stand-in for Glide's RequestManager under its minified name: u the Glide, v the context, E the
// bitmap decode option (DECODE_TYPE_BITMAP); asBitmap as the Kotlin code calls it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public final class q_2 {
    public static final RequestOptions E = new RequestOptions(Bitmap.class);

    public final Glide u;
    public final Context v;

    public q_2(Glide glide, Context context) {
        this.u = glide;
        this.v = context;
    }

    public o_2 asBitmap() {
        return new o_2(u, this, Bitmap.class, v).r(E);
    }
}
