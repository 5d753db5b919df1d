/*
 * Parcelable record of an entity header, two strings, and arrays of metadata, attachments, parent
 * keys and relations, written to a Parcel as numbered fields; CREATOR builds instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAccountRecord extends SafeParcelableBase {

    public final Attachment[] attachments;

    public final EntityHeader entityHeader;

    public final String mFqn;

    public final MetadataEntry[] metadata;
    public final String[] parentKeys;

    public final String mCode;

    public ParcelableAccountRecord(EntityHeader entityHeader, String str, String str2, MetadataEntry[] metadata, Attachment[] attachments, String[] parentKeys, Relation[] relations) {

        this.entityHeader = entityHeader;
        this.mFqn = str;
        this.mCode = str2;
        this.metadata = metadata;
        this.attachments = attachments;
        this.parentKeys = parentKeys;
        this.relations = relations;
    }

    public final Relation[] relations;
    public static final Parcelable.Creator<ParcelableAccountRecord> CREATOR = new ParcelCreator((byte) 8);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // p from beginHeader is passed back to finishHeader after the last field, so those two
        // calls must surround every write.
        int p = ParcelWriter.beginHeader(parcel, 20293);
        // Each value is written under its own field number, 1 to 7, and the flags i are passed
        // down to the nested parcelable and the typed arrays.
        ParcelWriter.writeParcelable(parcel, 1, entityHeader, i);
        ParcelWriter.writeString(parcel, 2, mFqn);
        ParcelWriter.writeString(parcel, 3, mCode);
        ParcelWriter.writeTypedArray(parcel, 4, metadata, i);
        ParcelWriter.writeTypedArray(parcel, 5, attachments, i);
        ParcelWriter.writeStringArray(parcel, 6, parentKeys);
        ParcelWriter.writeTypedArray(parcel, 7, relations, i);
        ParcelWriter.finishHeader(parcel, p);
    }
}
