package unnamed;

public final class ValueHolder3 extends ModifierNode implements ScreenRenderer {
    public ContentLambda2 callback;
    public ContentState value;

    @Override
    public final void render(ContentState contentState) {
        if (!Contracts.equal(this.value, contentState)) {
            this.value = contentState;
            this.callback.invoke(contentState);
        }
    }
}
