package unnamed;

/** The scope of a lazy list item ({@link ListItemScope}) under the name some items give it. */
public interface LazyItemScope {
}
