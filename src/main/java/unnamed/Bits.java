package unnamed;

/** Compose's updateChangedFlags: a restart passes the changed flags on, each "same" bit taken as "unchanged". */
public final class Bits {
    private static final int LOW = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH = LOW << 1;
    private static final int REST = ~(LOW | HIGH);

    private Bits() {
    }

    /** The flags a restart passes on (Compose's updateChangedFlags, as {@link #normalize}). */
    public static int updateChangedFlags(int flags) {
        return normalize(flags);
    }

    public static int normalize(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & REST) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** {@link #normalize} under the name the conversation's restart block calls. */
    public static int encode(int flags) {
        return normalize(flags);
    }
}
