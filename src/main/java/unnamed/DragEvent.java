package unnamed;

/** A drag on a control: where the pointer is, x and y packed as in {@link OffsetValue}. */
public final class DragEvent {
    public final long position;

    public DragEvent(long position) {
        this.position = position;
    }
}
