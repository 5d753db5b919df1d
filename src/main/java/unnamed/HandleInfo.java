package unnamed;

/** A selection handle to draw: its kind, position, anchor and whether it shows. */
public class HandleInfo {
    public final HandleKind kind;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo() {
        this(HandleKind.Cursor, 0L, HandleAnchor.Middle, false);
    }

    public HandleInfo(HandleKind kind, long position, HandleAnchor anchor, boolean visible) {
        this.kind = kind;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
