package unnamed;

/** The value every {@link DecorationBase} starts from. */
public final class DecorationConstants {
    public static final Object defaultValue = new Object();

    private DecorationConstants() {
    }
}
