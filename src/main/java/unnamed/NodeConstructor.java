package unnamed;

/** A node factory ({@link NodeFactory}) as the screens name it. */
public interface NodeConstructor {
}
