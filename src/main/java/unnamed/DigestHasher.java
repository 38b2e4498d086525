/*
 * Keeps a MessageDigest for hashing.
 */
package unnamed;

import java.security.MessageDigest;

public class DigestHasher {
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
