/*
 * Completes a pending torch request once a capture result's requested flash mode matches the
 * wanted torch state.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashModeCaptureListener implements CaptureResultListener {
    public final TorchState state;

    public FlashModeCaptureListener(TorchState state) {
        this.state = state;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        TorchState state = this.state;
        if ((ResultCompleter) state.pendingCompleter == null) {
            return false;
        }
        Integer flashMode = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
        // FLASH_MODE 2 is CaptureRequest.FLASH_MODE_TORCH; a missing key counts as off, and a
        // mismatch leaves the request pending for a later result.
        if ((flashMode != null && flashMode.intValue() == 2) != state.torchEnabled) {
            return false;
        }
        ((ResultCompleter) state.pendingCompleter).set(null);
        state.pendingCompleter = null;
        return false;
    }
}
