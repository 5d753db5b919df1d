/*
 * A versioned record holding a payload, a count and flags. Its fields can be overwritten from
 * another record under SnapshotLock.lock, or it can be copied under a new id.
 */
package unnamed;

public final class PayloadRecord extends VersionedRecord {
    public int count;
    public Payload payload;
    public int flags;

    public PayloadRecord(long id, Payload payload) {
        super(id);
        this.payload = payload;
    }

    @Override
    public final void assign(VersionedRecord value) {
        synchronized (SnapshotLock.lock) {
            // A value that is not a PayloadRecord fails here with ClassCastException before any
            // field changes.
            PayloadRecord other = (PayloadRecord) value;
            this.payload = other.payload;
            this.count = other.count;
            this.flags = other.flags;
        }
    }

    @Override
    public final VersionedRecord copyWith(long newId) {
        // Only payload carries over, so count and flags start at 0 in the copy.
        return new PayloadRecord(newId, this.payload);
    }
}
