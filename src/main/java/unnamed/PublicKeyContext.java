/*
 * Pairs a PublicKey with a ParamsHolder by passing both to PublicKeyBase.
 */
package unnamed;

import java.security.PublicKey;

public final class PublicKeyContext
        extends PublicKeyBase {

    public PublicKeyContext(PublicKey key, ParamsHolder paramHolder) {
        super(key, paramHolder);
    }
}
