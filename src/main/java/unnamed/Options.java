package unnamed;

/** {@link ComposableLambda} under another name, as composable singletons build it. */
public class Options extends ComposableLambda {
    public Options(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
