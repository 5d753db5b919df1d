package unnamed;

/** The second part of a {@link ResultPair}. */
public class SecondaryResult {
}
