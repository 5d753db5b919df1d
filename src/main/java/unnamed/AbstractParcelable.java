package unnamed;

import android.os.Parcelable;

/** Play services' safe-parcelable base: a parcelable with no special contents. */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
