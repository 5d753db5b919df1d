package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Receives an activity-result output, by kind: kind 1 completes the PermissionsHelper's pending
 * request; kind 2 hands it to the callback that the state target holds.
 */
public final class ResultCallback {
    public final Object target;
    public final byte kind;

    public ResultCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onResult(Object result) {
        switch (kind) {
            case 1: {
                CompletableDeferred pending = ((PermissionsHelper) target).getPendingResult();
                if (pending != null) {
                    pending.complete(result);
                }
                return;
            }
            case 2:
                ((ContentLambda) ((ColorProvider) target).getValue()).invoke(result);
                return;
            default:
                throw new IllegalStateException("No result handling is written for kind " + kind);
        }
    }
}
