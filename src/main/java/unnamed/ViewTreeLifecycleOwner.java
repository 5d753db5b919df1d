package unnamed;

import android.view.View;

import com.dorlaza.meshchat.R;

/** Finds the lifecycle owner set on a view or its nearest ancestor. */
public final class ViewTreeLifecycleOwner {
    public static Object get(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under id of view or of its nearest ancestor that has one, or null. */
    static Object find(View view, int id) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(id);
            if (tag != null) {
                return tag;
            }
            current = ((View) current).getParent();
        }
        return null;
    }
}
