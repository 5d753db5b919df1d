package unnamed;

/** A named constant with a fixed ordinal, like an enum entry. */
public abstract class NamedValue {
    public final String name;
    public final int ordinal;

    public NamedValue(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
