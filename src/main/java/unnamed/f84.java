package unnamed;

/** kotlinx-serialization's SerializationException under its obfuscated name. */
public class f84 extends kotlinx.serialization.SerializationException {
    public f84(String message) {
        super(message);
    }
}
