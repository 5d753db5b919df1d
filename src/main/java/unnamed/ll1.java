package unnamed;

/** {@link Provider2} (a function of no arguments) under its obfuscated name. */
public interface ll1 extends Provider2 {
}
