package unnamed;

/** The first part of a {@link ResultPair}. */
public class PrimaryResult {
}
