package unnamed;

/** What the peer catalog made of an announce. */
public enum AnnounceResult {
    ACCEPTED_NEW,
    ACCEPTED_REFRESH,
    REJECTED_KEY_MISMATCH,
    REJECTED_CAPACITY
}
