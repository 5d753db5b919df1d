package unnamed;

/** One end of a {@link HandlePair}; the first commit reads none of its parts. */
public class Link {
}
