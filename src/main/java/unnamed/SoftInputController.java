/*
 * Hides and shows the soft keyboard for anchorView, using the view's WindowInsetsController when
 * there is one and otherwise the base class. Both methods read anchorView, so it must be set
 * before they can act on a view.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftInputController extends MultiTypeHolder {

    public View anchorView;

    public SoftInputController(Object target, byte action) {
        super(target, action);
    }

    @Override
    public void hideKeyboard() {
        // With no view or no insets controller, the base class handles hiding.
        View focusedView = anchorView;
        WindowInsetsController controller =
                focusedView != null ? focusedView.getWindowInsetsController() : null;
        if (controller == null) {
            super.hideKeyboard();
            return;
        }
        // The listener sets acknowledged. It is checked right after registration, and only if it
        // is still false does the InputMethodManager hide run as well.
        AtomicBoolean acknowledged = new AtomicBoolean(false);
        InsetsAckListener listener = new InsetsAckListener(acknowledged);
        controller.addOnControllableInsetsChangedListener(listener);

        if (!acknowledged.get() && focusedView != null) {
            InputMethodManager imm = (InputMethodManager)
                    focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        // The listener is removed, and then the ime insets are hidden through the controller.
        controller.removeOnControllableInsetsChangedListener(listener);
        controller.hide(WindowInsets.Type.ime());
    }

    @Override
    public void focusView() {
        View focusedView = anchorView;
        // Below API 33 (TIRAMISU), InputMethodManager.isActive is called before the show request.
        if (focusedView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            InputMethodManager imm = (InputMethodManager)
                    focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.isActive();
        }
        WindowInsetsController controller =
                focusedView != null ? focusedView.getWindowInsetsController() : null;
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        // The base focusView runs after the show request, and also when there is no view or
        // controller.
        super.focusView();
    }
}
