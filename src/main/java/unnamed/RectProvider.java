package unnamed;

/** The bounds of a text line. */
public interface RectProvider {
    Rect getRect(int line);
}
