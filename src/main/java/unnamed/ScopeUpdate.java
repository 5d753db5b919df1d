package unnamed;

/** A group's recompose scope: the block that composes the group again. */
public final class ScopeUpdate {
    public final int key;
    public kotlin.jvm.functions.Function2 block;

    public ScopeUpdate(int key) {
        this.key = key;
    }
}
