package unnamed;

/** The serializer of a schema's plain values, written as strings: the same as {@link EmptyKey}. */
public final class SchemaSerializerA extends EmptyKey {
    public static final SchemaSerializerA INSTANCE = new SchemaSerializerA();
}
