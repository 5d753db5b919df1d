/*
 * Composable content body that captures list, text, styling and click settings. On each call it
 * either draws a Scaffold whose content lambda gets those values plus the scope, or skips the
 * group when nothing needs redrawing.
 */
package unnamed;

import java.util.List;

public final class ScaffoldContent implements Interceptor {
    public final List items;
    public final AnnotatedText theme;
    public final RangeFactory shape;
    public final ContentLambda onClick;
    public final boolean enabled;
    public final String label;
    public final ColorProvider colors;
    public final ColorProvider textStyle;

    public ScaffoldContent(List items, AnnotatedText theme, RangeFactory shape, ContentLambda onClick, boolean enabled, String label, ColorProvider colors, ColorProvider textStyle) {
        this.items = items;
        this.theme = theme;
        this.shape = shape;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.colors = colors;
        this.textStyle = textStyle;
    }

    @Override // unnamed.Interceptor
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ScaffoldScope scaffoldScope = (ScaffoldScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scaffoldScope.getClass();
        // If the caller sent no change bits for the scope (bits 1 and 2 clear), the composer is
        // asked: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(scaffoldScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when bit 0 is clear and bits 1 and 4 are set, a masked
        // value of 18, as with an unchanged scope; a changed scope sets 4 instead of 2, so the
        // masked value cannot be 18 and the body runs.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            List items = this.items;
            AnnotatedText theme = this.theme;
            ScaffoldKt.Scaffold(ScaffoldDefaults.containerColor, null, false, ComposableLambda.composableLambda(711090299, new ScaffoldContentBody(items, scaffoldScope, theme, this.shape, this.onClick, this.enabled, this.label, this.colors, this.textStyle), composerImpl), composerImpl, 3078, 6);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
