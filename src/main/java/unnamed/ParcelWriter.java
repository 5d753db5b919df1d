package unnamed;

import android.os.Parcel;

/**
 * Play services' safe-parcel writer: each field goes under its id with its length, so a reader
 * can skip what it does not know; an object is a header field whose length is filled in at its end.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens an object (or field) header under id and gives the position its length is written at. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the length of what followed the header opened at start. */
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, start);
    }
}
