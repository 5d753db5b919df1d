package unnamed;

/** {@link ComposableLambda} under its obfuscated name. */
public class tg0 extends ComposableLambda {
    public tg0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
