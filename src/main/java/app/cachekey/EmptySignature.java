package app.cachekey;

import L4.f_2;

import java.security.MessageDigest;

/**
 * A signature that adds nothing to the digest.
 */
public final class EmptySignature implements f_2 {
    /**
     * Shared instance; it adds no bytes, so it leaves any digest unchanged.
     */
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void a(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
