package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The JDK crypto provider: one module per kind, sharing one context. */
public final class CryptoProvider {
    private final JcaContext context = new JcaContext();
    private final ConcurrentHashMap<DigestType, CryptoModule> modules = new ConcurrentHashMap<>();

    public Object get(DigestType type) {
        return modules.computeIfAbsent(type, t -> new CryptoModule(context));
    }
}
