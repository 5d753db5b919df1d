package unnamed;

/** Runs callbacks on display frames, and whether what it drives is visible. */
public final class FrameHandler {
    public final Frames choreographer = new Frames();
    public final ColorProvider visible;

    public FrameHandler(ColorProvider visible) {
        this.visible = visible;
    }

    /** The callbacks to run on the next frames. */
    public static final class Frames {
        public final java.util.List<FrameCallback2> callbacks = new java.util.ArrayList<>();

        public void register(FrameCallback2 callback) {
            callbacks.add(callback);
        }
    }
}
