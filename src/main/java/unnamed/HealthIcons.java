package unnamed;

/** Stands in for the holder that also makes kotlinx's string primitive descriptors, and keeps two of the screens' icons. */
public final class HealthIcons {
    /** Icons the screens build on first use and keep here. */
    public static IconVector codeThin;
    public static VectorIcon heart;

    private HealthIcons() {
    }

    public static PrimitiveDescriptor primitiveDescriptor(String serialName) {
        return new PrimitiveDescriptor(serialName);
    }
}
