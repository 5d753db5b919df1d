/*
 * A Node that forwards most reads and writes to a wrapped node, or to NodeGlobals.global when none
 * is given, while keeping its own start and end callbacks merged with the parent's. When forward
 * is true, nesting hands the merged callbacks to the delegate. When it is false, nesting wraps the
 * delegate's nested node in a new DelegatingNode that keeps them. Setting the id or invalid set,
 * assignResult and the nested activation hooks all end in Unsupported.fail().
 */
package unnamed;

public final class DelegatingNode extends Node {
    public final Node inner;
    public final boolean forward;

    /**
     * Only when this is true does dispose also dispose the wrapped node; wrappers made by
     * nestWithCallbacks set it.
     */
    public final boolean propagateCancel;

    public ContentLambda start;

    public ContentLambda end;

    public final long createdAt;

    public DelegatingNode(Node placementStrategy, ContentLambda start, ContentLambda end, boolean forward, boolean propagateCancel) {
        // The superclass gets id 0, an empty invalid set, and callbacks merged with the parent's,
        // or with the global node's when the parent is null or has none.
        super(0L, IdSet.EMPTY,
                NodeGlobals.mergeStart(start, parentStart(placementStrategy), forward),
                NodeGlobals.mergeEnd(end, parentEnd(placementStrategy))
        );
        this.inner = placementStrategy;
        this.forward = forward;
        this.propagateCancel = propagateCancel;
        this.start = initialStart;
        this.end = initialEnd;
        this.createdAt = ThreadIds.currentId();
    }

    // Falls back to the global node's start callback when there is no parent or it has none
    private static ContentLambda parentStart(Node parent) {
        SharedState sharedState = NodeGlobals.sharedState;
        ContentLambda parentStart;
        // The assignment inside the condition runs only for a non-null parent. Note that
        // parentStart reads resolveStart, while parentEnd reads getEnd.
        if (parent == null || (parentStart = parent.resolveStart()) == null) {
            parentStart = NodeGlobals.global.initialStart;
        }
        return parentStart;
    }

    // Falls back to the global node's end callback when there is no parent or it has none
    private static ContentLambda parentEnd(Node parent) {
        ContentLambda parentEnd;
        if (parent == null || (parentEnd = parent.getEnd()) == null) {
            parentEnd = NodeGlobals.global.initialEnd;
        }
        return parentEnd;
    }

    @Override
    public final void assignResult(WeakCache weakCache) {
        Unsupported.fail();
        // If fail returns, throw null raises a NullPointerException, so this method and the others
        // written this way never complete normally.
        throw null;
    }

    @Override
    public final Node nestWithCallbacks(ContentLambda contentLambda, ContentLambda end) {
        ContentLambda i = NodeGlobals.mergeStart(contentLambda, start, true);
        ContentLambda j = NodeGlobals.mergeEnd(end, this.end);
        if (!forward) {
            // The delegate is nested without a start callback, and the wrapper keeps the merged
            // callbacks; it also disposes that nested node when it is disposed.
            return new DelegatingNode(delegate().nestWithCallbacks(null, j), i, j, false, true);
        }
        return delegate().nestWithCallbacks(i, j);
    }

    public final Node delegate() {
        Node delegate = inner;
        // A null inner falls back to the global node, so every forwarding method has a target.
        return delegate == null ? NodeGlobals.global : delegate;
    }

    @Override
    public final void dispose() {
        disposed = true;
        if (propagateCancel) {
            Node delegate = inner;
            // Only an explicit inner node is disposed; the global fallback is never disposed from
            // here.
            if (delegate != null) {
                delegate.dispose();
            }
        }
    }

    @Override
    public final IdSet getInvalidSet() {
        return delegate().getInvalidSet();
    }

    @Override
    public final ContentLambda getStart() {
        return start;
    }

    @Override
    public final boolean isReadOnly() {
        return delegate().isReadOnly();
    }

    @Override
    public final long getId() {
        return delegate().getId();
    }

    @Override
    public final int getWriteCount() {
        return delegate().getWriteCount();
    }

    @Override
    public final ContentLambda getEnd() {
        return end;
    }

    @Override
    public final void onNestedActivated() {
        Unsupported.fail();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        Unsupported.fail();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        delegate().notifyInitialized();
    }

    @Override
    public final void recordModified(StateEntry stateEntry) {
        delegate().recordModified(stateEntry);
    }

    @Override
    public final void setInvalidSet(IdSet idSet) {
        Unsupported.fail();
        throw null;
    }

    @Override
    public final void setId(long j) {
        Unsupported.fail();
        throw null;
    }

    @Override
    public final void setWriteCount(int i) {
        delegate().setWriteCount(i);
    }

    @Override
    public final ReadOnlyNode nest(ContentLambda start) {
        ContentLambda i = NodeGlobals.mergeStart(start, this.start, true);
        if (!forward) {
            return NodeGlobals.wrapReadOnly(delegate().nest(null), i, true);
        }
        return delegate().nest(i);
    }

    @Override
    public final ModifiedSet getModified() {
        return delegate().getModified();
    }

    @Override
    public final WeakCache apply() {
        return delegate().apply();
    }

    @Override
    public final ContentLambda resolveStart() {
        return start;
    }
}
