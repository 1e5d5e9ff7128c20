// Stand-in for a minified checkNotNull(reference, message) (Preconditions style), as the gRPC
// stub base calls it.
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static <T> T n(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
