package unnamed;

/** A {@link Cursor} under the name node-based maps use. */
public abstract class NodeIterator extends Cursor implements Texture {
    protected NodeIterator() {
    }
}
