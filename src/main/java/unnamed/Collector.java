package unnamed;

/** A back handler as it subscribes: its callback and the source that callback forwards to. */
public final class Collector {
    public final AbstractObserver observer;
    public final Source source;

    public Collector(AbstractObserver observer, Source source) {
        this.observer = observer;
        this.source = source;
    }
}
