package unnamed;

/** Actions of a node by kind; kind 13 asks a toggle for the opposite of its current value. */
public final class NodeLambda implements Provider2 {
    public final Object node;
    public final byte kind;

    public NodeLambda(Object node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 13) {
            throw new IllegalStateException("NodeLambda kind " + kind);
        }
        ToggleElement toggle = (ToggleElement) node;
        toggle.onValueChange.invoke(!toggle.on);
        return Unit.INSTANCE;
    }
}
