/*
 * Receives upload batches from the measurement service over Binder and hands them to waiting
 * threads through the shared AtomicReference, which also serves as the monitor.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {
    public final AtomicReference batchesRef;
    public final MeasurementServiceOwner serviceHolder;

    public UploadBatchesCallbackStub(MeasurementServiceOwner serviceOwner, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.batchesRef = atomicReference;
        this.serviceHolder = serviceOwner;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only transaction code 2 is handled; other codes return false.
        if (code != 2) {
            return false;
        }
        UploadBatchesParcel uploadBatches = (UploadBatchesParcel) ParcelHelper.readTypedObject(data, UploadBatchesParcel.CREATOR);
        // Leftover data in the parcel after the typed object is rejected before the callback runs.
        ParcelHelper.enforceNoDataAvail(data);
        onUploadBatches(uploadBatches);
        return true;
    }

    @Override
    public final void onUploadBatches(UploadBatchesParcel uploadBatches) {
        AtomicReference atomicReference = this.batchesRef;
        // Locking the reference that waiters block on makes the set happen before notifyAll, so a
        // woken thread sees the new batches.
        synchronized (atomicReference) {
            MeasurementLogger measurementLogger = ((MeasurementService) this.serviceHolder.service).logger;
            // The logger is checked for initialization before the batch count is logged.
            MeasurementService.ensureInitialized(measurementLogger);
            measurementLogger.detailLog.log(uploadBatches.batches.size(), "[sgtm] Got upload batches from service. count");
            atomicReference.set(uploadBatches);
            atomicReference.notifyAll();
        }
    }
}
