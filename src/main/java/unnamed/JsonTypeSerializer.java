/*
 * Serializes JsonType enum values as strings. It writes the constant name in lowercase and reads
 * text back in any case by uppercasing it before valueOf.
 */
package unnamed;

import io.ktor.openapi.JsonType;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonTypeSerializer implements KSerializer {
    public static final JsonTypeSerializer INSTANCE = new JsonTypeSerializer();
    public static final PrimitiveDescriptor descriptor = HealthIcons.primitiveDescriptor("JsonType");

    @Override
    public final Object deserialize(Decoder decoder) {
        // Locale.ROOT keeps case mapping independent of the device locale; for example, "string"
        // becomes "STRING" before the lookup. Text that matches no constant makes valueOf throw
        // IllegalArgumentException.
        String upperCase = decoder.decodeString().toUpperCase(Locale.ROOT);
        upperCase.getClass();
        return JsonType.valueOf(upperCase);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonType value = (JsonType) obj;
        value.getClass();
        // This mirrors deserialize: names are lowercased here and uppercased there, so any
        // constant round-trips.
        String lowerCase = value.name().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        encoder.encodeString(lowerCase);
    }
}
