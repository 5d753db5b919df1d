package unnamed;

/** Listens to content changes; it carries no members of its own. */
public interface ContentListener {
}
