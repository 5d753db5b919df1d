/*
 * Serializes a primitive array as a list-shaped collection of its elements, and subclasses supply
 * the element reads and writes. Encoding begins a collection of the array's size and hands every
 * element to writeAll. Decoding has two paths. When the format decodes sequentially, it reads the
 * size and fills a builder from allocate. Otherwise it fills a builder from newBuffer, one decoder
 * index at a time, until DECODE_DONE. Either way, build() turns the builder into the result.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Stands in for kotlinx's PrimitiveArraySerializer: a primitive array as a collection of its elements. */
public abstract class PrimitiveArrayCodec implements KSerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArrayCodec(KSerializer elementSerializer) {
        // Reuses the list descriptor of the element serializer, so formats see the array exactly
        // as a list of those elements.
        this.descriptor = BuiltinSerializersKt.ListSerializer(elementSerializer).getDescriptor();
    }

    public abstract int getSize(Object value);

    public abstract void writeElement(CompositeReader decoder, int index, Object builder);

    public abstract ArrayBuilder allocate(int size);

    public abstract ArrayBuilder newBuffer();

    public abstract void writeAll(CompositeWriter encoder, Object content, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = getSize(value);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeAll(new CompositeWriter(composite), value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        CompositeReader reader = new CompositeReader(composite);
        ArrayBuilder builder;
        if (composite.decodeSequentially()) {
            // For example, a size of 3 calls allocate(3), then writeElement for indices 0, 1 and
            // 2.
            int size = composite.decodeCollectionSize(descriptor);
            builder = allocate(size);
            for (int index = 0; index < size; index++) {
                writeElement(reader, index, builder);
            }
        } else {
            builder = newBuffer();
            for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = composite.decodeElementIndex(descriptor)) {
                writeElement(reader, index, builder);
            }
        }
        composite.endStructure(descriptor);
        return builder.build();
    }
}
