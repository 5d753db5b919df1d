package unnamed;

/** A shape (Compose's Shape) under its obfuscated name. */
public interface ta4 {
}
