package unnamed;

/** A dialog's window properties (Compose's DialogProperties) under their obfuscated name. */
public final class x01 {
}
