package unnamed;

/** A modifier node that delegates to another (Compose's DelegatableNode when it is its own node). */
public interface Delegating {
}
