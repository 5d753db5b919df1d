/*
 * Runs one of several deferred jobs on a ViewOwner, chosen by the kind byte fixed at construction.
 * Kind 0 empties the owner's out-of-frame queue inside a trace section, kind 1 finishes a pending
 * hover exit, and kind 2 or any other value remeasures the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerRunnable
        implements Runnable {
    public final byte $kind;
    public final ViewOwner owner;

    public AndroidOwnerRunnable(
            ViewOwner viewOwner,
            byte b) {
        this.$kind = b;
        this.owner = viewOwner;
    }

    @Override
    public final void run() {
        byte b = this.$kind;
        final ViewOwner view = this.owner;
        switch (b) {
            case 0 -> {
                ActionQueue outOfFrameQueue = view.outOfFrameQueue;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Items are taken from the end until none remain, so an item queued while the
                    // loop runs is also invoked in this same pass.
                    while (!outOfFrameQueue.isEmpty()) {
                        ((Provider2) outOfFrameQueue.removeLast()).invoke();
                    }
                } finally {
                    Trace.endSection();
                }
            }
            case 1 -> {
                // The pending flag is cleared before the event is checked, so it is dropped even
                // when only a warning follows.
                view.hoverPending = false;
                MotionEvent motionEvent = view.lastHoverEvent;
                // Throws NullPointerException when no hover event was stored, before any action is
                // read.
                motionEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT
                if (motionEvent.getActionMasked() == 10) {
                    view.dispatchHoverExit(motionEvent);
                    return;
                }
                Diagnostics.warn("The ACTION_HOVER_EXIT event was not cleared.");

            }
            case 2 -> ViewOwner.remeasureRoot(view.getRoot());
            default -> ViewOwner.remeasureRoot(view.getRoot());
        }

    }
}
