/*
 * Keeps a shared AtomicBoolean set to whether the window's insets controller can currently control
 * the keyboard (IME) insets. Each callback overwrites the flag from the new type mask, so it can
 * turn false again.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/** Notes when the window can control the keyboard's insets. */
public final class InsetsAckListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean acknowledged;

    public InsetsAckListener(AtomicBoolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        acknowledged.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
