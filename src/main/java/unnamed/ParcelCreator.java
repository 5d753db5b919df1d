/*
 * Rebuilds a ParcelableStringPair from a safe parcel for every kind: fields 2 and 3 become the
 * name and value, and other fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the safe parcels of the barcode records back, by kind: 6 is a {@link ParcelableStringPair}. */
public class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ParcelableStringPair pair = new ParcelableStringPair();
        parcel.readInt();
        // The header's first int is skipped, and the second is the object's length counted from
        // just after it.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            // The field's id is its low 16 bits, and the next int is its length, so next marks the
            // field's end even when it is not read.
            int id = parcel.readInt() & 0xFFFF;
            int length = parcel.readInt();
            int next = parcel.dataPosition() + length;
            if (id == 2) {
                pair.name = parcel.readString();
            } else if (id == 3) {
                pair.value = parcel.readString();
            }
            parcel.setDataPosition(next);
        }
        return pair;
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}
