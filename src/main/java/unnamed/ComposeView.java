package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Android view that hosts Compose content. Until the Compose runtime joins (ui-runtime issue) it
 * only holds the content it is given and its parent composition context, and shows nothing.
 */
public class ComposeView extends FrameLayout {
    private ComposableLambda content;
    private Object parentCompositionContext;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
    }

    public ComposableLambda getContent() {
        return content;
    }
}
