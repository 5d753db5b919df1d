package unnamed;

/** Something attached to the UI tree, with its node. */
public class Attachment {
    public final ListFactory node;

    public Attachment(ListFactory node) {
        this.node = node;
    }
}
