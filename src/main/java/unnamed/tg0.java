package unnamed;

/** {@link ComposableLambda} under its obfuscated name; the lambdas the composer remembers are of this class. */
public class tg0 extends ComposableBlock {
    public tg0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
