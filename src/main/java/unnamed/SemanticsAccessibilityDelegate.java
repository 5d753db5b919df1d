/*
 * Fills an accessibility node for one semantics node. After the default fill it hides the node
 * when the owner's state is invisible. It points the parent at the nearest ancestor with flag 8,
 * or at the host view when that ancestor is the root or absent. It then sets traversal-before and
 * traversal-after links from the state's maps, targeting an embedded view when one matches the id
 * and otherwise a virtual id under the parent view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ViewOwner view;
    public final ListFactory node;
    public final ViewOwner parentView;

    public SemanticsAccessibilityDelegate(ViewOwner view, ListFactory node, ViewOwner parentView) {
        this.view = view;
        this.node = node;
        this.parentView = parentView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        this.delegate.onInitializeAccessibilityNodeInfo(host, info);
        ViewOwner owner = this.view;
        SemanticsState state = owner.state;
        if (state.isInvisible()) {
            info.setVisibleToUser(false);
        }
        ListFactory current = this.node;
        // nearest ancestor that carries semantics
        ListFactory parent = current.getParent();
        // Walks up past ancestors that lack flag 8; if none has it, parent ends up null.
        while (parent != null && !parent.flags.contains(8)) {
            parent = parent.getParent();
        }
        Integer parentId = parent != null ? Integer.valueOf(parent.id) : null;
        int parentVirtualId;
        if (parentId != null) {
            int rootId = owner.getSemanticsOwner().getRoot().id;
            // The root and a missing ancestor both map to -1, the virtual id that setParent treats
            // as parentView itself.
            parentVirtualId = parentId.intValue() == rootId ? -1 : parentId.intValue();
        } else {
            parentVirtualId = -1;
        }
        nodeInfo.parentId = parentVirtualId;
        ViewOwner parentView = this.parentView;
        info.setParent(parentView, parentVirtualId);
        int nodeId = current.id;
        int before = state.traversalBefore.get(nodeId);
        // -1 in a traversal map means no link; otherwise updateTraversal runs after the link is
        // set, with the matching callback.
        if (before != -1) {
            EmbeddedView beforeView = ViewFinder.find(owner.getAndroidViewsHandler$ui(), before);
            if (beforeView != null) {
                info.setTraversalBefore(beforeView);
            } else {
                info.setTraversalBefore(parentView, before);
            }
            owner.updateTraversal(nodeId, info, state.beforeCallback);
        }
        int after = state.traversalAfter.get(nodeId);
        if (after != -1) {
            EmbeddedView afterView = ViewFinder.find(owner.getAndroidViewsHandler$ui(), after);
            if (afterView != null) {
                info.setTraversalAfter(afterView);
            } else {
                info.setTraversalAfter(parentView, after);
            }
            owner.updateTraversal(nodeId, info, state.afterCallback);
        }
    }
}
