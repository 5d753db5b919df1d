/*
 * Holds one process-wide random state, a UUID and a 48-bit seed, both set up once in the static
 * initializer. nextRandom advances the seed atomically, so it can be called from any thread.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RandomSeed {
    public static final RandomSeed INSTANCE;
    public final AtomicLong seed;
    public final UUID uuid;

    static {
        // Disk reads are allowed while the UUID and SecureRandom values are created, and the
        // previous thread policy is restored in finally even if construction throws.
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE = new RandomSeed(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
        }
    }

    public RandomSeed(UUID uuid, long j) {
        this.uuid = uuid;
        // The seed is XORed with the multiplier and masked to its low 48 bits; for example, a seed
        // of 0 becomes 25214903917.
        this.seed = new AtomicLong((j ^ 25214903917L) & 281474976710655L);
    }

    // Advances the 48-bit linear congruential state twice and combines both outputs.
    public final long nextRandom() {
        AtomicLong seed;
        long jUpdate;
        long j;
        long j2;
        do {
            seed = this.seed;
            jUpdate = seed.get();
            j = ((jUpdate * 25214903917L) + 11L) & 281474976710655L;
            j2 = ((25214903917L * j) + 11L) & 281474976710655L;
        } while (!seed.compareAndSet(jUpdate, j2));
        // The low half is added as a signed int, so when its top bit is set the high half drops by
        // one.
        return ((long) (int) (j >>> 16) << 32) + (int) (j2 >>> 16);
    }
}
