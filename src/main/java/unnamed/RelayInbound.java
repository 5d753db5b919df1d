/*
 * Holds three byte arrays and a millisecond timestamp, and compares and hashes the arrays by
 * content rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class RelayInbound {
    public final byte[] srcFingerprint;
    public final byte[] msgId;
    public final long serverRecvTsMs;
    public final byte[] payload;

    /**
     * The arrays are stored as given, so if a caller later mutates one, this object's equals and
     * hashCode results change.
     */
    public RelayInbound(byte[] srcFingerprint, byte[] msgId, long serverRecvTsMs, byte[] payload) {
        this.srcFingerprint = srcFingerprint;
        this.msgId = msgId;
        this.serverRecvTsMs = serverRecvTsMs;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayInbound)) {
            return false;
        }
        RelayInbound other2 = (RelayInbound) other;
        return Arrays.equals(this.srcFingerprint, other2.srcFingerprint) && Arrays.equals(this.msgId, other2.msgId) && this.serverRecvTsMs == other2.serverRecvTsMs && Arrays.equals(this.payload, other2.payload);
    }

    @Override
    public final int hashCode() {
        // srcFingerprint's hash is multiplied by 31, msgId's hash is added, and the sum is
        // multiplied by 31 again. HashMixer.combine then folds in the timestamp, and the payload
        // hash is added last.
        return Arrays.hashCode(this.payload) + HashMixer.combine((Arrays.hashCode(this.msgId) + (Arrays.hashCode(this.srcFingerprint) * 31)) * 31, 31, this.serverRecvTsMs);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints bytes as signed decimals, for example [1, -2].
        String others = Arrays.toString(this.srcFingerprint);
        String otherBString = Arrays.toString(this.msgId);
        String thisDString = Arrays.toString(this.payload);
        return Strings.builderOf("RelayInbound(srcFingerprint=", others, ", msgId=", otherBString, ", serverRecvTsMs=").append(this.serverRecvTsMs)
                .append(", payload=").append(thisDString).append(")").toString();
    }
}
