package unnamed;

/** Compose's LayoutNode under the name some callers give it: the tree's node ({@link ListFactory}). */
public class LayoutNode extends ListFactory {
}
