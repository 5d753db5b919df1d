/*
 * Shared single instance of a SinkBase subclass that declares nothing of its own.
 */
package unnamed;

public final class NullSink extends SinkBase {
    public static final NullSink instance = new NullSink();
}
