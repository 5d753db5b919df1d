package unnamed;

import javax.crypto.Mac;

/** A Mac borrowed from a {@link MacPool} until it is closed. */
public final class PooledMac implements AutoCloseable {
    public final MacPool pool;
    private final Mac mac;

    public PooledMac(MacPool pool) {
        this.pool = pool;
        this.mac = pool.acquire();
    }

    public Object instance() {
        return mac;
    }

    @Override
    public void close() {
        pool.release(mac);
    }
}
