/*
 * Mutable session record: two peer handles, lastSeen, a closed flag and a chunk buffer.
 */
package unnamed;

public final class SessionState {
    public Channel primary;
    public Endpoint secondary;

    public long lastSeen = 0;


    public boolean closed = false;

    public final ChunkBuffer buffer = new ChunkBuffer();
}
