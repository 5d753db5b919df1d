package unnamed;

/** The value a {@link ValueHolder} wraps. */
public interface HolderValue {
}
