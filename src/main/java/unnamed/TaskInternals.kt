// Stand-ins for the renamed library parts that ResumableTask calls with its own frame as the
// continuation: Room's suspending run, kotlinx's delay and scope, and Compose's scroll priority.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Runs [block] with [continuation] as its completion: its result, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
internal fun runIn(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Room's performSuspending: [DatabaseRunner.run] with the caller's frame. */
object ib6 {
    @JvmStatic
    fun d(request: ContentLambda, database: RoomDatabase, continuation: Continuation<*>, readOnly: Boolean, transaction: Boolean): Any? =
        runIn(continuation) { DatabaseRunner.run(request, database, readOnly, transaction) }
}

/** kotlinx's delay. */
object sc6 {
    @JvmStatic
    fun b(timeMillis: Long, continuation: Continuation<*>): Any? = runIn(continuation) { delay(timeMillis) }
}

/** A kotlinx coroutine scope (also [unnamed.CoroutineScope]). */
interface bo0 : unnamed.CoroutineScope

/** Compose's mutate priorities. */
enum class w13 { Default, UserInput, PreventUserInput }

/** A scrollable state: [c] stops any scroll by running at [priority]; [b] tells whether one is in progress. */
interface su4 {
    fun c(priority: w13, continuation: Continuation<*>): Any?

    fun b(): Boolean
}

/** The test of [gj6.e]: true once [scrollable] is no longer scrolling. */
class lt(private val scrollable: su4, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") mask: Int) {
    fun test(@Suppress("UNUSED_PARAMETER") value: Any?): Boolean = !scrollable.b()
}

/** Waits until [flow] gives a value that passes [condition] (kotlinx's first). */
object gj6 {
    @JvmStatic
    fun e(flow: Flow<Any?>, condition: lt, continuation: Continuation<*>): Any? =
        runIn(continuation) { flow.first { condition.test(it) } }
}
