package unnamed;

/** Another name of {@link bm1}, the operation a context fold applies. */
public interface FoldFunction extends bm1 {
}
