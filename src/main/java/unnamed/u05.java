package unnamed;

/** The value a lambda returns when it has nothing to return. */
public final class u05 {
    public static final u05 a = new u05();

    private u05() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
