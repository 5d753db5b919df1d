/*
 * Serializes a Map by handing the descriptor, encoding and decoding to one map serializer built
 * from the given key and value serializers.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of a map from one serializer's keys to another's values: kotlinx's map serializer. */
public class PairSchema implements KSerializer<Map> {
    private final KSerializer map;

    public PairSchema(KSerializer keys, KSerializer values) {
        // Built once in the constructor, so every later call uses the same key and value
        // serializers.
        this.map = BuiltinSerializersKt.MapSerializer(keys, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return map.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map value) {
        map.serialize(encoder, value);
    }

    @Override
    public Map deserialize(Decoder decoder) {
        // The cast to Map relies on the map serializer yielding a Map.
        return (Map) map.deserialize(decoder);
    }
}
