/*
 * Writes a name and value pair to a Parcel as string fields 2 and 3 inside a header, with CREATOR
 * supplying instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelCreator((byte) 6);
    public String name;
    public String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tmp = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.endHeader(parcel, tmp);
    }
}
