/*
 * Arithmetic on numbers held as 16 long limbs of 16 bits each, little-endian, drives two ladders:
 * scalarMult over 32-byte inputs, and ladder with pointAdd over four-coordinate points. Additions
 * and subtractions leave carries pending; carry and packGf normalize them, and packGf writes 32
 * bytes. reduceHash and modL reduce a 64-byte hash to 32 bytes against orderBytes. sha512 needs an
 * invoker to be set first. Two separate helpers log parse failures and fill fixed fields into a
 * JSONObject.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class X25519 {
    public static HashFunction sha512Invoker;
    public static boolean sha512Installed;
    public static Method sha512Method;
    public static final long[] scratch = new long[16];

    /**
     * Adds limb by limb without carrying, so limbs may exceed 16 bits until a later gfMul or
     * carry. target may be the same array as an input, because each index is read before it is
     * written.
     */
    public static void gfAdd(long[] target, long[] left, long[] right) {
        for (int i = 0; i < 16; ++i) {
            target[i] = left[i] + right[i];
        }
    }

    /**
     * Returns a copy of the invoker's result. When no invoker is set, it logs and returns null, so
     * callers must handle null.
     */
    public static byte[] sha512(byte[] message) {
        if (sha512Invoker != null) {
            byte[] result = (byte[]) sha512Invoker.invoke(message);
            return Arrays.copyOf(result, result.length);
        } else {
            Diagnostics.log("TweetNaCl.installSha512() not called");
            return null;
        }
    }

    /**
     * Forms the full product in 31 limbs, then folds each limb at 16 + i into limb i multiplied by
     * 38, and runs two carry passes. Working in the temporary t lets result alias an input, as in
     * gfMul(a, a, t).
     */
    public static void gfMul(long[] result, long[] a1, long[] b) {
        int i;
        int j;
        long[] t = new long[31];
        for (i = 0; i < 16; ++i) {
            for (j = 0; j < 16; ++j) {
                t[i + j] += a1[i] * b[j];
            }
        }
        for (i = 0; i < 15; ++i) {
            t[i] += 38 * t[i + 16];
        }
        for (i = 0; i < 16; ++i) {
            result[i] = t[i];
        }
        carry(result);
        carry(result);
    }

    public static void gfSub(long[] target, long[] left, long[] right) {
        for (int i = 0; i < 16; ++i) {
            target[i] = left[i] - right[i];
        }
    }

    /**
     * Adds q into p in place. Every read of p lands in a temporary before the four final writes,
     * which is what lets ladder call pointAdd(p, p) to double.
     */
    public static void pointAdd(long[][] p, long[][] q) {
        long[] a = new long[16];
        long[] b = new long[16];
        long[] c = new long[16];
        long[] d = new long[16];
        long[] e = new long[16];
        long[] f = new long[16];
        long[] g = new long[16];
        long[] h = new long[16];
        long[] t = new long[16];
        gfSub(a, p[1], p[0]);
        gfSub(t, q[1], q[0]);
        gfMul(a, a, t);
        gfAdd(b, p[0], p[1]);
        gfAdd(t, q[0], q[1]);
        gfMul(b, b, t);
        gfMul(c, p[3], q[3]);
        gfMul(c, c, curveD2);
        gfMul(d, p[2], q[2]);
        gfAdd(d, d, d);
        gfSub(e, b, a);
        gfSub(f, d, c);
        gfAdd(g, d, c);
        gfAdd(h, b, a);
        gfMul(p[0], e, f);
        gfMul(p[1], h, g);
        gfMul(p[2], g, f);
        gfMul(p[3], e, h);
    }

    public static void carry(long[] o) {
        for (int i = 0; i < 16; ++i) {
            // Adding 2^16 before the signed shift makes carry one too large, and the carry - 1
            // terms take that back. Limb 15 passes its carry to limb 0 with mask 37; every other
            // limb passes its carry to the next limb.
            long carry = (o[i] += ((long) 1) << 16) >> 16;
            int next = (i < 15) ? i + 1 : 0;
            long mask = (i == 15) ? 37 : 0;
            o[next] = LongMath.multiplyAdd(mask, carry - 1, carry - 1, o[next]);
            o[i] -= carry << 16;
        }
    }

    public static void swap(long[] p, long[] q, int b) {
        // c is all ones for b = 1 and zero for b = 0, so the XOR either exchanges every limb or
        // changes nothing, with no branch on b. b must be 0 or 1.
        long t, c = ~(b - 1);
        for (int i = 0; i < 16; ++i) {
            t = c & (p[i] ^ q[i]);
            p[i] ^= t;
            q[i] ^= t;
        }
    }

    public static void set(long[] r, long[] a) {
        for (int i = 0; i < 16; ++i) {
            r[i] = a[i];
        }
    }

    /**
     * Reads 32 little-endian bytes as 16 two-byte limbs and clears the top bit of the last limb.
     */
    public static void unpack(long[] o, byte[] n) {
        for (int i = 0; i < 16; ++i) {
            o[i] = (n[2 * i] & 0xFF) | ((long) (n[2 * i + 1] & 0xFF)) << 8;
        }
        o[15] &= 0x7fff;
    }

    // Montgomery ladder over the clamped scalar n and the point p, result packed into q
    public static void scalarMult(byte[] q, byte[] n, byte[] p) {
        byte[] z = new byte[32];
        long[] x = new long[80];
        long[] r;
        long[] a = new long[16];
        long[] b = new long[16];
        long[] c = new long[16];
        long[] d = new long[16];
        long[] e = new long[16];
        long[] f = new long[16];
        for (int i = 0; i < 31; ++i) {
            z[i] = n[i];
        }
        // Clears bit 7 and sets bit 6 of the last byte; the next line clears the low three bits of
        // the first byte. n itself is left unchanged.
        z[31] = (byte) ((n[31] & 127) | 64);
        z[0] &= 248;
        unpack(x, p);
        for (int i = 0; i < 16; ++i) {
            b[i] = x[i];
            d[i] = a[i] = c[i] = 0;
        }
        a[0] = d[0] = 1;
        for (int i = 254; i >= 0; --i) {
            // The byte is sign-extended before the shift, but masking with 1 still yields the
            // right bit for shifts 0 to 7.
            int bit = (z[i >> 3] >>> (i & 7)) & 1;
            swap(a, b, bit);
            swap(c, d, bit);
            gfAdd(e, a, c);
            gfSub(a, a, c);
            gfAdd(c, b, d);
            gfSub(b, b, d);
            gfMul(d, e, e);
            gfMul(f, a, a);
            gfMul(a, c, a);
            gfMul(c, b, e);
            gfAdd(e, a, c);
            gfSub(a, a, c);
            gfMul(b, a, a);
            gfSub(c, d, f);
            gfMul(a, c, a24Constant);
            gfAdd(a, a, d);
            gfMul(c, c, a);
            gfMul(a, d, f);
            gfMul(d, b, x);
            gfMul(b, e, e);
            swap(a, b, bit);
            swap(c, d, bit);
        }
        for (int i = 0; i < 16; ++i) {
            x[i + 16] = a[i];
            x[i + 32] = c[i];
            x[i + 48] = b[i];
            x[i + 64] = d[i];
        }
        r = new long[16];
        long[] s = new long[16];
        for (int j = 0; j < 16; ++j) {
            r[j] = x[j + 32];
        }
        // The result is a divided by c: c is inverted and then multiplied into a before packing.
        gfInvert(s, r);
        for (int k = 0; k < 16; ++k) {
            r[k] = x[k + 16];
        }
        gfMul(r, r, s);
        packGf(q, r);
    }

    /**
     * Packs both values to bytes and ORs every byte difference without stopping early, returning 0
     * when they are equal and 1 otherwise.
     */
    public static int gfCompare(long[] p, long[] q) {
        byte[] temp1 = new byte[32];
        byte[] temp2 = new byte[32];
        packGf(temp1, p);
        packGf(temp2, q);
        int d = 0;
        for (int i = 0; i < 32; ++i) {
            d |= (temp1[i] & 0xFF) ^ (temp2[i] & 0xFF);
        }
        return d == 0 ? 0 : 1;
    }

    public static void packPoint(byte[] r, long[][] p) {
        long[] tx = new long[16];
        long[] ty = new long[16];
        long[] zi = new long[16];
        gfInvert(zi, p[2]);
        gfMul(tx, p[0], zi);
        gfMul(ty, p[1], zi);
        packGf(r, ty);
        byte last = r[31];
        byte[] packedX = new byte[32];
        packGf(packedX, tx);
        // the parity of x goes into the top bit of the last byte
        r[31] = (byte) (last ^ (packedX[0] & 1) << 7);
    }

    public static void packGf(byte[] r, long[] x) {
        long[] x1 = new long[16];
        long[] x2 = new long[16];
        long[] limitValue = {0xffed, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0xffff, 0x7fff};
        for (int i = 0; i < 16; ++i) x1[i] = x[i];
        carry(x1);
        carry(x1);
        carry(x1);
        // Each round subtracts limitValue with borrow. A clear borrow bit out of limb 15 means x1
        // was at least the limit, so swap keeps the difference; a set bit keeps x1. The second
        // round reduces a value that still exceeds the limit after one subtraction.
        for (int i = 0; i < 2; ++i) {
            x2[0] = x1[0] - limitValue[0];
            for (int j = 1; j < 15; ++j) {
                x2[j] = x1[j] - limitValue[j] - ((x2[j - 1] >> 16) & 1);
                x2[j - 1] &= 0xffff;
            }
            x2[15] = x1[15] - limitValue[15] - ((x2[14] >> 16) & 1);
            int carry = (int) ((x2[15] >> 16) & 1);
            x2[14] &= 0xffff;
            swap(x1, x2, 1 - carry);
        }
        for (int i = 0; i < 16; ++i) {
            r[2 * i] = (byte) (x1[i] & 0xff);
            r[2 * i + 1] = (byte) ((x1[i] >> 8) & 0xff);
        }
    }

    /**
     * hash needs at least 64 bytes. modL writes 32 reduced bytes back to its front, and bytes 32
     * to 63 stay zero.
     */
    public static void reduceHash(byte[] hash) {
        long[] x = new long[64];
        for (int i = 0; i < 64; ++i) {
            x[i] = (long) (hash[i] & 0xFF);
        }
        for (int i = 0; i < 64; ++i) {
            hash[i] = 0;
        }
        modL(hash, x);
    }

    public static void scalarMultBase(byte[] scalar, long[][] p) {
        long[][] q = new long[][]{new long[16], new long[16], new long[16], new long[16]};
        long[] rx = q[0], ry = q[1];
        long[] tx = baseX;
        long[] ty = baseY;
        set(rx, tx);
        set(ry, ty);
        set(q[2], one);
        // The fourth coordinate is baseX times baseY. ladder then overwrites p with its result and
        // also changes q.
        gfMul(q[3], tx, ty);
        ladder(p, q, scalar);
    }

    /**
     * Makes 254 squarings, each followed by a multiply except at a = 4 and a = 2. This raises i to
     * a 255-bit exponent whose bits are all ones except bits 4 and 2. o may alias i, because the
     * work happens in c.
     */
    public static void gfInvert(long[] o, long[] i) {
        long[] c = new long[16];
        for (int a = 0; a < 16; ++a) {
            c[a] = i[a];
        }
        for (int a = 253; a >= 0; a--) {
            gfMul(c, c, c);
            if (!(a == 2 || a == 4)) {
                gfMul(c, c, i);
            }
        }
        for (int a = 0; a < 16; ++a) {
            o[a] = c[a];
        }
    }

    /**
     * p starts at coordinates 0, 1, 1, 0. For each of the 256 bits of s, from bit 255 down, the
     * swaps choose which of p and q takes the sum and which the doubling. s needs at least 32
     * bytes.
     */
    public static void ladder(long[][] p, long[][] q, byte[] s) {
        for (int i = 0; i < 16; ++i) {
            p[0][i] = 0;
            p[1][i] = 0;
            p[2][i] = 0;
            p[3][i] = 0;
        }
        p[1][0] = 1;
        p[2][0] = 1;
        for (int i = 255; i >= 0; --i) {
            int b = (s[i / 8] >>> (i & 7)) & 1;
            for (int j = 0; j < 4; ++j) {
                swap(p[j], q[j], b);
            }
            pointAdd(q, p);
            pointAdd(p, p);
            for (int j = 0; j < 4; ++j) {
                swap(p[j], q[j], b);
            }
        }
    }

    /**
     * x needs 64 entries. Limbs 63 down to 32 are folded into the 20 limbs starting at i - 32,
     * using 16 * x[i] times orderBytes, with the + 128 rounding each carry. Multiples of
     * orderBytes taken from limb 31's top bits and from the final carry are then removed, and the
     * last loop propagates carries while writing 32 bytes.
     */
    public static void modL(byte[] r, long[] x) {
        long carry;
        int j, i;
        for (i = 63; i >= 32; --i) {
            carry = 0;
            for (j = i - 32; j < i - 12; ++j) {
                x[j] += carry - 16 * x[i] * (orderBytes[j - (i - 32)] & 0xFF);
                carry = (x[j] + 128) >> 8;
                x[j] -= carry << 8;
            }
            x[j] += carry;
            x[i] = 0;
        }
        carry = 0;
        for (j = 0; j < 32; ++j) {
            x[j] += carry - (x[31] >> 4) * (orderBytes[j] & 0xFF);
            carry = x[j] >> 8;
            x[j] &= 255;
        }
        for (j = 0; j < 32; ++j) x[j] -= carry * (orderBytes[j] & 0xFF);
        for (i = 0; i < 32; ++i) {
            x[i + 1] += x[i] >> 8;
            r[i] = (byte) (x[i] & 255);
        }
    }

    /**
     * Logs with what as the tag and returns the exception rather than throwing it, so callers must
     * throw it. The returned message leaves out the cause's message.
     */
    public static ParsingException logParseFailure(Exception e, String what, String input) {
        String message = e.getMessage();
        Log.e(what, Strings.builderOf("Failed to parse ", what, " for string [", input, "] with exception: ").append(message).toString());
        return new ParsingException("Failed to parse " + what + " for string [" + input + "]", e);
    }

    /**
     * The two fixed fields are written after key, so if key names one of them, the fixed value
     * replaces the given one.
     */
    public static void putRecaptchaParams(JSONObject object, String key, String value) throws JSONException {
        object.put(key, value);
        object.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
        object.put("clientType", "CLIENT_TYPE_ANDROID");
    }

    public static final long[] one;
    public static final long[] a24Constant;
    public static final long[] curveD;
    public static final long[] curveD2;
    public static final long[] baseX;
    public static final long[] baseY;
    public static final byte[] orderBytes;
    public static final long[] orderLimbs;

    static {
        long[] unit = new long[16];
        unit[0] = 1L;
        one = unit;
        long[] a24 = new long[16];
        a24[0] = 56129L;
        a24[1] = 1L;
        a24Constant = a24;
        curveD = new long[]{30883, 4953, 19914, 30187, 55467, 16705, 2637, 112, 59544, 30585, 16505, 36039, 65139, 11119, 27886, 20995};
        curveD2 = new long[]{61785, 9906, 39828, 60374, 45398, 33411, 5274, 224, 53552, 61171, 33010, 6542, 64743, 22239, 55772, 9222};
        baseX = new long[]{54554, 36645, 11616, 51542, 42930, 38181, 51040, 26924, 56412, 64982, 57905, 49316, 21502, 52590, 14035, 8553};
        baseY = new long[]{26200, 26214, 26214, 26214, 26214, 26214, 26214, 26214, 26214, 26214, 26214, 26214, 26214, 26214, 26214, 26214};
        orderBytes = new byte[]{-19, -45, -11, 92, 26, 99, 18, 88, -42, -100, -9, -94, -34, -7, -34, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16};
        orderLimbs = new long[]{41136, 18958, 6951, 50414, 58488, 44335, 6150, 12099, 55207, 15867, 153, 11085, 57099, 20417, 9344, 11139};
    }
}
