package unnamed;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutorKt;

/** Reaches kotlinx's default delay, which Kotlin code outside kotlinx may not name. */
final class DefaultDelayAccess {
    static Delay get() {
        return DefaultExecutorKt.getDefaultDelay();
    }
}
