package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The view that owns a composition's node tree (a plain stand-in for Compose's AndroidComposeView),
 * a {@link ComposeView} with the queues, hover state, semantics and embedded views that its helpers
 * use. Nothing measures the tree.
 */
public class ViewOwner extends ComposeView {
    /** Actions to run outside a frame, and actions to run once the frame's changes are applied. */
    public final ActionQueue outOfFrameQueue = new ActionQueue(Collections.emptyList());
    public final ActionQueue frameQueue = new ActionQueue(Collections.emptyList());
    public boolean hoverPending;
    public MotionEvent lastHoverEvent;
    public final SemanticsState state = new SemanticsState();
    private final SemanticsOwner semanticsOwner = new SemanticsOwner(root);
    /** Embedded Android views by the id of the node that holds them. */
    public final Map<Integer, EmbeddedView> embeddedViews = new HashMap<>();

    private final InsetsListener insetsListener = new InsetsListener();

    public ViewOwner(Context context) {
        super(context);
    }

    /** The window insets this view tracks for the nodes that place insets rulers. */
    public InsetsListener getInsetsListener() {
        return insetsListener;
    }

    public ListFactory getRoot() {
        return root;
    }

    /** Measures the tree again from its root; the stand-in measures nothing, so there is nothing to redo. */
    public static void remeasureRoot(ListFactory root) {
    }

    /** Sends the hover exit to the views under this one. */
    public void dispatchHoverExit(MotionEvent event) {
        dispatchHoverEvent(event);
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    public Map<Integer, EmbeddedView> getAndroidViewsHandler$ui() {
        return embeddedViews;
    }

    /** Puts the traversal target's id into the node info's extras under the key. */
    public void updateTraversal(int nodeId, AccessibilityNodeInfo info, String key) {
        info.getExtras().putInt(key, nodeId);
    }
}
