package unnamed;

/** The BCH codes of a QR code's format and version information. */
final class BchCode {
    private BchCode() {
    }

    /** data followed by the remainder of data shifted by bits, divided by generator. */
    static int encode(int data, int bits, int generator) {
        int value = data << bits;
        int generatorLength = 32 - Integer.numberOfLeadingZeros(generator);
        for (int remainder = value; ; ) {
            int length = 32 - Integer.numberOfLeadingZeros(remainder);
            if (length < generatorLength) {
                return value | remainder;
            }
            remainder ^= generator << (length - generatorLength);
        }
    }

    /** The index of the code nearest one of the words, within 3 bits; -1 when none is. */
    static int nearest(int[] codes, int[] words) {
        int best = -1;
        int bestDistance = 4;
        for (int i = 0; i < codes.length; i++) {
            for (int word : words) {
                int distance = Integer.bitCount(codes[i] ^ word);
                if (distance < bestDistance) {
                    best = i;
                    bestDistance = distance;
                }
            }
        }
        return best;
    }
}
