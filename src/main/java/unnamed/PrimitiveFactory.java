/*
 * Creates key data from a template, and turns serialized key data into a primitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    FrameDispatcher create(KeyTemplate keyTemplate) throws GeneralSecurityException;

    Primitive getPrimitive(FrameDispatcher serializedKeyData) throws GeneralSecurityException;
}
