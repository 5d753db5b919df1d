package unnamed;

import java.util.HashMap;

/**
 * firebase-encoders-json's JsonDataEncoderBuilder: object encoders ({@link #a}) and value encoders
 * by class, the encoder of a class with none, and whether null fields are left out ({@link #d}).
 */
public final class SerializerRegistryBuilder {
    public final HashMap<Class<?>, Object> encoders = new HashMap<>();
    public final HashMap<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallback;
    public boolean d;

    public SerializerRegistryBuilder a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }

    public boolean getIgnoreNulls() {
        return d;
    }
}
