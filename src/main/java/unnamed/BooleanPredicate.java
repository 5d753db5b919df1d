/*
 * Wraps a byte and a kind tag as a ContentLambda that casts its argument to ByteHolder and
 * returns, boxed, whether that holder matches the stored byte.
 */
package unnamed;

public final class BooleanPredicate implements ContentLambda {
    public final byte value;
    public final byte kind;

    public BooleanPredicate(int i, byte b) {
        this.kind = b;
        // The int is narrowed by the cast, so only its low eight bits survive: 300 is stored as
        // 44.
        this.value = (byte) i;
    }

    @Override // unnamed.ContentLambda
    public final Object invoke(Object obj) {
        byte b = this.kind;
        byte b2 = this.value;
        ByteHolder byteHolder = (ByteHolder) obj;
        switch (b) {
            case 0:
                return Boolean.valueOf(byteHolder.matches(b2));
            case 1:
                return Boolean.valueOf(byteHolder.matches(b2));
            case 2:
                return Boolean.valueOf(byteHolder.matches(b2));
            default:
                return Boolean.valueOf(byteHolder.matches(b2));
        }
    }
}
