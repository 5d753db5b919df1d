package unnamed;

/** {@link Diagnostics} under its obfuscated name; kind 23 is the alignment an arrangement holds. */
public class j5 extends Diagnostics {
    public j5(byte kind) {
        super(kind);
    }

    public static void f(String message) {
        Diagnostics.error(message);
    }
}
