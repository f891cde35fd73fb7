package unnamed;

import java.security.SecureRandom;

/**
 * Creates Curve25519 public keys, key pairs and shared secrets.
 */
public abstract class Curve25519Keys {

  public final static byte[] basePoint;

  static {
    // This is the Curve25519 base point: u = 9 written as 32 little-endian bytes.
    basePoint = new byte[32];
    basePoint[0] = (byte) 9;
  }

  /**
   * Create a public key from a private key.
   *
   * @param privateKey A 32-byte private key drawn from a uniform random
   * distribution.
   *
   * @return The public value associated with this private key.
   */
  static public byte[] publicKeyOf(byte[] privateKey) {
    return Curve25519Keys.scalarMultBase(privateKey);
  }

  static public byte[] generateKeyPair(final RandomSource rng) {
    byte[] privateKey = new byte[32];
    // The private key is the 32 random bytes, passed on unchanged.
    rng.nextBytes(privateKey);

    byte[] publicKey;

    publicKey = publicKeyOf(privateKey);

    // Layout: bytes 0 to 31 hold the private key and bytes 32 to 63 the public key.
    final byte[] keypair = new byte[ 2 * 32 ];
    System.arraycopy( privateKey, 0, keypair,  0, 32 );
    System.arraycopy(  publicKey, 0, keypair, 32, 32 );

    return keypair;
  }

  static public byte[] generateKeyPairFromRandom (final SecureRandom rng) {
    return generateKeyPair(new SecureRandomWrapper(rng));
  }

  /**
   * Create a shared secret from a public key and a private key.
   *
   * @param privateKey A private key.
   * @param publicKey A public key.
   *
   * @return The shared secret.
   */
  static public byte[] sharedSecret(byte[] privateKey, byte[] publicKey) {
    return Curve25519Provider.scalarMultiply(privateKey, publicKey);
  }

  static public byte[] scalarMultiply(byte[] privateKey, byte[] publicKey) {
    return Curve25519Provider.scalarMultiply(privateKey, publicKey);
  }

  static public byte[] scalarMultBase(byte[] privateKey) {
    return Curve25519Keys.scalarMultiply(privateKey, Curve25519Keys.basePoint);
  }
}
