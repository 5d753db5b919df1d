package unnamed;

/** A text style ({@link ProtocolState}) as the guide and message rows name it. */
public interface TextAppearance {
}
