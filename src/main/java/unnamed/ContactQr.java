package unnamed;

/**
 * A contact read from a contact QR code: peer id, fingerprint, nickname and the optional Noise and
 * signing public keys, all hex. The rules are the ones the QR is built with: a 16-char peer id, a
 * 64-char fingerprint and 64-char keys when present, all hex; anything else throws
 * IllegalArgumentException.
 */
public final class ContactQr {
    public final String peerIdHex;
    public final String fingerprint;
    public final String nickname;
    public final String noiseKeyHex;
    public final String signingKeyHex;

    public ContactQr(String peerIdHex, String fingerprint, String nickname, String noiseKeyHex, String signingKeyHex) {
        requireHex(peerIdHex, 16, "peerIdHex");
        requireHex(fingerprint, 64, "fingerprint");
        if (noiseKeyHex != null) {
            requireHex(noiseKeyHex, 64, "noiseKeyHex");
        }
        if (signingKeyHex != null) {
            requireHex(signingKeyHex, 64, "signingKeyHex");
        }
        this.peerIdHex = peerIdHex;
        this.fingerprint = fingerprint;
        this.nickname = nickname;
        this.noiseKeyHex = noiseKeyHex;
        this.signingKeyHex = signingKeyHex;
    }

    private static void requireHex(String value, int length, String name) {
        if (value.length() != length) {
            throw new IllegalArgumentException(name + " must be " + length + " hex chars");
        }
        for (int i = 0; i < value.length(); i++) {
            if (Character.digit(value.charAt(i), 16) < 0) {
                throw new IllegalArgumentException(name + " must be hex");
            }
        }
    }
}
