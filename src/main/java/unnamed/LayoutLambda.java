/*
 * Composable content lambda that lays out leading, trailing and body slots inside frame and
 * content insets and passes the stored width bounds on. It skips rendering when the changed bits
 * and the composer say there is nothing to do.
 */
package unnamed;

public final class LayoutLambda implements Function2 {

    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    public final ComposableLambda body;
    public final long minWidth;
    public final long maxWidth;

    public LayoutLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, long j, long j2) {
        leading = composableLambda;
        trailing = composableLambda2;
        body = composableLambda3;
        minWidth = j;
        maxWidth = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // shouldRun is false only when the low two bits equal 2. For example, changed 6 gives 6 &
        // 3 = 2, so it is false, while 7 gives 3 and it is true.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.N(force, shouldRun)) {
            // The frame insets become the outer modifier, while the content insets travel into the
            // inner lambda together with both widths and all three slots.
            ProtocolState protocolStateA = InsetsResolver.resolve(InsetSides.FRAME, composerImpl);
            ProtocolState protocolStateA2 = InsetsResolver.resolve(InsetSides.CONTENT, composerImpl);
            InsetsModifier modifier = NullVerifier.INSTANCE.toModifier(protocolStateA);
            long j = minWidth;
            long j2 = maxWidth;
            ComposableLambda composableLambda = leading;
            ComposableLambda composableLambda2 = trailing;
            ComposableLambda composableLambda3 = body;
            DynamicStringTypeResolver.render(modifier, ComposableLambdas.remember(969655473,
                    new LayoutContentLambda(composableLambda, composableLambda2, composableLambda3, protocolStateA2, j, j2),
                    composerImpl), composerImpl, 56);
        } else {
            // Taken when composerImpl.N returns false; nothing is rendered in this pass.
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
