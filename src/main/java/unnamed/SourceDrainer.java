/*
 * A suspending task that fills the buffer of a Source2 until it holds at least $limit bytes or the
 * underlying source reports end of data. It loops on source.read and checks for cancellation
 * before each read. When input ends it calls markExhausted, and a failure recorded on the Source2
 * takes precedence over the raw I/O error. create binds the CoroutineScope into L$0, and invoke
 * runs a fresh instance.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class SourceDrainer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $limit;
    public Object L$0;
    public final Source2 this$0;

    public SourceDrainer(Source2 source2, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = source2;
        this.$limit = i;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SourceDrainer sourceDrainer = new SourceDrainer(this.this$0, this.$limit, continuation);
        sourceDrainer.L$0 = value;
        return sourceDrainer;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SourceDrainer)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Source2 source2 = this.this$0;
            DataBuffer buffer = source2.buffer;
            CoroutineScope scope = (CoroutineScope)this.L$0;
            Results.throwOnFailure($result);
            // Starts at 0 so the loop runs when the buffer is short; if the buffer already holds
            // $limit bytes the loop is skipped and the source is not marked exhausted.
            long read = 0L;
            // Read until the buffer holds the requested amount or the source reports its end (-1)
            while (buffer.size < this.$limit && read >= 0L) {
                // Throws if the scope's job was cancelled, so a long fill stops between reads.
                Jobs.ensureActive(scope.getCoroutineContext());
                // Preset to -1 so that an EOFException, which is swallowed below, ends the loop
                // just like an end-of-data result.
                read = -1L;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    read = source2.source.read(buffer, Long.MAX_VALUE);
                } catch (EOFException e) {
                } catch (IOException e) {
                    Throwable failure = source2.failure();
                    if (failure == null) {
                        throw e;
                    }
                    throw failure;
                }
            }
            // A read that returns -1 ends the loop even with the buffer below $limit; exhaustion
            // is recorded before any stored failure is thrown.
            if (read == -1L) {
                source2.markExhausted();
                Throwable failure = source2.failure();
                if (failure != null) {
                    throw failure;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, by casting to an inferred
     * type parameter; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
