/*
 * A parcelable record of a version, two strings, a byte payload, an array of points, a count and
 * nine nested parcelable records. writeToParcel opens an object header, writes each field under
 * its own number from 1 to 15, and then closes the header with the start position that the opening
 * call returned. CREATOR, built by CreatorImpl with byte 23, is the static creator the Android
 * platform looks up for this type.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new CreatorImpl((byte) 23);

    public final int version;
    public final String label;
    public final String description;
    public final byte[] payload;
    public final Point[] points;
    public final int count;
    public final FirstRecord first;
    public final SecondRecord second;
    public final ThirdRecord third;
    public final FourthRecord fourth;
    public final FifthRecord fifth;
    public final SixthRecord sixth;
    public final SeventhRecord seventh;
    public final EighthRecord eighth;
    public final NinthRecord ninth;

    /**
     * The arrays are stored as given and not copied, so later changes made by the caller show up
     * in the record.
     */
    public ParcelableRecord(int version, String label, String description, byte[] payload, Point[] points, int count, FirstRecord first, SecondRecord second, ThirdRecord third, FourthRecord fourth, FifthRecord fifth, SixthRecord sixth, SeventhRecord seventh, EighthRecord eighth, NinthRecord ninth) {
        this.version = version;
        this.label = label;
        this.description = description;
        this.payload = payload;
        this.points = points;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Integer fields get a fixed header of size 4 followed at once by parcel.writeInt, which
        // writes exactly those four bytes, so nothing may be written between the two calls.
        ParcelWriter.writeFixedHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.description);
        ParcelWriter.writeByteArray(parcel, 4, this.payload);
        ParcelWriter.writeTypedArray(parcel, 5, this.points, flags);
        ParcelWriter.writeFixedHeader(parcel, 6, 4);
        parcel.writeInt(this.count);
        // Each nested record is written as its own numbered field, and flags are passed through
        // unchanged.
        ParcelWriter.writeParcelable(parcel, 7, this.first, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.second, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.third, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.fourth, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.fifth, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.sixth, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.seventh, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.eighth, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.ninth, flags);
        ParcelWriter.endObjectHeader(parcel, headerStart);
    }
}
