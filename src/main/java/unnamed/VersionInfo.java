package unnamed;

import com.google.zxing.qrcode.decoder.Version;

/** zxing's QR Version with its number; version information is an 18-bit BCH(18,6) word. */
public final class VersionInfo {
    private static final int[] CODES = new int[34];

    static {
        for (int i = 0; i < CODES.length; i++) {
            CODES[i] = BchCode.encode(i + 7, 12, 0x1f25);
        }
    }

    public final Version version;
    public final int versionNumber;

    private VersionInfo(Version version) {
        this.version = version;
        this.versionNumber = version.getVersionNumber();
    }

    /** The version of the given number, as the symbol's size gives it. */
    public static VersionInfo fromProvisionalNumber(int number) {
        return new VersionInfo(Version.getVersionForNumber(number));
    }

    /** The version (7 to 40) whose code is within 3 bits of versionBits; null when none is. */
    public static VersionInfo decodeVersionBits(int versionBits) {
        int index = BchCode.nearest(CODES, new int[] {versionBits});
        return index < 0 ? null : fromProvisionalNumber(index + 7);
    }
}
