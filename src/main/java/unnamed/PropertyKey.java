package unnamed;

/** A semantics property key under the name some callers give it: a {@link ValueKey}. */
public class PropertyKey extends ValueKey {
    public PropertyKey(String name) {
        super(name);
    }
}
