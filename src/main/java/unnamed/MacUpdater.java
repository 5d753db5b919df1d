package unnamed;

import javax.crypto.Mac;

/** Feeds data to a pooled Mac; closing it gives the Mac back to its pool. */
public final class MacUpdater implements AutoCloseable {
    public final PooledMac mac;
    public final byte kind;

    public MacUpdater(PooledMac mac, byte kind) {
        this.mac = mac;
        this.kind = kind;
    }

    public void update(int length, byte[] data) {
        ((Mac) mac.instance()).update(data, 0, length);
    }

    @Override
    public void close() {
        mac.close();
    }
}
