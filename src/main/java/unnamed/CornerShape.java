package unnamed;

/** A shape with rounded corners (Compose's CornerBasedShape). */
public interface CornerShape extends CornerSize {
    /**
     * {@code base} with the corners given here in place of its own; mask bits 1, 2, 4, 8 keep its
     * top-start, top-end, bottom-end and bottom-start.
     */
    static CornerShape copy(CornerShape base, ThemeKey topStart, ThemeKey topEnd, ThemeKey bottomEnd, ThemeKey bottomStart, int mask) {
        return new RoundedCornerShape(base, (mask & 1) != 0 ? null : topStart, (mask & 2) != 0 ? null : topEnd,
                (mask & 4) != 0 ? null : bottomEnd, (mask & 8) != 0 ? null : bottomStart);
    }
}
