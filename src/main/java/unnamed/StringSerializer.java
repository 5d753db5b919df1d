package unnamed;

/** kotlinx's String serializer under another name: the same as {@link EmptyKey}. */
public final class StringSerializer extends EmptyKey {
    public static final StringSerializer INSTANCE = new StringSerializer();
}
