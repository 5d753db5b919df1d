package unnamed;

import java.util.Iterator;

/**
 * Stands in for Firebase's listener dispatch: the stand-in auth never signs a user in, so a
 * listener left to notify is a fault, reported as an unchecked exception naming it.
 */
public final class CycleDetector {
    private CycleDetector() {
    }

    public static RuntimeException throwAsUncheckedException(Iterator it) {
        return new IllegalStateException("no Firebase user to notify " + it.next() + " about");
    }
}
