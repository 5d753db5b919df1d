package unnamed;

/** A state with nothing in it, as ConfigHelper registers its encoder by class. */
public class EmptyState {
}
