package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The JDK crypto context: one pool of Mac instances per algorithm name. */
public final class JcaContext {
    public final ConcurrentHashMap macPools = new ConcurrentHashMap();
}
