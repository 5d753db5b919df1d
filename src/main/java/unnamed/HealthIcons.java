package unnamed;

/** Stands in for the holder that also makes kotlinx's string primitive descriptors. */
public final class HealthIcons {
    private HealthIcons() {
    }

    public static PrimitiveDescriptor primitiveDescriptor(String serialName) {
        return new PrimitiveDescriptor(serialName);
    }
}
