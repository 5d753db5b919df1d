package unnamed;

/**
 * Type of the keys a CachedEntryMap accepts; lookups with any other object find nothing.
 */
public interface EntryKey {
}
