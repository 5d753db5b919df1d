package unnamed;

import java.util.concurrent.Executor;

/** An executor of database work. */
public interface CoroutineExecutor extends Executor {
}
