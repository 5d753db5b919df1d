package unnamed;

/**
 * A QR code's format information: error-correction level and mask pattern, read from a 15-bit
 * BCH(15,5) word masked with 0x5412.
 */
public final class FormatInfo {
    private static final int[] CODES = new int[32];

    static {
        for (int data = 0; data < 32; data++) {
            CODES[data] = BchCode.encode(data, 10, 0x537) ^ 0x5412;
        }
    }

    public final int errorCorrectionBits;
    public final int maskPattern;

    private FormatInfo(int data) {
        this.errorCorrectionBits = (data >> 3) & 3;
        this.maskPattern = data & 7;
    }

    /** The format whose code is nearest either word, within 3 bits; null when none is. */
    public static FormatInfo decode(int first, int second) {
        int data = BchCode.nearest(CODES, new int[] {first, second});
        return data < 0 ? null : new FormatInfo(data);
    }
}
