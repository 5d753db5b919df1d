package unnamed;

/** A restart group's scope ({@link ScopeUpdate}) under its obfuscated name: {@code d} is its block. */
public class ot3 {
    public kotlin.jvm.functions.Function2 d;
}
