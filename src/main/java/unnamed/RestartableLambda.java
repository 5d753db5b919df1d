package unnamed;

/** A composable lambda under another name: {@link ComposableLambda}, run with a composer. */
public class RestartableLambda extends ComposableLambda {
    public RestartableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** Runs the block with the composer and the changed flags, when the block takes them. */
    public void invoke(Object composer, int changed) {
        if (block instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        }
    }
}
