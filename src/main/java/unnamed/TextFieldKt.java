package unnamed;

/** Material's OutlinedTextField (a plain stand-in on the composer): a node showing the value, with the value and its edit handler in its chain. */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void outlinedTextField(String value, ContentLambda onValueChange, AnnotatedText modifier, boolean singleLine, Composer composer) {
        AnnotatedText chain = (modifier != null ? modifier : AnnotatedText.EMPTY).then(AnnotatedText.of(new TextInputNode(value, onValueChange, true)));
        LayoutNodes.emit(composer, chain, null, value, null);
    }
}
