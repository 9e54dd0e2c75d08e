package app.cachekey;

import L4.f_2;

import h5.l_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Pairs a wrapped key with an int; the digest, equals and hashCode all use both parts.
 */
public final class CompositeKey implements f_2 {
    public final f_2 key;
    public final int intKey;
    public CompositeKey(int intKey,f_2 key){
      this.intKey=intKey;
      this.key=key;
    }
    @Override
    public void a(MessageDigest digest) {
        key.a(digest);
        // Appended after the wrapped key's bytes as four big-endian bytes, so 1 gives 00 00 00 01.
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
        return l_2.h(this.intKey, this.key);
    }



}
