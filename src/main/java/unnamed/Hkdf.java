/*
 * Derives key material with HKDF over SHA-256 from Bouncy Castle: derive extracts with the salt
 * and input key material, then expands with info.
 */
package unnamed;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;

/** HKDF-SHA256 (RFC 5869), as Noise uses it: 64 bytes of output, two keys. */
public final class Hkdf {
    public static byte[] derive(byte[] inputKeyMaterial, byte[] salt, byte[] info) {
        HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA256Digest());
        generator.init(new HKDFParameters(inputKeyMaterial, salt, info));
        // 64 bytes is two SHA-256 outputs, enough for two 32-byte keys.
        byte[] out = new byte[64];
        generator.generateBytes(out, 0, out.length);
        return out;
    }
}
