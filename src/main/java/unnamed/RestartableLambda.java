package unnamed;

/** {@link ComposableLambda} under another name, called with the changed flags as an int. */
public class RestartableLambda extends ComposableLambda {
    public RestartableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public void invoke(Object composer, int changed) {
        invoke(composer, (Object) changed);
    }
}
