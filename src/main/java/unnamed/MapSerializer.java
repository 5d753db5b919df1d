package unnamed;

import kotlinx.serialization.KSerializer;

/** kotlinx's map serializer under another name: the same as {@link PairSchema}. */
public final class MapSerializer extends PairSchema {
    public MapSerializer(KSerializer keys, KSerializer values) {
        super(keys, values);
    }
}
