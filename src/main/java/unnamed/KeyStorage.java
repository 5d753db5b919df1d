package unnamed;

/** Where the identity's private keys are kept. */
public interface KeyStorage {
}
