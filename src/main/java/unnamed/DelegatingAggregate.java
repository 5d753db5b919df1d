package unnamed;

/** A modifier node holding delegates (Compose's DelegatingNode), its first delegate in {@link #delegate}. */
public abstract class DelegatingAggregate extends ModifierNode {
    public ModifierNode delegate;
}
