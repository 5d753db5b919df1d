/*
 * An IOException subtype that carries a message, an optional cause and a mutable public boolean
 * flag.
 */
package unnamed;

import java.io.IOException;

public class DecodeException extends IOException {
    public boolean flag;

    public DecodeException(String s) {
        super(s);
    }

    public DecodeException(String s, Throwable root) {
        super(s, root);
    }
}
