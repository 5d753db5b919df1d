/*
 * Wraps a buffer so that, once closed, reads fail with an exception built from the close cause.
 * close records a cause only while none is set, in a volatile field. receive and getChannel check
 * that field before each access and rethrow unchecked, while isEmpty reads the buffer even after
 * closing.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class ClosableChannel implements ReadableChannel {

    public final Buffer channel;
    private volatile ClosedCause closed;

    public ClosableChannel(Buffer channel) {
        this.channel = channel;
    }

    @Override
    public final void close(Throwable t) {
        if (closed != null) {
            return;
        }

        // A null throwable, or one without a message, gets a default text, and the original is
        // kept as the IOException's cause.
        String msg = (t != null) ? t.getMessage() : null;
        if (msg == null) {
            msg = "Channel was cancelled";
        }
        Throwable cause = new IOException(msg, t);
        closed = new ClosedCause(cause);
    }

    @Override
    public final Throwable getCloseCause() {
        ClosedCause cc = closed;
        if (cc == null || cc.cause == null) return null;

        Throwable cause = cc.cause;

        if (cause instanceof ClosedException) {
            return ((ClosedException) cause).unwrap();
        }

        if (cause instanceof CancellationException) {
            return CancellationHelper.newCancellation(((CancellationException) cause).getMessage(), cc.cause);
        }

        return new ChannelClosedException(cause);
    }


    @Override
    public final Object receive(int n, ContinuationImpl continuation) {
        try {
            Throwable cause = getCloseCause();
            if (cause != null) throw cause;
            return channel.receive(n);
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked close cause escape without a throws clause; the throw
            // keyword only satisfies the compiler, since the call never returns.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public final Buffer getChannel() {
        try {
            Throwable cause = getCloseCause();
            if (cause != null) throw cause;
            return channel;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isEmpty() {
        return channel.isEmpty();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
