package unnamed;

/** A source that reads ahead into a buffer. */
public interface BufferedInput {
    /** Reads ahead until at least byteCount bytes are buffered, or the source ends. */
    void require(long byteCount);

    Buffer buffer();

    /** The bytes read ahead. */
    final class Buffer {
        public long size;

        public void skip(long byteCount) {
            size -= Math.min(byteCount, size);
        }
    }
}
