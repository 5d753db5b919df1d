/*
 * Serializer for map keys that hands its descriptor, encoding and decoding to kotlinx's built-in
 * String serializer, so keys are written exactly as plain strings are.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of a map's string keys: kotlinx's String serializer. */
public class EmptyKey implements KSerializer<String> {
    public static final EmptyKey INSTANCE = new EmptyKey();
    /**
     * Second name for the same shared instance, so both fields are identical.
     */
    public static final EmptyKey a = INSTANCE;

    /**
     * Looked up once per instance from the String companion.
     */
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
