package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The view that hosts a dialog's or popup's child composition (Compose's AbstractComposeView): its
 * content is a state, set before {@link #createComposition}; the parent's locals reach the content.
 */
public class ComposeHost extends ComposeView {
    public final SnapshotState content = new SnapshotState(null);
    public boolean started;
    private Object parent;

    public ComposeHost(Context context) {
        super(context);
    }

    @Override
    public void setParentCompositionContext(Object parent) {
        super.setParentCompositionContext(parent);
        this.parent = parent;
    }

    /** Composes the content that {@link #content} holds. */
    public void createComposition() {
        setContent((ComposableLambda) content.getValue());
    }

    @Override
    protected Map<Object, Object> rootLocals() {
        Map<Object, Object> locals = super.rootLocals();
        if (parent instanceof CompositionContext) {
            locals.putAll(((CompositionContext) parent).locals);
        }
        return locals;
    }
}
