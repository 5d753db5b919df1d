/*
 * Binder stub that turns each incoming transaction into one of four abstract callbacks. Each
 * callback gets a single Bundle read from the parcel. Subclasses supply the four handlers, and
 * dispatchTransaction picks one by transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderStub {
    public BundleCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 2 to 5 map to result, progress, error and complete, in that order. The parcel is
        // checked for leftover data after the Bundle is read and before the handler runs. Any
        // other code returns false, so the caller can treat the transaction as unhandled.
        switch (i) {
            case 2: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(parcel);
                ParcelCodec.enforceNoDataAvail(parcel);
                onResultBundle(bundle);
                return true;
            }
            case 3: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(parcel);
                ParcelCodec.enforceNoDataAvail(parcel);
                onProgressBundle(bundle);
                return true;
            }
            case 4: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(parcel);
                ParcelCodec.enforceNoDataAvail(parcel);
                onErrorBundle(bundle);
                return true;
            }
            case 5: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(parcel);
                ParcelCodec.enforceNoDataAvail(parcel);
                onCompleteBundle(bundle);
                return true;
            }
            default:
                return false;
        }
    }

    public abstract void onCompleteBundle(Bundle bundle);

    public abstract void onErrorBundle(Bundle bundle);

    public abstract void onProgressBundle(Bundle bundle);

    public abstract void onResultBundle(Bundle bundle);
}
