/*
 * create forwards to createWithHandler with a null backup handler, so implementers only need to
 * supply createWithHandler.
 */
package unnamed;

import java.util.Map;

public interface ResultFactory extends ResultSource {
    default ResultValue create(int endx, int endy, Map response, ContentLambda block) {
        return createWithHandler(endx, endy, response, null, block);
    }

    ResultValue createWithHandler(int endx, int endy, Map response, MultiActionFunction backupHandler, ContentLambda block);
}
