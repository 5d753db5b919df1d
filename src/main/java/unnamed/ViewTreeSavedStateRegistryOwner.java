package unnamed;

import android.view.View;

import com.dorlaza.meshchat.R;

/** Finds the saved-state registry owner set on a view or its nearest ancestor. */
public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
