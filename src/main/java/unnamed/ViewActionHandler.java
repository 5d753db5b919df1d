/*
 * Turns one-argument callbacks into actions on a TextActionModeController, with the mode byte
 * choosing the action. Mode 0 runs a given ComposeAction on the view's looper thread, and modes 1
 * and 2 refresh the floating action mode if one is showing. Every other mode starts the
 * controller's state observer and returns an ActionModeResult, while the first three return
 * Unit2.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ViewActionHandler implements ComposeCallback {
    public final byte mode;
    public final TextActionModeController target;

    public ViewActionHandler(TextActionModeController textActionModeController, byte b) {
        this.mode = b;
        this.target = textActionModeController;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit2 unit = Unit2.INSTANCE;
        TextActionModeController target = this.target;
        switch (b) {
            case 0:
                ComposeAction callback = (ComposeAction) obj;
                View view = target.view;
                Handler currentHandler = view.getHandler();
                // run directly when already on the view's looper, otherwise post to it
                if ((currentHandler != null ? currentHandler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler = view.getHandler();
                    // A view that is not attached has no handler, so the callback is dropped
                    // without running.
                    if (handler != null) {
                        handler.post(new PostRunnable(callback, (byte) 1));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = target.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            case 2:
                ActionMode actionMode2 = target.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            // Covers mode 3 and above, as well as negative bytes.
            default:
                target.stateObserver.start();
                return new ActionModeResult(target, (byte) 3);
        }
    }
}
