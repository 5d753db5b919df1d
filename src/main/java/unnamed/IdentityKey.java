package unnamed;

/** The key a holder stands for. */
public interface IdentityKey {
}
