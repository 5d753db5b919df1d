package unnamed;

/** {@link ComposableLambda} under another name, as composable singletons build it. */
public class Options extends ComposableLambda {
    /** The request option key of a timeout (RequestDefaults). */
    public static final OptionKey TIMEOUT = new OptionKey("timeout");

    public Options(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
