package unnamed;

/** The store whose key map a {@link MatrixDetector} keeps. */
public class MetadataStore {
}
