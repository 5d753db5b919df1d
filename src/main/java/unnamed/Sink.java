package unnamed;

/** Receives values through its callback. */
public final class Sink {
    public final kotlin.jvm.functions.Function1 callback;

    public Sink(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
