package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx's runInterruptible thread state: while a blocking call runs (state 0), the job's
 * cancellation interrupts its thread (2, then 3); when the call ends it no longer can (1).
 */
public final class ThreadState implements Function1<Throwable, kotlin.Unit> {
    public static final long STATE_OFFSET = xi.offset(ThreadState.class, "state");
    public volatile int state;
    private final Thread thread = Thread.currentThread();
    public DisposableHandle cancelHandle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (xi.a.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
            thread.interrupt();
            state = 3;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Ends the interruptible part; an interrupt that came meanwhile is cleared. */
    public void clearInterrupt() {
        cancelHandle.dispose();
        while (true) {
            int current = state;
            if (current == 0 && xi.a.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                return;
            }
            if (current == 3) {
                Thread.interrupted();
                return;
            }
            if (current != 2 && current != 0) {
                invalidState(current);
            }
        }
    }

    /** How deep the encoders are nested on this thread; past 20 they write fields one by one. */
    public int depth;
    public static final ThreadLocal<ThreadState> STATE = ThreadLocal.withInitial(ThreadState::new);
    public static final ThreadLocal<ThreadState> current = STATE;
}
