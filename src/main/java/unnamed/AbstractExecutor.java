package unnamed;

import java.util.concurrent.Executor;

/** A dispatcher that runs its blocks on an executor of its own. */
public interface AbstractExecutor {
    /** That executor, or null when it has none. */
    Executor getExecutor();
}
