package unnamed;

/** Hex decoding, handed on to {@link ByteEncoding}. */
public final class HexUtils {
    private HexUtils() {
    }

    /** The bytes of a hex string, two characters each; odd length or a non-hex character throws IllegalArgumentException. */
    public static byte[] hexToBytes(String hex) {
        return ByteEncoding.INSTANCE.decode(hex);
    }
}
