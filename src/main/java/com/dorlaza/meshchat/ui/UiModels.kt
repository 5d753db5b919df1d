package com.dorlaza.meshchat.ui

import unnamed.ChatStore
import unnamed.DeliveryStatus
import unnamed.EstablishedState

/** The app container the view model reads: the one container, [ChatStore]. */
typealias AppContainer = ChatStore

/** A message's delivery status, as the view model names it. */
typealias MessageStatus = DeliveryStatus

/** The Noise session state in which messages go out encrypted. */
typealias SessionEstablished = EstablishedState

/** One row of the chat list: the conversation, its contact if known and its last message. */
data class ChatListItem(
    val conversation: Any,
    val contact: ContactView?,
    val lastMessage: OutboxMessage?,
)

/** What the app keeps on the device: the database and attachment sizes and the counts behind them. */
data class StorageStats(
    val databaseBytes: Long,
    val attachmentBytes: Long,
    val databaseSize: String,
    val attachmentSize: String,
    val messageCount: Long,
    val fileCount: Long,
    val oldestMessage: String,
    val contactCount: Int,
    val attachmentMessageCount: Int,
    val files: List<StoredFile>,
)
