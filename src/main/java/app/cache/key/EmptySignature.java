/*
 * A stateless cache key that adds no bytes to a disk cache digest; the single shared instance is
 * EMPTY_KEY.
 */
package app.cache.key;

import java.security.MessageDigest;

import cachekey.CacheKey;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY_KEY = new EmptySignature();

    @Override // cachekey.CacheKey
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
