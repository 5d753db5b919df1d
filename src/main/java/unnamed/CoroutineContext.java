package unnamed;

/** Another name of {@link rn0}, the coroutine context. */
public interface CoroutineContext extends rn0 {
}
