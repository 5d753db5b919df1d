package unnamed;

import java.security.GeneralSecurityException;

import org.bouncycastle.crypto.engines.ChaCha7539Engine;
import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Authenticated encryption with associated data.
 */
public interface AeadCipher {
    /** Encrypts [plaintext], authenticating [associatedData] along with it. */
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    /** Decrypts and authenticates [ciphertext] together with [associatedData]. */
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;

    /** The 64-byte ChaCha20 (RFC 8439) keystream block number {@code counter}. */
    static byte[] keyStreamBlock(int counter, byte[] key, byte[] nonce) {
        ChaCha7539Engine engine = chacha(key, nonce);
        engine.skip(64L * counter);
        byte[] block = new byte[64];
        engine.processBytes(new byte[64], 0, 64, block, 0);
        return block;
    }

    /** XORs {@code data} with the ChaCha20 keystream from block 1 on, as RFC 8439's AEAD does. */
    static byte[] xorStream(byte[] key, byte[] nonce, byte[] data) {
        ChaCha7539Engine engine = chacha(key, nonce);
        engine.skip(64L);
        byte[] out = new byte[data.length];
        engine.processBytes(data, 0, data.length, out, 0);
        return out;
    }

    /**
     * The RFC 8439 Poly1305 tag over associated data and ciphertext, each padded to 16 bytes,
     * then both lengths as 64-bit little-endian numbers.
     */
    static byte[] computeTag(byte[] polyKey, byte[] associatedData, byte[] ciphertext) {
        Poly1305 mac = new Poly1305();
        mac.init(new KeyParameter(polyKey));
        byte[] padding = new byte[16];
        mac.update(associatedData, 0, associatedData.length);
        mac.update(padding, 0, (16 - associatedData.length % 16) % 16);
        mac.update(ciphertext, 0, ciphertext.length);
        mac.update(padding, 0, (16 - ciphertext.length % 16) % 16);
        byte[] lengths = new byte[16];
        for (int i = 0; i < 8; i++) {
            lengths[i] = (byte) ((long) associatedData.length >>> (8 * i));
            lengths[8 + i] = (byte) ((long) ciphertext.length >>> (8 * i));
        }
        mac.update(lengths, 0, 16);
        byte[] tag = new byte[16];
        mac.doFinal(tag, 0);
        return tag;
    }

    private static ChaCha7539Engine chacha(byte[] key, byte[] nonce) {
        ChaCha7539Engine engine = new ChaCha7539Engine();
        engine.init(true, new ParametersWithIV(new KeyParameter(key), nonce));
        return engine;
    }
}
