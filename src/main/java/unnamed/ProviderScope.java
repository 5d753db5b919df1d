package unnamed;

/** Composition locals that values are looked up in ({@link LocalLookup#lookup}). */
public interface ProviderScope {
}
