package unnamed;

/**
 * Compose's LazyColumn (a plain stand-in on the composer): a list node whose items the content
 * declares; each item is composed, with the item scope, in a movable group keyed by its key or index.
 */
public final class ThemeKt2 {
    private ThemeKt2() {
    }

    public static void lazyList(int changed, int defaults, Object state, Object reverseLayout, Object verticalArrangement, Composer composer,
            Object flingBehavior, ContentLambda content, Object horizontalAlignment, AnnotatedText modifier, PaddingSpec contentPadding,
            boolean userScrollEnabled) {
        ScopeBuilder scope = new ScopeBuilder();
        content.invoke(scope);
        LayoutNodes.emit(composer, modifier != null ? modifier : AnnotatedText.EMPTY, BoxMeasurePolicy.DEFAULT, null, (c, ignored) -> {
            ComposerImpl composerImpl = (ComposerImpl) c;
            for (int i = 0; i < scope.items.size(); i++) {
                ScopeBuilder.Item item = scope.items.get(i);
                composerImpl.startMovableGroup(-1, item.key != null ? item.key : i);
                Slots.run(item.content, ListItemScope.INSTANCE, composerImpl);
                composerImpl.endMovableGroup();
            }
            return Unit.INSTANCE;
        });
    }
}
