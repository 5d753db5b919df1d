/*
 * Exposes the app's mesh, relay, profile, key and storage state to the UI as flows read from the
 * shared container, and derives two combined views from them: a chat list and storage statistics.
 * The init blocks forward messenger errors and notices into local shared flows, start the relay
 * link and the mesh, and flush the outbox for each peer hex that connectedPeers emits. flushOutbox
 * sends a peer's queued messages once its Noise session is established, using the first queued
 * message to start the handshake when needed. Companion helpers format byte counts and epoch
 * milliseconds for display.
 */
package com.dorlaza.meshchat.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlaza.meshchat.domain.PeerID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import unnamed.ChatScope

open class ChatViewModel(container: AppContainer) : ChatScope(container, container.errorChannel) {
    val peers = container.mesh().peers

    init {
        // Reading the transport creates it together with the view model.
        container.transport
    }

    val settings = container.appSettings.state
    val profile = container.profileStore.state
    val relayStatus = container.relay().statusFlow
    val syncState = container.relayLink.state
    val connections = container.meshTransport().pendingState
    val autoSyncState = container.getAutoSync().enabled.state
    val linkState = container.linking.state
    val keyState = container.keys.state
    val contacts = container.messenger.contactBook.contacts
    /**
     * Builds one item per conversation, matched by peer hex: the first matching contact, or null,
     * and the last matching message in repository order, or null. The list stays empty until a
     * collector subscribes and all three sources have emitted.
     */
    val chats = combine(
        container.messageRepository.messages,
        container.messenger.contactBook.contacts,
        container.conversationRepository.conversations,
    ) { messageList, contactList, conversationList ->
        conversationList.map { conversation ->
            ChatListItem(
                conversation,
                contactList.firstOrNull { it.peerHex == conversation.peerIdHex },
                messageList.lastOrNull { it.peerHex == conversation.peerIdHex },
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    /**
     * With no replay, events emitted while nothing collects are dropped. The extra buffer lets
     * emit return without suspending while up to four events wait for a slow collector.
     */
    private val errorEvents = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val errors = errorEvents.asSharedFlow()
    private val noticeEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val notices = noticeEvents.asSharedFlow()

    init {
        viewModelScope.launch { container.messenger.errors.collect { errorEvents.emit(it) } }
        // collect handles peers one at a time, so a flush that polls for a session can hold up the
        // next connected peer's flush for as long as ten seconds.
        viewModelScope.launch { container.mesh().connectedPeers.collect { peerHex -> flushOutbox(peerHex) } }
        viewModelScope.launch { container.messenger.notices.collect { noticeEvents.emit(it) } }
        viewModelScope.launch { container.relayLink.start() }
        viewModelScope.launch { container.meshStarter.start() }
    }

    /**
     * Until all four sources emit, collectors see the zeroed initial StorageStats with "0 B" sizes
     * and a dash for the oldest message.
     */
    val storageStats = combine(
        container.fileStore.files,
        container.messenger.contactBook.contacts,
        container.messageRepository.messages,
        container.databaseFile.stats,
    ) { fileList, contactList, messageList, databaseStats ->
        val attachmentBytes = fileList.sumOf { it.size }
        StorageStats(
            databaseStats.sizeBytes,
            attachmentBytes,
            formatBytes(databaseStats.sizeBytes),
            formatBytes(attachmentBytes),
            messageList.size.toLong(),
            fileList.size.toLong(),
            messageList.minOfOrNull { it.timestamp }?.let { formatTimestamp(it) } ?: "\u2014",
            contactList.size,
            messageList.count { it.attachment != null },
            fileList,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        StorageStats(0L, 0L, "0 B", "0 B", 0L, 0L, "\u2014", 0, 0, emptyList()),
    )

    /**
     * Returns early when nothing is queued for the peer or the hex does not parse as a PeerID.
     * Messages that fail to send keep their status and stay queued.
     */
    suspend fun flushOutbox(peerHex: String) {
        val queued = container.messageRepository.queuedFor(peerHex)
        if (queued.isEmpty()) return
        val peerId = runCatching { PeerID.fromHex(peerHex) }.getOrNull() ?: return
        Log.i("OutboxFlusher", "flushing ${queued.size} queued msg(s) for $peerHex")
        val session = container.noiseSessions.sessionFor(peerId)
        if (session.state !is SessionEstablished) {
            // Sending the first queued message starts the handshake.
            val first = queued.first()
            val triggerError = runCatching {
                val attachment = first.attachment
                if (attachment != null) {
                    // A read that throws, or an empty file, becomes an error, so the attachment is
                    // treated as a failed send and is not passed on with no bytes.
                    val bytes = runCatching { container.attachments.readBytes(attachment.path) }
                        .getOrElse { ByteArray(0) }
                    if (bytes.isEmpty()) error("attachment unreadable")
                    container.messenger.sendAttachment(peerId, attachment.name, attachment.mimeType, bytes, first.id)
                } else {
                    container.messenger.sendText(peerId, first.text, first.id, first.timestamp)
                }
            }.exceptionOrNull()
            triggerError?.let {
                Log.w("OutboxFlusher", "handshake trigger failed: ${it.message}")
            }
            // Polls every 250 ms for at most 10000 ms, about 40 checks. On timeout it returns,
            // leaves all messages queued and relies on the next connection to try again.
            var waited = 0L
            while (session.state !is SessionEstablished) {
                if (waited >= 10000L) {
                    Log.w("OutboxFlusher", "noise session not established for $peerHex; will retry on next reconnect")
                    return
                }
                delay(250L)
                waited += 250L
            }
            // The trigger message is marked SENT only once the session is established and its send
            // went through; otherwise it stays queued for the loop below.
            if (triggerError == null) container.messageRepository.updateStatus(peerHex, first.id, MessageStatus.SENT)
        }
        // The queue is read again after the handshake step, so it reflects the SENT update made
        // there. Each message is tried on its own, and one failure does not stop the rest.
        for (message in container.messageRepository.queuedFor(peerHex)) {
            runCatching {
                val attachment = message.attachment
                if (attachment == null) {
                    container.messenger.sendText(peerId, message.text, message.id, message.timestamp)
                } else {
                    val bytes = runCatching { container.attachments.readBytes(attachment.path) }
                        .getOrElse { ByteArray(0) }
                    if (bytes.isEmpty()) error("attachment unreadable")
                    container.messenger.sendAttachment(peerId, attachment.name, attachment.mimeType, bytes, message.id)
                }
            }.onSuccess {
                container.messageRepository.updateStatus(peerHex, message.id, MessageStatus.SENT)
            }.onFailure {
                Log.w("OutboxFlusher", "retry failed for ${message.id}: ${it.message}")
            }
        }
    }

    /**
     * Returns null while the service has no identity; selfPeerId below follows the same rule.
     */
    fun fingerprint(): String? = container.getService().identity.value?.fingerprint()
    fun selfPeerId(): String? = container.getService().identity.value?.peerId()?.toHex()
    fun refresh() {
        // Starts a sync in the view model scope and returns at once without waiting for the
        // result.
        viewModelScope.launch { container.relayLink.syncNow() }
    }

    companion object {
        /**
         * Integer division truncates, so 1536 gives "1 KB" and 1048575 gives "1023 KB". Negative
         * input falls into the first branch.
         */
        fun formatBytes(l: Long): String = when {
            l < 1024 -> "$l B"
            l < 1024 * 1024 -> "${l / 1024} KB"
            l < 1024L * 1024 * 1024 -> "${l / (1024 * 1024)} MB"
            else -> "${l / (1024 * 1024 * 1024)} GB"
        }

        /**
         * Converts to the device's current time zone and zero-pads each field into "year-MM-DD
         * HH:MM". Seconds are dropped, so month 3 becomes "03".
         */
        fun formatTimestamp(ms: Long): String {
            val t = Instant.fromEpochMilliseconds(ms)
                .toLocalDateTime(TimeZone.currentSystemDefault())
            val month = t.monthNumber.toString().padStart(2, '0')
            val day = t.dayOfMonth.toString().padStart(2, '0')
            val hour = t.hour.toString().padStart(2, '0')
            val minute = t.minute.toString().padStart(2, '0')
            return "${t.year}-$month-$day $hour:$minute"
        }
    }
}
