/*
 * Forwards coroutine launches to Launcher.launch and passes the scope, context, start mode, block
 * and mask through unchanged.
 */
package unnamed;

/** {@link Launcher#launch} under another name. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2<?, ?, ?> block, int mask) {
        // Returns the job that Launcher builds.
        return Launcher.launch(scope, context, start, block, mask);
    }
}
