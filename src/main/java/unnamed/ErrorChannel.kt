package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Messages for the user (errors and confirmations) on their way to the screen that shows them.
 * With no collector a message is dropped; up to 4 wait behind a slow one, later ones are dropped.
 */
class ErrorChannel {
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 4)

    val messages: SharedFlow<String> = events.asSharedFlow()

    fun emit(message: String) {
        events.tryEmit(message)
    }
}
