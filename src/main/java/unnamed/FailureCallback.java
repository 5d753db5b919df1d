/*
 * Receives a failure's int code, its IOException and related bytes.
 */
package unnamed;

import java.io.IOException;

public interface FailureCallback {
    void onFailure(int code, IOException exception, byte[] data);
}
