package unnamed;

/** The type scale ({@link TypeScale}) under its obfuscated field names: l body small, o label small. */
public abstract class ez4 extends TextStyles {
    public ProtocolState l;
    public ProtocolState o;
}
