/*
 * Encoder that always throws ChainHelper's unsupported error for the given value; loading the
 * class also builds a FieldTag chain with tag 1.
 */
package unnamed;

public final class UnsupportedEncoder implements Action2 {
    public static final UnsupportedEncoder instance = new UnsupportedEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ChainHelper.unsupported(obj);
    }

    static {
        ChainHelper.build(ChainHelper.withTag(FieldTag.class, new FieldTagImpl(1)));
    }
}
