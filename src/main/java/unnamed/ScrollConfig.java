package unnamed;

/** A scrolling container's setup: its state, whose scale follows the overscroll. */
public final class ScrollConfig {
    public final State state;

    public ScrollConfig(State state) {
        this.state = state;
    }

    /** The container's state. */
    public static final class State {
        public final Scale scale;

        public State(Scale scale) {
            this.scale = scale;
        }
    }

    /** A scale as it is now; NaN while unknown. */
    public interface Scale {
        float current();
    }
}
