package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Android view that hosts one composition: {@link #setContent} composes the content into
 * {@link #root}, and state changes recompose it on the main looper. No renderer: the tree of nodes
 * under {@link #root} is what the screen shows, to be read and its handlers invoked.
 */
public class ComposeView extends FrameLayout {
    public final ListFactory root = new ListFactory();
    private ComposableLambda content;
    private Object parentCompositionContext;
    private ComposerImpl composer;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        if (composer == null) {
            composer = new ComposerImpl(root, rootLocals());
        }
        composer.setContent(content);
    }

    public ComposableLambda getContent() {
        return content;
    }

    /** The composer of the hosted composition, or null before any content is set. */
    public ComposerImpl getComposer() {
        return composer;
    }

    /** The composition locals that the host provides to its content. */
    protected Map<Object, Object> rootLocals() {
        Map<Object, Object> locals = new HashMap<>();
        locals.put(CompositionLocals.localIndicatorStyle, new AndroidViewConfiguration(getContext()));
        locals.put(CompositionLocals.LocalContext, getContext());
        locals.put(CompositionLocals.localContext, getContext());
        locals.put(AndroidLocals.LocalView, this);
        locals.put(CompositionLocals.density, new DeviceDensity(getResources().getDisplayMetrics().density));
        locals.put(CompositionLocals.LocalLayoutDirection,
                getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        return locals;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
