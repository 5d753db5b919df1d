/*
 * Builds the shared Codec once at class load with 64 and the default options; if construction
 * throws, the exception is reported and defaultCodec is null.
 */
package unnamed;

public abstract class CodecHolder {

    public static final Codec defaultCodec;
    static {
        Codec codec;
        try {
            CodecOptions options = CodecOptions.DEFAULT;

            codec = new Codec(64, options);
        } catch (Exception ex) {
            Logger3.report(ex);
            codec = null;
        }
        defaultCodec = codec;
    }

}
