/*
 * Runnable that passes a stored int code to a target chosen by kind. Kind 0 hands it to an
 * IntConsumer, kind 1 to a Listener, and any other kind treats the target as a set of camera
 * sessions. For sessions, only code 5 does work: it closes each active session's open surfaces
 * while holding that session's lock.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.function.IntConsumer;

public final class SurfaceCloseTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final int code;

    public SurfaceCloseTask(Object target, int code, byte kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.code);
                return;
            case 1:
                ((Listener) this.target).onEvent(this.code);
                return;
            default:
                {
                    // Sessions are visited in the set's insertion order.
                    AbstractCollection sessions = (LinkedHashSet) this.target;
                    int code = this.code;
                    for (CameraSessionState session : (AbstractCollection<CameraSessionState>) sessions) {
                        if (code == 5) {
                            Object mLock = session.lock;
                            // isActive, the null check and all closes run while the session lock
                            // is held once.
                            synchronized (mLock) {
                                if (session.isActive() && session.openSurfaces != null) {
                                    session.debugLog("Close DeferrableSurfaces for CameraDevice error.");
                                    ArrayList surfaces = session.openSurfaces;
                                    // Size is read once before the loop.
                                    int size = surfaces.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object surface = surfaces.get(i);
                                        i++;
                                        ((SurfaceHandle) surface).close();
                                    }
                                }
                                continue;
                            }
                        }
                        // For codes other than 5, each session is only null-checked via getClass.
                        session.getClass();
                    }
                    return;
                }
        }
    }
}
