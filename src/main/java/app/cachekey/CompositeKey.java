/*
 * Glide cache key that pairs a wrapped Key with an int. The digest, equals and hashCode all use
 * both parts, so two keys match only when both the int and the wrapped key match.
 */
package app.cachekey;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CompositeKey implements Key {
    public final Key key;
    public final int intKey;
    public CompositeKey(int intKey,Key key){
      this.intKey=intKey;
      this.key=key;
    }
    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        key.updateDiskCacheKey(digest);
        // The int goes in as 4 big-endian bytes after the wrapped key's digest bytes; for example,
        // 1 adds 00 00 00 01.
        byte[] data = ByteBuffer.allocate(4).putInt(intKey).array();
        digest.update(data);


    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof CompositeKey){
            CompositeKey other=(CompositeKey)o;
            return this.intKey==other.intKey && key.equals(other.key);

        }
        return false;
    }
    @Override
    public int hashCode() {
        return Util.hashCode(this.key, this.intKey);
    }



}
