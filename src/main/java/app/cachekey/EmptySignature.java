package app.cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A signature that adds nothing to the digest.
 */
public final class EmptySignature implements Key {
    /**
     * Shared instance; it adds no bytes, so it leaves any digest unchanged.
     */
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
