/*
 * Static helpers for reading a BufferedInput, for Ed25519 signing and verification, and for
 * HMAC-SHA256. sign expands a 32-byte seed into a clamped scalar a and a nonce prefix, then
 * returns R || S, where R = r·B and S = r + h·a mod L with h = SHA-512(R || A || M). verify
 * decompresses the public key to the point −A, recomputes h, and checks that the encoding of s·B +
 * h·(−A) equals R. hmac borrows a Mac from a per-algorithm pool held in a shared ConcurrentHashMap
 * and closes the borrow on both success and failure.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class Ed25519Util
{
    /**
     * Calls require(byteCount) on the source, then skips the smaller of byteCount and the number
     * of bytes now in its buffer.
     */
    public static final void skipBytes(BufferedInput source, long byteCount) {
        source.getClass();
        source.require(byteCount);
        long min = Math.min(byteCount, source.buffer().size);
        source.buffer().skip(min);
    }

    public static byte[] sign(byte[] message, byte[] secretKey) {
        message.getClass();
        secretKey.getClass();
        int level = ProtocolConstants.level;
        if (secretKey.length == 32) {
            // Convert 32-byte seed to a 64-byte extended key
            byte[] b = Ed25519Math.sha512(secretKey);
            // Clamps the scalar: clears the low three bits of the first byte and the top bit of
            // byte 31, and sets bit 6 of byte 31.
            b[0] = (byte) (b[0] & 0xF8);
            b[31] = (byte) ((b[31] & 0x7F) | 0x40);

            long[][] point = { new long[16], new long[16], new long[16], new long[16] };
            Ed25519Math.scalarBaseMult(b, point);

            // Encode as public key
            byte[] publicKey = new byte[32];
            Ed25519Math.encodePoint(publicKey, point);

            // The nonce input is the upper 32 bytes of the seed hash followed by the message, so r
            // depends on both the key and the message.
            byte[] content = new byte[message.length + 32];
            for (int i = 0; i < 32; i++) {
                content[i] = b[i + 32];
            }
            for (int i = 0, length = message.length; i < length; i++) {
                content[i + 32] = message[i];
            }

            // Get hash
            byte[] hash = Ed25519Math.sha512(content);
            // Reduces the 64-byte hash modulo the group order L to give the nonce scalar r.
            Ed25519Math.modL(hash);
            long[][] point2 = { new long[16], new long[16], new long[16], new long[16] };
            Ed25519Math.scalarBaseMult(hash, point2);
            byte[] encodedPoint = new byte[32];
            Ed25519Math.encodePoint(encodedPoint, point2);

            // Now build the signature
            byte[] content2 = new byte[message.length + 64];
            for (int i = 0; i < 32; i++) {
                content2[i] = encodedPoint[i];
            }
            for (int i = 0; i < 32; i++) {
                content2[i + 32] = publicKey[i];
            }
            for (int i = 0, length = message.length; i < length; i++) {
                content2[i + 64] = message[i];
            }

            byte[] h = Ed25519Math.sha512(content2);
            Ed25519Math.modL(h);
            // Holds r + h·a as 64 unreduced byte-sized limbs, filled by schoolbook multiplication;
            // reduceScalar then reduces the result mod L into 32 bytes.
            long[] myint = new long[64];
            for (int i = 0; i < 32; i++) {
                myint[i] = (long) (hash[i] & 0xff);
            }
            for (int i = 0; i < 32; i++) {
                for (int j = 0; j < 32; j++) {
                    myint[i + j] += (long) (h[i] & 0xff) * (long) (b[j] & 0xff);
                }
            }
            byte[] encodedInt = new byte[32];
            Ed25519Math.reduceScalar(encodedInt, myint);

            byte[] result = new byte[64];
            for (int i = 0; i < 32; i++) {
                result[i] = encodedPoint[i];
            }
            for (int i = 0; i < 32; i++) {
                result[i + 32] = encodedInt[i];
            }

            return result;
        } else {
            // Any seed length other than 32 goes to fail; the null return is reached only if fail
            // returns normally.
            ErrorsKt.fail("seed must be 32 bytes");
            return null;
        }
    }    
    
    public static boolean verify(byte[] message, byte[] signature, byte[] publicKey) {
        message.getClass();
        int level = ProtocolConstants.level;
        // Wrong signature or key lengths return false without any field arithmetic.
        if (signature.length == 64 && publicKey.length == 32) {
            long[][] point = { new long[16], new long[16], new long[16], new long[16] };
            long[] t = new long[16];
            long[] chk = new long[16];
            long[] num = new long[16];
            long[] den = new long[16];
            long[] den2 = new long[16];
            long[] den4 = new long[16];
            long[] den6 = new long[16];

            // Sets Z = 1 and unpacks the key's y coordinate into point[1].
            Ed25519Math.copy(point[2], Ed25519Math.ONE);
            long[] x = point[1];
            Ed25519Math.unpack(publicKey, x);
            // Computes num = y² − 1 and den = d·y² + 1, whose ratio is x² on the curve.
            Ed25519Math.mul(num, x, x);
            Ed25519Math.mul(den, num, Ed25519Math.D);
            Ed25519Math.sub(num, num, point[2]);
            Ed25519Math.add(den, point[2], den);
            // Computes t = num·den⁷ as the base of the square-root exponentiation.
            Ed25519Math.mul(den2, den, den);
            Ed25519Math.mul(den4, den2, den2);
            Ed25519Math.mul(den6, den4, den2);
            Ed25519Math.mul(t, den6, num);
            Ed25519Math.mul(t, t, den);
            long[] power = new long[16];
            for (int i = 0; i < 16; i++) {
                power[i] = t[i];
            }
            // Square-and-multiply with the multiply skipped at i = 1 raises t to 2^252 − 3.
            for (int i = 250; i >= 0; i--) {
                Ed25519Math.mul(power, power, power);
                if (i != 1) {
                    Ed25519Math.mul(power, power, t);
                }
            }
            for (int i = 0; i < 16; i++) {
                t[i] = power[i];
            }
            // Computes a candidate x = num·den³·t^(2^252−3), which is a root of num/den up to a
            // factor of √−1.
            Ed25519Math.mul(t, t, num);
            Ed25519Math.mul(t, t, den);
            Ed25519Math.mul(t, t, den);
            Ed25519Math.mul(point[0], t, den);
            long[] point0 = point[0];
            Ed25519Math.mul(chk, point0, point0);
            Ed25519Math.mul(chk, chk, den);
            // If x²·den differs from num, multiplying by √−1 gives the other candidate root.
            if (Ed25519Math.compareFe(chk, num) != 0) {
                Ed25519Math.mul(point[0], point[0], Ed25519Math.SQRT_M1);
            }
            Ed25519Math.mul(chk, point[0], point[0]);
            Ed25519Math.mul(chk, chk, den);
            // If neither candidate squares correctly, the key is not a curve point and
            // verification falls through to false.
            if (Ed25519Math.compareFe(chk, num) == 0) {
                long[] point2 = point[0];
                byte[] encodedX = new byte[32];
                Ed25519Math.pack(encodedX, point2);
                // Negates x when its parity matches the key's sign bit, so point ends up as −A.
                if ((encodedX[0] & 1) == (publicKey[31] & 0xff) >>> 7) {
                    Ed25519Math.sub(point[0], Ed25519Math.ZERO, point[0]);
                }
                // Sets T = x·y, completing the extended coordinates needed by scalarMult.
                Ed25519Math.mul(point[3], point[0], point[1]);

                byte[] content2 = new byte[message.length + 64];
                for (int i = 0; i < 32; i++) {
                    content2[i] = signature[i];
                }
                for (int i = 0; i < 32; i++) {
                    content2[i + 32] = publicKey[i];
                }
                for (int i = 0, length = message.length; i < length; i++) {
                    content2[i + 64] = message[i];
                }

                byte[] h = Ed25519Math.sha512(content2);
                Ed25519Math.modL(h);

                long[][] point3 = { new long[16], new long[16], new long[16], new long[16] };
                Ed25519Math.scalarMult(point3, point, h);
                long[][] point4 = { new long[16], new long[16], new long[16], new long[16] };
                byte[] s = new byte[32];
                for (int i = 0; i < 32; i++) {
                    s[i] = signature[i + 32];
                }
                Ed25519Math.scalarBaseMult(s, point4);
                Ed25519Math.addPoints(point3, point4);

                byte[] b = new byte[32];
                Ed25519Math.encodePoint(b, point3);

                int differentBits = 0;
                // ORs the XOR of all 32 byte pairs instead of returning at the first mismatch, so
                // the comparison time does not depend on where the bytes differ.
                for (int i = 0; i < 32; i++) {
                    differentBits |= (b[i] & 0xff) ^ (signature[i] & 0xff);
                }
                return differentBits == 0;
            }
        }
        return false;
    }

    public static final long bufferSize(BufferedInput source) {
        source.getClass();
        return source.buffer().size;
    }

    public static byte[] hmac(byte[] key, byte[] data) throws InvalidKeyException {
        // Gets the HMAC module from the lazily created crypto provider.
        CryptoModule module = (CryptoModule) ((CryptoProvider) ((LazyValue) CryptoConfig.INSTANCE.provider).getValue()).get(DigestType.HMAC);
        DigestType digest = DigestType.SHA256;
        byte[] keyCopy = Arrays.copyOf(key, key.length);
        // digest is fixed to SHA256 just above, so the algorithm name is always "HmacSHA256".
        SecretKeySpec spec = new SecretKeySpec(keyCopy, "Hmac".concat(digest != DigestType.SHA1 ? digest != DigestType.SHA224 ? "SHA256" : "SHA224" : "SHA1"));
        JcaContext context = module.context;
        String algorithm = spec.getAlgorithm();
        algorithm.getClass();

        // One pool of Mac instances per algorithm, shared between callers
        ConcurrentHashMap pools = (ConcurrentHashMap) context.macPools;
        Object pool = pools.get(algorithm);
        if (pool == null) {
            MacSupplier supplier = new MacSupplier(algorithm, (byte) 0);
            MacPool created = new MacPool(supplier);
            // putIfAbsent makes concurrent first callers share one pool; a thread that loses the
            // race drops the pool it built and uses the stored one.
            pool = pools.putIfAbsent(algorithm, created);
            if (pool == null) {
                pool = created;
            }
        }
        MacPool macPool = (MacPool) pool;
        // Borrows a Mac from the pool and initialises it with this key on every call.
        PooledMac pooledMac = new PooledMac(macPool);
        ((Mac) pooledMac.instance()).init(spec);
        MacUpdater updateHandler = new MacUpdater(pooledMac, (byte) 1);
        byte[] d;
        try
        {
            updateHandler.update(data.length, data);
            d = ((Mac) pooledMac.instance()).doFinal();
            d.getClass();
        } catch(Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtil.closeFinally(updateHandler, e);
            }
        }
        CloseableUtil.closeFinally(updateHandler, null);
        return d;
    }
}
