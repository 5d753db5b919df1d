/*
 * Static logging and parsing helpers. debug, warning and error log under a tag prefixed with
 * "TRuntime." only when that tag is loggable at the matching level. hexValue converts one hex
 * digit, and logAsync hands a logging job to an executor.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public abstract class RuntimeLog {
    public static void debug(String exc, String format, Object obj) {
        String str = "TRuntime.".concat(exc);
        // Level 3 is Log.DEBUG; checking it first skips String.format entirely when debug logging
        // is off.
        if (Log.isLoggable(str, 3)) {
            Log.d(str, String.format(format, obj));
        }
    }

    public static final int hexValue(char c) {
        // The bounds use the character just past each range: ':' follows '9', 'g' follows 'f', and
        // 'G' follows 'F'. For example, 'b' gives 98 - 87 = 11, and 'F' gives 70 - 55 = 15.
        if ('0' <= c && c < ':') {
            return c - 48;
        } else {
            if ('a' <= c && c < 'g') {
                return c - 87;
            } else {
                if ('A' <= c && c < 'G') {
                    return c - 55;
                } else {
                    throw new IllegalArgumentException("Unexpected hex digit: " + c);
                }
            }
        }
    }

    /**
     * Here format is the tag suffix and objs is logged as the message unchanged, with exc attached
     * as the throwable, at level 6, Log.ERROR.
     */
    public static void error(Exception exc, String format, String objs) {
        String str = "TRuntime.".concat(format);
        if (Log.isLoggable(str, 6)) {
            Log.e(str, objs, exc);
        }
    }

    public static void warning(String exc, String format, Object obj) {
        String str = "TRuntime.".concat(exc);
        // Level 5 is Log.WARN.
        if (Log.isLoggable(str, 5)) {
            Log.w(str, String.format(format, obj));
        }
    }

    /**
     * Packs the level, exception, message and arguments into LogArgs, wraps them in an
     * ExecutionTask with a fresh scope, and returns once the task is handed to executor.
     */
    public static final void logAsync(Level level, Executor executor, Exception exc, String msg, Object... args) {

        LogArgs logger = new LogArgs(level, exc, msg, args, (byte) 10);
        int config = ConfigHolder.value;
        TaskContext context = ScopeFactory.createScope();
        SafeCompletable coroutine = new SafeCompletable();
        ExecutionTask task = new ExecutionTask(coroutine, context, logger, (byte) 17, false);
        executor.execute(task);
    }
}
