package unnamed;

/** {@link CombinedContext} as the context fold builds it: the element first, then the context on its left. */
public final class JoinedContext extends CombinedContext {
    public JoinedContext(ContextElementLookup element, rn0 left) {
        super(left, element);
    }
}
