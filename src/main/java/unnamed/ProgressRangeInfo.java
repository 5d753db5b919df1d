package unnamed;

/** Declares a control's progress among its semantics properties. */
public final class ProgressRangeInfo {
    private ProgressRangeInfo() {
    }

    public static void setProgress(DatabaseWriter semantics, float progress) {
        semantics.put(Keys.u, progress);
    }
}
