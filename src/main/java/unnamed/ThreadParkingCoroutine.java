package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * A coroutine whose completion unparks the thread waiting on it, unless it completes on that thread.
 */
public final class ThreadParkingCoroutine extends CoroutineBase {
    public final Thread thread;
    public final CoroutineJob job;

    public ThreadParkingCoroutine(CoroutineContext context, Thread thread, CoroutineJob job) {
        super(context, true);
        this.thread = thread;
        this.job = job;
    }

    @Override
    public final void resume(Object result) {
        Thread current = Thread.currentThread();
        Thread thread = this.thread;
        if (!Equality.areEqual(current, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
