package unnamed;

/** Runs a composable slot where it is given: with the composer, or with its scope first. */
public final class Slots {
    private Slots() {
    }

    public static void run(Object slot, Object composer) {
        if (slot != null) {
            ((kotlin.jvm.functions.Function2) slot).invoke(composer, 0);
        }
    }

    public static void run(Object slot, Object scope, Object composer) {
        if (slot != null) {
            ((kotlin.jvm.functions.Function3) slot).invoke(scope, composer, 0);
        }
    }

    /** A node whose chain ends with the given element and whose children the content emits. */
    public static void node(Composer composer, AnnotatedText modifier, Object element, kotlin.jvm.functions.Function1<Object, Object> content) {
        AnnotatedText chain = modifier != null ? modifier : AnnotatedText.EMPTY;
        LayoutNodes.emit(composer, element != null ? chain.then(AnnotatedText.of(element)) : chain, BoxMeasurePolicy.DEFAULT, null,
                content == null ? null : (c, ignored) -> content.invoke(c));
    }

    /** Modifier.clickable: the click handler in the chain. */
    public static AnnotatedText clickableModifier(Modifier2 modifier, boolean enabled, String onClickLabel, Provider2 onClick) {
        return AnnotatedText.chain(modifier).then(AnnotatedText.of(new ClickableNodeBase(null, null, false, enabled, onClickLabel, null, onClick)));
    }

    /** A clickable node (a button or a clickable row): its click handler in the chain, then its content. */
    public static void clickable(Composer composer, AnnotatedText modifier, boolean enabled, Provider2 onClick, kotlin.jvm.functions.Function1<Object, Object> content) {
        node(composer, clickableModifier(modifier, enabled, null, onClick), null, content);
    }
}
