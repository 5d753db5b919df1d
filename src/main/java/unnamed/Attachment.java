package unnamed;

/** Something attached to the UI tree, with its node; or a message's attached file, by its path on this device. */
public class Attachment {
    public final ListFactory node;
    public String path;

    public Attachment(ListFactory node) {
        this.node = node;
    }

    public Attachment(String path) {
        this.node = null;
        this.path = path;
    }
}
