// Stand-in for the minified Glide.with(Context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static q_2 e(Context context) {
        return Glide.with(context);
    }
}
