package unnamed;

/** Where a back-navigation subscriber belongs: its parent scope (or null) and its handler. */
public final class Scope {
    public final Object parent;
    public final Source source;

    public Scope(Object parent, Source source) {
        this.parent = parent;
        this.source = source;
    }
}
