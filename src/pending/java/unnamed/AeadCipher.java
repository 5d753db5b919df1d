package unnamed;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data.
 */
public interface AeadCipher {
    /** Encrypts [plaintext], authenticating [associatedData] along with it. */
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    /** Decrypts and authenticates [ciphertext] together with [associatedData]. */
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
