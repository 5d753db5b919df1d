package unnamed;

import android.view.View;

import com.dorlaza.meshchat.R;

/** Finds the view-model store owner set on a view or its nearest ancestor. */
public final class ViewTreeViewModelStoreOwner {
    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_view_model_store_owner);
    }
}
