/*
 * Change-list operation that, when executed, takes a ContentLambda from slot 0 and a ContentScope
 * from slot 1 of the composer state and invokes the lambda with that scope.
 */
package unnamed;

public final class InvokeCallbackAction extends OperationBase {
    public static final InvokeCallbackAction INSTANCE = new InvokeCallbackAction(0, 2, 1);

    @Override
    public final void execute(ComposerState composerState, ComposerGroup composerGroup, SlotTable slotTable, ChangeList changeList, ApplierScope applierScope) {
        ((ContentLambda) composerState.get(0)).invoke((ContentScope) composerState.get(1));
    }

    public InvokeCallbackAction(int first, int second, int third) {
        super(first, second, third);
    }
}
