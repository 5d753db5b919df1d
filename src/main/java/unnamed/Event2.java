package unnamed;

/** A back-navigation event (androidx's BackEventCompat); it carries no members of its own yet. */
public interface Event2 {
}
