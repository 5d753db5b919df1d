package unnamed;

import com.google.zxing.FormatException;

/** zxing's format failure: the symbol cannot be read. */
public final class DecodeError {
    private DecodeError() {
    }

    public static FormatException create() {
        return FormatException.getFormatInstance();
    }
}
