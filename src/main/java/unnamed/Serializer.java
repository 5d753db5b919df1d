/*
 * Encodes fields through per-descriptor rules. fieldMap holds FieldConfig entries, typeMap holds
 * RepeatedKeyWriter entries for iterables, and fallback serves iterables whose descriptor has no
 * entry in either map. When no writer applies, encodeIterable sends the elements one at a time
 * through encodeField. The copying constructor copies the entries of both maps and shares the
 * other instance's fallback.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class Serializer {
    public static final FieldConfig DEFAULT_FIELD = new FieldConfig();
    public static final RepeatedKeyWriter DEFAULT_TYPE = new RepeatedKeyWriter((byte) 0);
    public final HashMap fieldMap = new HashMap<>();
    public RepeatedKeyWriter fallback;
    public final HashMap typeMap = new HashMap<>();

    public Serializer(Serializer other) {
        fieldMap.putAll(other.fieldMap);
        typeMap.putAll(other.typeMap);
        this.fallback = other.fallback;
    }

    public final void encodeField(Descriptor fieldDescriptor, Object obj, Writer iEncoder) {
        FieldConfig serializerConfig = (FieldConfig) this.fieldMap.get(fieldDescriptor);
        // A config of kind 0 writes nothing for the field, while any other kind behaves as if
        // there were no config.
        if (serializerConfig != null) {
            switch (serializerConfig.kind) {
                case 0:
                    break;
                default:
                    // For a packed field whose thread's ThreadState depth is above 20, the value
                    // goes through writeField under the descriptor's name instead of the
                    // descriptor's own write. Depth 21 takes this path and depth 20 does not.
                    if (fieldDescriptor.packed) {
                        if (((ThreadState) ThreadState.STATE.get()).depth > 20) {
                            iEncoder.writeField(obj, fieldDescriptor.name);
                            return;
                        }
                    }
                    fieldDescriptor.write(obj, iEncoder);
                    return;
            }
            return;
        }
        if (fieldDescriptor.packed) {
            if (((ThreadState) ThreadState.STATE.get()).depth > 20) {
                iEncoder.writeField(obj, fieldDescriptor.name);
                return;
            }
        }
        fieldDescriptor.write(obj, iEncoder);
    }

    public final void encodeIterable(Descriptor fieldDescriptor, Iterator it, Writer iEncoder) {
        RepeatedKeyWriter typeEncoder = (RepeatedKeyWriter) this.typeMap.get(fieldDescriptor);
        if (typeEncoder != null) {
            typeEncoder.writeAll(fieldDescriptor, it, iEncoder);
            return;
        }
        RepeatedKeyWriter typeEncoder2 = this.fallback;
        // The fallback is skipped for descriptors that have a fieldMap entry, so their elements go
        // through encodeField and its kind check.
        if (typeEncoder2 != null && !this.fieldMap.containsKey(fieldDescriptor)) {
            typeEncoder2.writeAll(fieldDescriptor, it, iEncoder);
            return;
        }
        while (it.hasNext()) {
            Object next = it.next();
            encodeField(fieldDescriptor, next, iEncoder);
        }
    }

    public Serializer() {
        this.fallback = null;
    }
}
