package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * Plain stand-ins for Compose's text toolbar internals as TextActionModeController and
 * ViewActionHandler name them: the floating action mode is started through the platform view and
 * finished when its coroutine is cancelled; one mutex keeps one toolbar at a time.
 */

/** Compose's platform text toolbar: shows the floating menu for a text session until cancelled. */
interface PlatformTextToolbar {
    fun startTextActionMode(session: TextSession, continuation: SuspendContinuation): Any?
}

/** What a text toolbar is shown for. */
interface TextSession

/** Kotlin's suspended marker under another name. */
object CoroutineState {
    @JvmField val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
}

/** [Unit] under another name. */
object UnitResult {
    @JvmField val INSTANCE: Unit = Unit.INSTANCE
}

/** Compose's MutatePriority under another name: the same values ([w13]). */
object MutationPriority {
    @JvmField val Default = w13.Default
}

/** Compose's MutatorMutex: one mutation at a time, over a kotlinx mutex. */
class ScopeState {
    private val mutex = Mutex()

    suspend fun <R> mutate(priority: w13, block: suspend () -> R): R = mutex.withLock { block() }
}

/** The mutation that runs [block] under [state] at [priority] in the caller's scope. */
class CollectFlow(
    private val priority: w13,
    private val state: ScopeState,
    private val block: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runIn(continuation) { state.mutate(priority, block as suspend () -> Any?) }
}

/** Starts the floating action mode of [controller]'s view and finishes it when cancelled. */
class StartActionModeBlock(
    private val controller: TextActionModeController,
    private val session: TextSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? = runIn(continuation) {
        val callback = ActionModeCallbackImpl(controller, session)
        controller.textActionModeCallback = callback
        controller.actionMode = controller.view.startActionMode(callback, ActionMode.TYPE_FLOATING)
        try {
            awaitCancellation()
        } finally {
            controller.actionMode?.finish()
            controller.actionMode = null
        }
    }
}

/** The floating action mode's callback: the menu of [session]; the mode ends when destroyed. */
class ActionModeCallbackImpl(private val controller: TextActionModeController, @JvmField val session: TextSession) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        controller.actionMode = null
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: android.graphics.Rect) {
        (controller.layoutCoordinates.invoke() as? Rect)?.let {
            outRect.set(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())
        }
    }
}

/** A function of one value (Kotlin's Function1) that Compose calls back. */
fun interface ComposeCallback : ContentLambda

/** A function of no value (Kotlin's Function0) that Compose calls back. */
fun interface ComposeAction : Provider2

/** Runs a [ComposeAction] posted to a looper. */
class PostRunnable(private val action: ComposeAction, @Suppress("UNUSED_PARAMETER") kind: Byte) : Runnable {
    override fun run() {
        action.invoke()
    }
}

/**
 * Compose's SnapshotStateObserver as the toolbar uses it: changes it observes are handed to
 * [onChangedExecutor]; it observes between [start] and [stop].
 */
class MenuState(@JvmField val onChangedExecutor: ComposeCallback) {
    @JvmField var started = false

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }
}

/** The effect result that stops [controller]'s state observer when disposed. */
class ActionModeResult(private val owner: Any, @Suppress("UNUSED_PARAMETER") kind: Byte) : Disposable {
    override fun dispose() = if (owner is TextActionModeController) owner.stateObserver.stop() else (owner as DisposableHandle).dispose()
}
