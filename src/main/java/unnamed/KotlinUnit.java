package unnamed;

/** {@link Unit} as the window adapters and the zip reader name it: the same instance. */
public final class KotlinUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private KotlinUnit() {
    }
}
