/*
 * Returns the one shared InfoTypeDefault serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return InfoTypeDefault.INSTANCE;
    }
}
