/*
 * Static chat helpers: closing a channel writer, null-tolerant comparison, a seed-based peer ID,
 * and launching a job tied to a task handle.
 */
package unnamed;

import com.dorlaza.meshchat.domain.PeerID;

import kotlin.coroutines.Continuation;

public abstract class ChatUtils extends BuildFlags {
    public static final CoroutineErrorHandler logger = new CoroutineErrorHandler((byte) 2);

    /**
     * Without an error, flushAndClose is started as a coroutine resumed with Unit, so this returns
     * before flushing ends; with an error the writer is closed at once with that cause.
     */
    public static final void closeAfterFlush(ChannelWriter writer, Throwable error) {
        if (error == null) {
            BoundFunctionRef flushAndClose = new BoundFunctionRef(1, writer, ChannelWriter.class, "flushAndClose",
                    "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3);
            CoroutineErrorHandler handler = ChatUtils.logger;
            try {
                Continuation continuation = SuspendStarter.createContinuation(new SuspendReference(flushAndClose));
                Resumption.resumeCancellable(Unit.INSTANCE, continuation);
                return;
            } catch (Throwable failure) {
                // A failure while starting is passed to the shared logger handler before
                // propagating.
                CoroutineFailures.report(handler, failure);
                throw null;
            }
        }
        writer.closeWithCause(error);
    }

    /**
     * Nulls sort first and two nulls are equal, so a list mixing null and non-null values orders
     * without a NullPointerException.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == null) {
            return comparable2 == null ? 0 : -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Each of the 8 bytes keeps the low 8 bits of Outlined.combine for its index and seed, so one
     * seed always yields the same ID.
     */
    public static PeerID makePeerId(int seed) {
        byte[] bytes = new byte[8];
        for (int index = 0; index < 8; index++) {
            bytes[index] = (byte) (Outlined.combine(index, 11, seed * 37, 65) & 0xff);
        }
        return new PeerID(bytes);
    }

    public static final BoundPair launchJob(LaunchScope scope, LaunchContext context, final TaskHandle task, LaunchBody body) {
        // The completion listener is attached after launch so the task hears when the job ends;
        // the returned pair keeps task and job together.
        LaunchedJob job = Launcher.launch(scope, context, null, new ScopedTaskLambda(body, task, null, (byte) 0), 2);
        job.invokeOnCompletion(new CompletionListener(task, (byte) 1));
        return new BoundPair(task, job, (byte) 14);
    }
}
