package unnamed;

/** Noise ChaChaPoly nonces: four zero bytes, then the 64-bit counter in little-endian order. */
public final class Nonces {
    public static byte[] fromCounter(long counter) {
        byte[] nonce = new byte[12];
        for (int i = 0; i < 8; i++) {
            nonce[4 + i] = (byte) (counter >>> (8 * i));
        }
        return nonce;
    }
}
