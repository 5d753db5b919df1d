package unnamed;

/** A codec of the given size under the given options. */
public final class Codec {
    public final int size;
    public final CodecOptions options;

    public Codec(int size, CodecOptions options) {
        this.size = size;
        this.options = options;
    }
}
