package unnamed;

/** The flat key/value storage of a read-only table: a {@link RootNode}. */
public final class TableStorage extends RootNode {
    public TableStorage(Object[] buffer) {
        super(buffer);
    }
}
