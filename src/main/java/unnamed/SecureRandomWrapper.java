/*
 * Adapts a SecureRandom to the random-byte source interface by filling the caller's array with its
 * output.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomWrapper implements RandomByteSource {
    public SecureRandom random;

    public SecureRandomWrapper(SecureRandom secureRandom) {
        this.random = secureRandom;
    }

    @Override
    public void nextBytes(byte[] bArr) {
        this.random.nextBytes(bArr);
    }
}
