package unnamed;

/** Invalidates a node that reads composition locals; the stand-in tree reads them at each composition. */
public final class DelegatableNodeUtils {
    private DelegatableNodeUtils() {
    }

    public static void invalidate(androidx.compose.ui.Modifier.Node node) {
    }
}
