/*
 * Runnable over a FirebaseAuth instance that checks whether some of its collections are empty and
 * throws on the first element it finds. The constructor used decides which collections are
 * checked.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

public final class AuthCleanupTask implements Runnable {

    public final byte kind;
    public final FirebaseAuth b;

    public AuthCleanupTask(FirebaseAuth firebaseAuth) {
        kind = 1;
        b = firebaseAuth;
    }

    /**
     * The marker argument is not stored; it only selects kind 0.
     */
    public AuthCleanupTask(FirebaseAuth firebaseAuth, CleanupMarker marker) {
        kind = 0;
        b = firebaseAuth;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        FirebaseAuth firebaseAuth = this.b;
        // Kind 0 checks d and then b, and kind 1 checks c; when the checked collections are empty
        // the task finishes with no effect.
        switch (kind) {
            case 0:
                Iterator it = firebaseAuth.d.iterator();
                if (it.hasNext()) {
                    // The throw ends the run at the first non-empty collection, so b is never
                    // examined when d has an element.
                    throw CycleDetector.throwAsUncheckedException(it);
                }
                Iterator it2 = firebaseAuth.b.iterator();
                if (it2.hasNext()) {
                    throw CycleDetector.throwAsUncheckedException(it2);
                }
                break;
            default:
                Iterator it3 = firebaseAuth.c.iterator();
                if (it3.hasNext()) {
                    throw CycleDetector.throwAsUncheckedException(it3);
                }
                break;
        }
    }
}
