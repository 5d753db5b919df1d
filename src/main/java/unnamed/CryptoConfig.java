/*
 * Holds one shared CryptoProvider behind a Kotlin lazy, so the provider is built only when
 * getValue is first called.
 */
package unnamed;

import kotlin.LazyKt;

/** Where the crypto code finds its provider, built on first use. */
public final class CryptoConfig {
    public static final CryptoConfig INSTANCE = new CryptoConfig();

    public final Object provider = new LazyProvider();

    private static final class LazyProvider implements LazyValue {
        /**
         * LazyKt.lazy defaults to synchronized initialization, so concurrent first reads build a
         * single provider.
         */
        private final kotlin.Lazy delegate = LazyKt.lazy(CryptoProvider::new);

        @Override
        public Object getValue() {
            return delegate.getValue();
        }

        @Override
        public boolean isInitialized() {
            return delegate.isInitialized();
        }
    }
}
