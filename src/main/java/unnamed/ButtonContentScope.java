package unnamed;

/** The scope of a button's content ({@link RowScopeInstance}) under the name some contents give it. */
public interface ButtonContentScope {
}
