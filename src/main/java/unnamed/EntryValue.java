package unnamed;

/**
 * Type of the values a CachedEntryMap holds.
 */
public interface EntryValue {
}
