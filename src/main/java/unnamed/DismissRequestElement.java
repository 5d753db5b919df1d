package unnamed;

/** The handler a dialog calls when the user asks to close it (back press, a touch outside), kept in its node's chain. */
public final class DismissRequestElement extends AnnotatedText {
    public final Provider2 onDismissRequest;

    public DismissRequestElement(Provider2 onDismissRequest) {
        this.onDismissRequest = onDismissRequest;
    }
}
