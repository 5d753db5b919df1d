package unnamed;

/** A spaced arrangement's alignment ({@link Diagnostics}, by kind) under another name. */
public final class ListItemHolder extends Diagnostics {
    public ListItemHolder(byte kind) {
        super(kind);
    }
}
