package unnamed;

import java.security.PublicKey;

/** A public key together with its parameters. */
public abstract class PublicKeyBase {
    public final PublicKey key;
    public final ParamsHolder params;

    public PublicKeyBase(PublicKey key, ParamsHolder params) {
        this.key = key;
        this.params = params;
    }
}
