package unnamed;

/** Window insets of the given sides (Compose's WindowInsets); their sizes are read at layout, which nothing does here. */
public final class WindowInsetsValue extends ProtocolState {
    public final InsetSides sides;

    public WindowInsetsValue(InsetSides sides) {
        this.sides = sides;
    }
}
