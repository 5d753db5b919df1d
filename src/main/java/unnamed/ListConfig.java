package unnamed;

/** How a list lays out its items: the function giving each item's measured value. */
public final class ListConfig {
    public final kotlin.jvm.functions.Function1 key;

    public ListConfig(kotlin.jvm.functions.Function1 key) {
        this.key = key;
    }
}
