package unnamed;

/** A row's click handler (kinds 9, 10 and 11): runs the row's action. */
public final class ClickLambda implements Provider2 {
    public final Provider2 content;
    public final byte kind;

    public ClickLambda(Provider2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        content.invoke();
        return Unit.INSTANCE;
    }
}
