/*
 * Wraps any object as a cache key whose equality, hash and digest bytes all come from that object.
 */
package app.cache.key;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import cachekey.CacheKey;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object obj) {
        f_2.m(obj);
        this.object = obj;
    }

    @Override // cachekey.CacheKey
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest input is the object's toString encoded with CacheKey.CHARSET, so two objects
        // with equal strings feed identical bytes.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            // Equality goes to the wrapped objects, which matches hashCode below.
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
