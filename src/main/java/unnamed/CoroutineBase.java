package unnamed;

/** Base of a coroutine: its context, whether it starts active, and what happens when it completes. */
public abstract class CoroutineBase {
    public final CoroutineContext parentContext;
    public boolean active;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        this.parentContext = parentContext;
        this.active = active;
    }

    /** Called with the coroutine's result once it completes. */
    public abstract void resume(Object result);
}
