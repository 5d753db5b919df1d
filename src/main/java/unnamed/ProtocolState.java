package unnamed;

/**
 * A text style as the composables pass it on (a plain stand-in for Compose's TextStyle); the
 * obfuscated code gives window insets the same name ({@link WindowInsetsValue}).
 */
public class ProtocolState {
    public static final ProtocolState DEFAULT = new ProtocolState();
}
