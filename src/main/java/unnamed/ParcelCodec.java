package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** {@link ParcelHelper} for the bundle callbacks, whose one argument is a bundle. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static Object readTypedObject(Parcel parcel) {
        return ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        ParcelHelper.enforceNoDataAvail(parcel);
    }
}
