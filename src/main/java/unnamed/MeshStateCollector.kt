package unnamed

import android.util.Log

class MeshStateCollector(
    val flag: FlagHolder,
    val viewModel: ChatViewModel,
    val mode: Byte
) : ValueCollector<Any> {
    companion object {
        private const val TAG_FLUSH = "OutboxFlusher"
        private const val TAG_BT = "MeshStateVM"
    }

    /**
     * This constructor defaults to mode 1, the Bluetooth handler.
     */
    constructor(viewModel: ChatViewModel, flag: FlagHolder) : this(flag, viewModel, 1)

    suspend fun flushQueued(snapshot: Set<*>) {
        // The flag marks a flush as already done. An empty snapshot clears it, so the flush runs
        // only on the first non-empty snapshot after an empty one.
        if (snapshot.isEmpty() || flag.value) {
            flag.value = snapshot.isNotEmpty()
            return
        }
        val store = viewModel.store
        // Each conversation is flushed at most once, and only if it has an outgoing queued
        // message.
        store.getConversations().conversations.value.values.forEach { conversation ->
            if (conversation.messages.any { it.isOutgoing && it.deliveryStatus == DeliveryStatus.QUEUED }) {
                viewModel.flushConversation(conversation.peerIdHex)
            }
        }
        flag.value = true
    }

    /**
     * [flushQueued] in the form its Java frame [IteratorContinuation] runs it: the first entry
     * flushes [snapshot] with the frame as completion; the frame re-enters with the sign bit of its
     * label set once that ended, and gets its result.
     */
    fun processEvent(snapshot: Set<*>?, frame: IteratorContinuation): Any? {
        if (frame.label and Int.MIN_VALUE != 0) {
            frame.label = frame.label and Int.MAX_VALUE
            kr0.b(frame.result)
            return kotlin.Unit
        }
        return runIn(frame) { flushQueued(snapshot ?: emptySet<Any>()) }
    }

    // Mode 0 handles transport availability, mode 1 the Bluetooth state, any other mode a set of values.
    override suspend fun emit(v: Any) {
        when (mode) {
            0.toByte() -> {
                val booleanValue = v as Boolean
                // The flag holds the previous availability, so this runs only when transports go
                // from available to lost. SENT outgoing messages are marked QUEUED again.
                if (!booleanValue && flag.value) {
                    val store = viewModel.store
                    var requeued = 0
                    for (conversation in store.getConversations().conversations.value.values) {
                        for (message in conversation.messages) {
                            if (message.isOutgoing && message.deliveryStatus == DeliveryStatus.SENT) {
                                store.getConversations().updateStatus(conversation.peerIdHex, message.id, DeliveryStatus.QUEUED)
                                requeued++
                            }
                        }
                    }
                    if (requeued > 0) {
                        Log.i(TAG_FLUSH, "all transports lost \u2014 requeued $requeued SENT message(s)")
                    }
                }
                flag.value = booleanValue
            }
            1.toByte() -> {
                val booleanValue = v as Boolean
                val notifier = viewModel.notifier
                val store = viewModel.store
                val noAttributes = EmptyAttributes
                // Here the flag means "mesh stopped because Bluetooth went off". Stop only while
                // the mesh is running. Restart only a mesh this path stopped and that is still
                // off.
                // A mesh switched off meanwhile stays off when Bluetooth comes back.
                if (booleanValue && !store.sync.running.value) return
                if (!booleanValue) {
                    if (store.getDatabase().running) {
                        Log.i(TAG_BT, "BT off detected \u2014 stopping mesh")
                        EventLog.record(MeshEvent.BLUETOOTH_OFF_DETECTED, noAttributes)
                        store.getDatabase().stop()
                        flag.value = true
                        notifier.post("Bluetooth apagado: mesh detenida.")
                    }
                } else if (flag.value && !store.getDatabase().running) {
                    Log.i(TAG_BT, "BT on detected \u2014 restarting mesh (was auto-stopped)")
                    EventLog.record(MeshEvent.BLUETOOTH_RESTORED, noAttributes)
                    flag.value = false
                    store.getDatabase().start()
                    notifier.post("Bluetooth restaurado: mesh activa.")
                }
            }
            else -> flushQueued(v as Set<*>)
        }
    }
}
