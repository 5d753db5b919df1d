package unnamed;

/** The key of a {@link PairHolder}. */
public class HolderKey {
}
