/*
 * Composable lambda body that renders an OptionRow. The row's callback is remembered across
 * recompositions and rebuilt only when the source lambda or the enabled flag changes, or on first
 * composition.
 */
package unnamed;

public final class OptionalInvoker implements Interceptor {
    public final boolean enabled;
    public final PeerAuthState config;
    public final boolean reverse;
    public final ContentLambda source;

    public OptionalInvoker(boolean enabled, PeerAuthState config, boolean reverse, ContentLambda source) {
        this.enabled = enabled;
        this.config = config;
        this.reverse = reverse;
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver, Object inputValue, Object arg3) {
        int flags = (Integer) arg3;
        // True unless bit 16 is set and bit 1 is clear. For example, flags 16 gives false and lets
        // the call skip, while 17 gives true.
        boolean changed = (flags & 17) != 16;
        int i = flags & 1;
        ComposerImpl composer = (ComposerImpl) inputValue;
        if (composer.shouldExecute(i, changed)) {
            final ContentLambda contentLambda = source;
            boolean invalid = composer.changed(contentLambda);
            final boolean z = enabled;
            invalid = invalid | composer.changed(z);
            Object key = composer.rememberedValue();
            // Rebuilds the callback when either input changed, or when nothing has been remembered
            // yet on first composition.
            if (invalid || key == ComposerEmpty.EMPTY) {
                key = new CaptureLambda((byte) 3, contentLambda, z);
                composer.updateRememberedValue(key);
            }
            Callback cl = (Callback) key;
            AppScreensKt.OptionRow(z, this.config, this.reverse, cl, composer, 64);
        } else {
            // When execution is not needed, the group's previously emitted content is reused.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
