package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** Receives an activity-result output, by kind: kind 1 completes the PermissionsHelper's pending request. */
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
            default:
                throw new IllegalStateException("No result handling is written for kind " + kind);
        }
    }
}
