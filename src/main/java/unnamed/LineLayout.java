package unnamed;

/** A laid-out text: which line holds a character offset. */
public final class LineLayout {
    public final Lines lines;

    public LineLayout(Lines lines) {
        this.lines = lines;
    }

    /** The lines of a layout. */
    public interface Lines {
        int getLine(int offset);
    }
}
