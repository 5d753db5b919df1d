package unnamed;

/** Where the identity's private keys are kept. */
public interface KeyStorage {
    /** The key variants that the key templates and parameter builders pass under this name. */
    KeyStorage AEAD = new KeyVariant("AEAD"), m = new KeyVariant("m"), y = new KeyVariant("y");
}
