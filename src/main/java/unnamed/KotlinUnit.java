package unnamed;

/** {@link Unit} under the name the zip reader gives it: the same instance. */
public final class KotlinUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private KotlinUnit() {
    }
}
