/*
 * Installs a composable as an activity's content, reusing a ComposeView already at the root of the
 * content frame or else creating one. A new view gets the activity as lifecycle, view-model-store
 * and saved-state owner wherever the decor view lacks them. It is then set as content at
 * wrap-content size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dorlaza.meshchat.R;

public abstract class ComposeViewHelper {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity componentActivity, ComposableLambda composableLambda) {
        ComposeView composeView;
        // Only the first child of the content frame is examined; a ComposeView deeper in the tree
        // is not found, and a new one is created.
        View childAt = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }
        ComposeView composeView2 = new ComposeView(componentActivity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableLambda);
        View decorView = componentActivity.getWindow().getDecorView();

        // The activity becomes the view tree's owner wherever none is set yet.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, componentActivity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, componentActivity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, componentActivity);
        }

        // The owner tags are set before this call, so they are already on the decor view when the
        // new view is attached.
        componentActivity.setContentView(composeView2, WRAP_CONTENT_PARAMS);
    }
}
