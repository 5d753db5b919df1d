package unnamed;

/** Composable bodies by kind; kind 16 composes nothing of its own. */
public final class BlockLambda extends LambdaDefaults {
    public final byte kind;

    public BlockLambda(byte kind) {
        this.kind = kind;
    }
}
