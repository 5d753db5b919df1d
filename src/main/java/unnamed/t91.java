package unnamed;

/** The shared exception-handler element that {@link ContextElementWrapper} forwards to. */
public final class t91 extends BaseState {
    public static final t91 a = new t91();

    /** Lock that serializes exception handling. */
    public static final Object b = new Object();

    private t91() {
        super(Dispatchers.KEY);
    }
}
