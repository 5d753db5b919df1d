/*
 * Callback run for each extra-field record of a zip entry, given the record's header id and data
 * size. Id 1 fills in 64-bit sizes and the offset from the shared input. Id 10 skips 4 bytes and
 * passes the rest to an NTFS timestamp reader. Any other id is ignored, and all results go into
 * holder objects shared with the caller.
 */
package unnamed;

public final class Zip64ExtraParser implements TwoArgFunction {
    public final MeasureHolder input;
    public final LongHolder offset;
    public final long minLength;
    public final SafeCompletable atime;
    public final LongHolder compressedSize;
    public final SafeCompletable mtime;
    public final LongHolder uncompressedSize;
    public final SafeCompletable ctime;
    public final BooleanHolder seenFlag;

    public Zip64ExtraParser(BooleanHolder seenFlag, long j, LongHolder size, MeasureHolder source, LongHolder compressed, LongHolder headerOffset, SafeCompletable modified, SafeCompletable accessed, SafeCompletable created) {
        this.seenFlag = seenFlag;
        this.minLength = j;
        this.uncompressedSize = size;
        this.input = source;
        this.compressedSize = compressed;
        this.offset = headerOffset;
        this.mtime = modified;
        this.atime = accessed;
        this.ctime = created;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int headerId = ((Integer) obj).intValue();
        long dataSize = ((Long) obj2).longValue();

        if (headerId == 1) {
            // seenFlag lives outside this call, so a second zip64 record passed to the same parser
            // fails.
            if (this.seenFlag.value) {
                ZipErrors.fail("bad zip: zip64 extra repeated");
                return null;
            }
            this.seenFlag.value = true;
            // minLength comes from the caller; a shorter record fails before anything is read.
            if (dataSize < this.minLength) {
                ZipErrors.fail("bad zip: zip64 extra too short");
                return null;
            }
            // As the ZIP format defines, a field is read from the extra only when its 32-bit value
            // is the all-ones marker 4294967295. The order is uncompressed size, compressed size,
            // then offset, and fields without the marker consume no bytes. For example, if only
            // the compressed size holds the marker, exactly one 8-byte value is read.
            this.uncompressedSize.value = this.uncompressedSize.value == 4294967295L ? this.input.readLongLe() : this.uncompressedSize.value;
            this.compressedSize.value = this.compressedSize.value == 4294967295L ? this.input.readLongLe() : this.compressedSize.value;
            this.offset.value = this.offset.value == 4294967295L ? this.input.readLongLe() : this.offset.value;
        } else if (headerId == 10) {
            if (dataSize < 4L) {
                ZipErrors.fail("bad zip: NTFS extra too short");
                return null;
            }
            // After the first 4 bytes are skipped, the remaining dataSize - 4 bytes are parsed as
            // nested records; for example, a dataSize of 32 leaves 28.
            this.input.skip(4L);
            ZipExtras.readExtras(this.input, (int) (dataSize - 4L), new NtfsTimestampReader(this.mtime, this.input, this.atime, this.ctime));
        }
        // Records with other header ids return here without reading, so their bytes are not
        // consumed in this method.
        return KotlinUnit.INSTANCE;
    }
}
