package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Holds a time, updated atomically. */
public final class TimestampHolder {
    public final AtomicLong value = new AtomicLong();
}
