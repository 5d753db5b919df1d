package unnamed;

/** Property keys of a {@link PropertyNode}, and semantics property keys. */
public final class Keys {
    public static final String FEATURE = "feature";

    /** Request option keys of a size and a transform (RequestDefaults). */
    public static final OptionKey SIZE = new OptionKey("size");
    public static final OptionKey TRANSFORM = new OptionKey("transform");

    /** Semantics key of a node's own id. */
    public static final ValueKey k = new ValueKey("k");

    /** Semantics key of a progress value. */
    public static final ValueKey u = new ValueKey("u");

    /** Semantics key of a property that is only present or absent. */
    public static final ValueKey primary = new ValueKey("primary");

    /** Semantics key of a flag that is on when set. */
    public static final ValueKey flag = new ValueKey("flag");

    /** Property key of a shared-access mode. */
    public static final ValueKey SHARED = new ValueKey("shared");

    /** Semantics key of a scrollable node's axis. */
    public static final ValueKey orientation = new ValueKey("orientation");
    /** Semantics key of a node whose children are ordered apart from the rest. */
    public static final ValueKey ISOLATED = new ValueKey("isolated");
    /** Semantics key of a node's place in the traversal order. */
    public static final ValueKey TRAVERSAL_INDEX = new ValueKey("traversalIndex");
}
