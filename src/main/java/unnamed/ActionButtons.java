package unnamed;

/** Material's Button under another name: a clickable node running its action, its content in a row scope. */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static void button(ContentLambda onClick, AnnotatedText modifier, boolean enabled, CornerShape shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        ButtonsKt.textButton(() -> onClick.invoke(Unit.INSTANCE), modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
