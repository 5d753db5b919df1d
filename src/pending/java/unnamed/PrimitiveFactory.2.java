package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    /**
     * Failures surface as a checked GeneralSecurityException.
     */
    Primitive getPrimitive(FrameDispatcher serializedKeyData) throws GeneralSecurityException;
}
