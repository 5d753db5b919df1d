package unnamed;

/** The event loop that a thread blocked on a coroutine runs meanwhile. */
public interface CoroutineJob {
}
