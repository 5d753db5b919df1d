package unnamed;

/** The type scale ({@link TypeScale}) under the buttons' names for its label styles. */
public abstract class TextStyles {
    public ProtocolState primaryLabel;
    public ProtocolState secondaryLabel;
}
