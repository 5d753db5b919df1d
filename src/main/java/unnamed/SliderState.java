package unnamed;

/** A slider's state: its node, which keeps the progress within range and declares it. */
public final class SliderState {
    public final Node node;

    public SliderState(Node node) {
        this.node = node;
    }

    /** The slider's node: its progress range and its semantics properties. */
    public static final class Node {
        public final DatabaseWriter semantics = new DatabaseWriter();
        public final float min;
        public final float max;

        public Node(float min, float max) {
            this.min = min;
            this.max = max;
        }

        /** The progress clamped to the range. */
        public float coerceProgress(float progress) {
            return Math.max(min, Math.min(max, progress));
        }
    }
}
