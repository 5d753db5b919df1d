package unnamed;

/** A composition local ({@link LocalKey}) as some contents name it. */
public interface CompositionKey {
}
