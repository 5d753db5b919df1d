package unnamed;

/** A composable lambda: its group key, whether it is tracked, and the block it runs. */
public class ComposableLambda {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
