package unnamed;

import java.security.SecureRandom;

/** The app's source of random bytes for keys. */
public final class RandomSource {
    public static final RandomSource INSTANCE = new RandomSource();
    public static final RandomSource instance = INSTANCE;

    private final SecureRandom random = new SecureRandom();

    public void nextBytes(byte[] bytes) {
        random.nextBytes(bytes);
    }
}
