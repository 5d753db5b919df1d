package unnamed;

/** A crypto module of the JDK provider, with its context. */
public final class CryptoModule {
    public final JcaContext context;

    public CryptoModule(JcaContext context) {
        this.context = context;
    }
}
