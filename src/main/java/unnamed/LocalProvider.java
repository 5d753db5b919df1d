package unnamed;

/** The composition locals in effect where a node is emitted ({@link CompositionLocalMap}). */
public interface LocalProvider {
}
