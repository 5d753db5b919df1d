package unnamed;

/** Property keys of a {@link PropertyNode}. */
public final class Keys {
    public static final String FEATURE = "feature";
}
