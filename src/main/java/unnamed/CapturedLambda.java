package unnamed;

/** A list row's click (kinds 2 and 3): hands the row's item to the list's handler. */
public final class CapturedLambda implements ComposeAction {
    public final ContentLambda handler;
    public final Object item;
    public final byte kind;

    public CapturedLambda(ContentLambda handler, Object item, byte kind) {
        this.handler = handler;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return handler.invoke(item);
    }
}
