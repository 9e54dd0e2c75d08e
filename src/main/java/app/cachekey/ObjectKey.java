/*
 * Glide cache key wrapping any non-null object. The disk cache key is the bytes of its toString()
 * in Key.CHARSET, while equals and hashCode delegate to the object itself.
 */
package app.cachekey;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets every other method dereference object without checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // Two unequal objects with the same toString() give the same disk digest yet still compare
        // unequal in memory.
        digest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ObjectKey{object=");
        builder.append(this.object);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey)o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }
}
