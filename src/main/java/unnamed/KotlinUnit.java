package unnamed;

/** {@link Unit} as the window adapters name it. */
public final class KotlinUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private KotlinUnit() {
    }
}
