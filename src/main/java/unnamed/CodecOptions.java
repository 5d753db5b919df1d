package unnamed;

/** Options of a {@link Codec}; DEFAULT is the plain set. */
public final class CodecOptions {
    public static final CodecOptions DEFAULT = new CodecOptions();
}
