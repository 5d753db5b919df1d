package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of a schema's plain values, written as strings: kotlinx's String serializer. */
public final class SchemaSerializerA implements KSerializer<String> {
    public static final SchemaSerializerA INSTANCE = new SchemaSerializerA();

    private final KSerializer<String> strings = BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return strings.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        strings.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return strings.deserialize(decoder);
    }
}
