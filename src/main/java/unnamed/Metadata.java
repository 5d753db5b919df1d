package unnamed;

/** Metadata an {@link Entry} or a settings item carries; the first commit reads none of its parts. */
public class Metadata {
}
