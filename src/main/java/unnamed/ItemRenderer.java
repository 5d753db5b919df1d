package unnamed;

/**
 * A list's item rows: an article of the guide as a row (icon, title, summary) that opens it when
 * clicked. The item-less row that ScreenContent kind 11 composes is not in the source, so it emits nothing.
 */
public final class ItemRenderer {
    private ItemRenderer() {
    }

    public static void render(ListItem item, ComposeAction onClick, Composer composer, int changed) {
        HelpArticle article = (HelpArticle) item;
        ListItemKt.listItem((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
            TextKt.text(article.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, Slots.clickableModifier(AnnotatedText.EMPTY, true, null, onClick), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
            TextKt.text(article.summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
            IconKt.icon(article.icon, null, null, 0L, (Composer) c, 48, 0);
            return Unit.INSTANCE;
        }, null, null, composer, 0, 0);
    }

    public static void render(Composer composer, int changed) {
    }
}
