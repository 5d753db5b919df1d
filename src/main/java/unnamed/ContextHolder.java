package unnamed;

/** Holds the context a coroutine was started in. */
public class ContextHolder {
    public rn0 parentContext;

    public ContextHolder(rn0 parentContext) {
        this.parentContext = parentContext;
    }
}
