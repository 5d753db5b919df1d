package unnamed;

/**
 * The field and point arithmetic of {@link X25519}, under the names {@link Ed25519Util} uses.
 * SQRT_M1 is sqrt(-1) mod 2^255 - 19, which X25519 keeps as orderLimbs.
 */
public final class Ed25519Math {
    public static final long[] ONE = X25519.one;
    public static final long[] ZERO = new long[16];
    public static final long[] D = X25519.curveD;
    public static final long[] SQRT_M1 = X25519.orderLimbs;

    static {
        int installed = ProtocolConstants.classInit;
    }

    public static byte[] sha512(byte[] message) {
        return X25519.sha512(message);
    }

    public static void scalarBaseMult(byte[] scalar, long[][] point) {
        X25519.scalarMultBase(scalar, point);
    }

    public static void scalarMult(long[][] result, long[][] point, byte[] scalar) {
        X25519.ladder(result, point, scalar);
    }

    public static void addPoints(long[][] point, long[][] other) {
        X25519.pointAdd(point, other);
    }

    public static void encodePoint(byte[] out, long[][] point) {
        X25519.packPoint(out, point);
    }

    /** Reduces a 64-byte hash modulo the group order, in place. */
    public static void modL(byte[] hash) {
        X25519.reduceHash(hash);
    }

    public static void reduceScalar(byte[] out, long[] wide) {
        X25519.modL(out, wide);
    }

    public static void copy(long[] target, long[] source) {
        X25519.set(target, source);
    }

    public static void unpack(byte[] encoded, long[] element) {
        X25519.unpack(element, encoded);
    }

    public static void pack(byte[] out, long[] element) {
        X25519.packGf(out, element);
    }

    public static void add(long[] target, long[] left, long[] right) {
        X25519.gfAdd(target, left, right);
    }

    public static void sub(long[] target, long[] left, long[] right) {
        X25519.gfSub(target, left, right);
    }

    public static void mul(long[] target, long[] left, long[] right) {
        X25519.gfMul(target, left, right);
    }

    /** 0 when both elements are equal mod 2^255 - 19, 1 otherwise. */
    public static int compareFe(long[] left, long[] right) {
        return X25519.gfCompare(left, right);
    }
}
