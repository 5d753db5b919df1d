package unnamed;

/** The scope of a button's content ({@link ButtonRowScope}) under the name some contents give it. */
public interface ColumnContentScope {
}
