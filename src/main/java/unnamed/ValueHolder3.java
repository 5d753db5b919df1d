/*
 * Modifier node that forwards a ScreenState to callback only when it differs from the stored one
 * by Contracts.equal. The value is stored before the callback runs, so the same state passed in
 * again during the callback is ignored.
 */
package unnamed;

public final class ValueHolder3 extends ModifierNode implements ScreenRenderer {
    public ContentLambda2 callback;
    public ScreenState value;

    @Override
    public final void render(ScreenState contentState) {
        if (!Contracts.equal(this.value, contentState)) {
            this.value = contentState;
            this.callback.invoke(contentState);
        }
    }
}
