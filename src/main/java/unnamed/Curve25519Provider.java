package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

/**
 * Curve25519 scalar multiplication (X25519, RFC 7748) through the platform's key agreement.
 */
public final class Curve25519Provider {

    /**
     * Multiplies the point whose u-coordinate is publicKey (32 little-endian bytes) by privateKey (32
     * bytes, clamped as RFC 7748 says) and returns the resulting u-coordinate, little-endian.
     */
    public static byte[] scalarMultiply(byte[] privateKey, byte[] publicKey) {
        try {
            // The spec takes u as a number: reverse the little-endian bytes and drop the top bit.
            byte[] u = new byte[publicKey.length];
            for (int i = 0; i < u.length; i++) {
                u[i] = publicKey[u.length - 1 - i];
            }
            u[0] &= 0x7f;
            KeyFactory keyFactory = KeyFactory.getInstance("X25519");
            PublicKey point = keyFactory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, u)));
            PrivateKey scalar = keyFactory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey));
            KeyAgreement agreement = KeyAgreement.getInstance("X25519");
            agreement.init(scalar);
            agreement.doPhase(point, true);
            return agreement.generateSecret();
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Curve25519 scalar multiplication failed", e);
        }
    }
}
