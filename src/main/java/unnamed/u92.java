package unnamed;

/** A node factory ({@link NodeFactory}) under its obfuscated name. */
public interface u92 {
}
