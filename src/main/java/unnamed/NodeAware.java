package unnamed;

/** A modifier node that other nodes find by its traversal key (Compose's TraversableNode). */
public interface NodeAware {
}
