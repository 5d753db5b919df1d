package unnamed;

/**
 * The content of a bar layout: the leading slot, the body in a box clear of the content insets, and
 * the trailing slot, within the bar's minimum and maximum widths.
 */
public final class LayoutContentLambda implements Function2<Object, Object, Object> {
    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    public final ComposableLambda body;
    public final ProtocolState contentInsets;
    public final long minWidth;
    public final long maxWidth;

    public LayoutContentLambda(ComposableLambda leading, ComposableLambda trailing, ComposableLambda body,
            ProtocolState contentInsets, long minWidth, long maxWidth) {
        this.leading = leading;
        this.trailing = trailing;
        this.body = body;
        this.contentInsets = contentInsets;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        leading.invoke(composer, 0);
        DynamicStringTypeResolver.render(NullVerifier.INSTANCE.toModifier(contentInsets), body, (Composer) composer, 0);
        trailing.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
