package unnamed;

/** Something attached to the UI tree, with its node; or a message's attached file (name, MIME type, size, path). */
public class Attachment {
    public final ListFactory node;
    public final String name;
    public final String mimeType;
    public final long size;
    public final String path;

    public Attachment(ListFactory node) {
        this(node, null, null, 0L, null);
    }

    public Attachment(com.dorlaza.meshchat.data.StoredAttachment file) {
        this(null, file.getFileName(), file.getMimeType(), file.getSizeBytes(), file.getLocalPath());
    }

    private Attachment(ListFactory node, String name, String mimeType, long size, String path) {
        this.node = node;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.path = path;
    }
}
