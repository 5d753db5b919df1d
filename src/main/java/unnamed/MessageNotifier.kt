package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Posts a notification for each private message that arrives while its conversation is not on
 * screen; [state] holds the hex id of the conversation shown, if any.
 */
class MessageNotifier(
    private val context: Context,
    @JvmField val repository: NotificationRepository,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    val state = MutableStateFlow<String?>(null)

    private val manager = context.getSystemService(NotificationManager::class.java)!!

    init {
        // Coming to the foreground clears what was posted while the app was away.
        scope.launch { repository.appVisibilityProvider.visibility.collect(DispatchCollector(this@MessageNotifier, 7)) }
    }

    /** Posts the private-message notification of [peerHex]. */
    fun notifyPrivate(peerHex: String, nickname: String?) {
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Mensajes privados", NotificationManager.IMPORTANCE_HIGH))
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(nickname ?: peerHex.take(8))
            .setContentText("Nuevo mensaje privado")
            .setAutoCancel(true)
            .build()
        manager.notify(peerHex.hashCode(), notification)
    }

    /** Removes the notification posted for [peerHex]. */
    fun clear(peerHex: String) = manager.cancel(peerHex.hashCode())

    /** Removes every notification posted. */
    fun clearAll() = manager.cancelAll()

    private companion object {
        const val CHANNEL = "private_messages"
    }
}

/** Coroutine body that posts the notification of a private message from [peerHex]. */
class PrivateMessageNotifier(
    private val notifier: MessageNotifier,
    private val peerHex: String,
    private val nickname: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        notifier.notifyPrivate(peerHex, nickname)
        return kotlin.Unit
    }
}
