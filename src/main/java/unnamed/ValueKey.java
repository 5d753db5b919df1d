package unnamed;

/** The key of a semantics property; keys compare by identity and carry a name for debugging. */
public class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ValueKey(" + name + ")";
    }
}
