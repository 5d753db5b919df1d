package unnamed;

/** The key a layout registry files a node under; it carries no members of its own. */
public interface NodeKey {
}
