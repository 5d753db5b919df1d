/*
 * Callbacks for a decode attempt, taking either a zxing Result or an Exception and each returning
 * a boolean.
 */
package unnamed;

import com.google.zxing.Result;

public interface ResultHandler {
    boolean handleException(Exception e);

    boolean handleResult(Result result);
}
