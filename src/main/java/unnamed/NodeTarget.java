package unnamed;

/** What a node setter writes to: a UI node ({@link ListFactory}). */
public interface NodeTarget {
}
