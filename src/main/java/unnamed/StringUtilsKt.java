package unnamed;

import java.nio.charset.StandardCharsets;

/** String encoding helpers. */
public final class StringUtilsKt {
    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
