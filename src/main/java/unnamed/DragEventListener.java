/*
 * Receives platform drag events for a view and routes them into a tree of DragDropNode objects
 * rooted at root. On start it visits the root, and its descendants if the root says to continue,
 * recording whether any node accepted; each node in children is then told the drag started. Move,
 * drop, enter and exit go straight to root. The end event visits the tree again and then empties
 * children.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventListener implements View.OnDragListener, DragDropManager {
    public final DragDropNode root = new DragDropNode();
    public final NodeSet children = new NodeSet(0);
    public final DragListenerModifier listener;

    public DragEventListener() {
        root.lastEventPosition = 0L;
        DragListenerModifier nodeParams = new DragListenerModifier(this);
        this.listener = nodeParams;
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        // The raw DragEvent is wrapped once, so every branch passes the same wrapper to the nodes.
        Telemetry event2 = new Telemetry(event, (byte) 13);
        int action = event.getAction();
        TraversalAction dragAndDropTraversalDescendantsStatus = TraversalAction.ContinueTraversal;
        NodeSet interestedNodes = this.children;
        DragDropNode rootNode = this.root;
        switch (action) {
            // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
            // exited.
            case 1:
                BooleanHolder accepted = new BooleanHolder();
                DragStartVisitor startVisitor = new DragStartVisitor(event2, rootNode, accepted);
                // Descendants are visited only when visiting the root returns ContinueTraversal.
                if (startVisitor.invoke(rootNode) == dragAndDropTraversalDescendantsStatus) {
                    NodeTraversal.traverseDescendants(rootNode, startVisitor);
                }
                boolean z = accepted.value;
                IndexedIterator h = new IndexedIterator(interestedNodes);
                while (h.hasNext()) {
                    ((DragDropNode) h.next()).onStarted();
                }
                // Only the start and drop branches return a computed result. true from start tells
                // the platform this view wants the drag's later events.
                return z;
            case 2:
                rootNode.onMoved(event2);
                return false;
            case 3:
                boolean z2 = rootNode.onDrop();
                return z2;
            case 4:
                MultiActionFunction multiActionFunction = new MultiActionFunction(event2, (byte) 27);
                if (multiActionFunction.invoke(rootNode) == dragAndDropTraversalDescendantsStatus) {
                    NodeTraversal.traverseDescendants(rootNode, multiActionFunction);
                }
                // children is cleared after the end visit, so the next drag starts with an empty
                // set.
                interestedNodes.clear();
                return false;
            case 5:
                rootNode.onEntered();
                return false;
            case 6:
                rootNode.onExited();
                return false;
            default:
                return false;
        }
    }
}
