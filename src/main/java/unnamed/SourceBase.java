package unnamed;

/** Something values are read from; it carries no members of its own. */
public interface SourceBase {
}
