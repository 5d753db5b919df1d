/*
 * Holds two composable lambda constants plus helpers that raw-DEFLATE a byte array and check
 * whether a node's properties contain the FEATURE key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;

public abstract class CompressionUtils {

    public static final ComposableLambda PRIMARY_CONFIG = new ComposableLambda(-1571120048, false, new DefaultContentLambda());
    public static final ComposableLambda SECONDARY_CONFIG = new ComposableLambda(-1455401925, false, new SwitchingContentLambda((byte) 0));

    public static byte[] compress(byte[] data) {
        // Empty input returns an empty array instead of an empty deflate stream.
        if (data.length == 0) {
            return new byte[0];
        }

        // Level -1 selects the default compression, and nowrap true emits raw deflate with no zlib
        // header or checksum.
        Deflater deflater = new Deflater(-1, true);
        try {
            deflater.setInput(data);
            deflater.finish();

            // A floor of 64 bytes leaves tiny inputs room for the stream's own overhead.
            byte[] buffer = new byte[Math.max(data.length, 64)];
            List<Byte> compressedList = new ArrayList<>(buffer.length);

            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                // Stops if deflate produces nothing, so the loop cannot spin without progress.
                if (count == 0) {
                    break;
                }
                for (int i = 0; i < count; i++) {
                    compressedList.add(buffer[i]);
                }
            }

            return CollectionsUtils.toByteArray(compressedList);
        } finally {
            // Releases the deflater's native memory even when deflate throws.
            deflater.end();
        }
    }

    public static final boolean hasFeature(PropertyNode node) {
        return node.getProperties().entries.contains(Keys.FEATURE);
    }
}
