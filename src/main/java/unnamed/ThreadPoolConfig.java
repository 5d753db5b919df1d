package unnamed;

public abstract class ThreadPoolConfig {
    /**
     * Read once at class load, two above the processor count; 8 processors give 10.
     */
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() + 2;
}
