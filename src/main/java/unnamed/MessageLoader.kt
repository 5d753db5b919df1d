/*
 * Reads and writes peer and message rows through DatabaseRunner. mergePeerRecord folds the peer
 * stored under one id into the one under another, then issues the SendRequest and LookupRequest
 * steps keyed by both ids. mergeRecord updates a peer's summary from one message and stores both.
 * loadMessagesByPeer fills per-peer lists from a single IN query and splits large key sets into
 * chunks. The companion entry lets Java code drive mergePeerRecord through its own continuation
 * frame.
 */
package unnamed

import com.dorlaza.meshchat.data.db.AppDatabase
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max

class MessageLoader(val database: AppDatabase) {
    /**
     * Both holders are built with the same arguments except the handler code: 0 here and 1 for
     * pendingFlow.
     */
    @JvmField val fetchFlow = FlowStateHolder(19, EntityInsertHandler(0), EntityUpdateHandler(0), false)

    @JvmField val pendingFlow = FlowStateHolder(19, EntityInsertHandler(1), EntityUpdateHandler(1), false)

    // Merges the record stored under peerIdHex into the one stored under aliasHex.
    suspend fun mergePeerRecord(peerIdHex: String, aliasHex: String): Unit = when {
        // Merging an id into itself does nothing, so nothing is read or written.
        peerIdHex == aliasHex -> Unit
        else -> {
            // Reads the source peer with lookup code 2, the read-only, non-transactional form used
            // for every single-peer read here.
            val record = DatabaseRunner.run(
                request = LookupRequest(peerIdHex, 2),
                database = database,
                readOnly = true,
                transaction = false,
            ) as PeerRecord?
            if (record == null) {
                // With no source record there is nothing to fold, so no write happens, even if
                // aliasHex exists.
                Unit
            } else {
                val aliasRecord = DatabaseRunner.run(
                    request = LookupRequest(aliasHex, 2),
                    database = database,
                    readOnly = true,
                    transaction = false,
                ) as PeerRecord?
                val alias: PeerRecord
                alias = when {
                    // With no alias yet, the source record is copied field for field under
                    // aliasHex.
                    aliasRecord == null -> PeerRecord(
                        peerIdHex = aliasHex,
                        name = record.name,
                        meshId = record.meshId,
                        lastSeenMs = record.lastSeenMs,
                        lastMessage = record.lastMessage,
                        unread = record.unread,
                    )

                    else -> {
                        // Alias fields win unless they are null or older: a null alias name falls
                        // back to the source name, the alias meshId is always kept, and the later
                        // lastSeenMs and its message survive. For example, alias lastSeenMs 500
                        // with 2 unread and source 700 with 3 unread give lastSeenMs 700, the
                        // source's lastMessage and 5 unread. On a tie, the alias message is kept.
                        val mergedName = aliasRecord.name ?: record.name
                        val mergedMeshId = aliasRecord.meshId
                        val mergedSeenMs = max(aliasRecord.lastSeenMs, record.lastSeenMs)
                        val mergedMessage = when {
                            aliasRecord.lastSeenMs >= record.lastSeenMs -> aliasRecord.lastMessage
                            else -> record.lastMessage
                        }
                        val mergedUnread = aliasRecord.unread + record.unread
                        PeerRecord(
                            peerIdHex = aliasHex,
                            name = mergedName,
                            meshId = mergedMeshId,
                            lastSeenMs = mergedSeenMs,
                            lastMessage = mergedMessage,
                            unread = mergedUnread,
                        )
                    }
                }

                // Writes the merged alias with ActionDispatcher code 12, the same request
                // mergeRecord uses to store a peer. The four writes run in this order, each as its
                // own transaction.
                DatabaseRunner.run(
                    request = ActionDispatcher(
                        this,
                        alias,
                        12,
                    ),
                    database = database,
                    readOnly = false,
                    transaction = true,
                )
                // The two SendRequest calls carry the same ids and differ only in actionType: 1
                // before the code-3 lookup on peerIdHex and 2 after it.
                DatabaseRunner.run(
                    request = SendRequest(
                        sessionIdHex = aliasHex,
                        oldPeerIdHex = peerIdHex,
                        actionType = 1,
                    ),
                    database = database,
                    readOnly = false,
                    transaction = true,
                )
                // Uses the same LookupRequest type as the reads above, but with code 3 and run as
                // a writable transaction.
                DatabaseRunner.run(
                    request = LookupRequest(peerIdHex, 3),
                    database = database,
                    readOnly = false,
                    transaction = true,
                )
                DatabaseRunner.run(
                    request = SendRequest(
                        sessionIdHex = aliasHex,
                        oldPeerIdHex = peerIdHex,
                        actionType = 2,
                    ),
                    database = database,
                    readOnly = false,
                    transaction = true,
                )
                Unit
            }
        }
    }

    /**
     * Records one message: folds it into the stored summary for peerIdHex, creating the peer if
     * absent, then stores the message itself.
     */
    suspend fun mergeRecord(peerIdHex: String, name: String?, record: LookupResult, meshIdHex: String) {
        val observed = peerIdHex
        val current = DatabaseRunner.run(
            request = LookupRequest(peerIdHex, 2),
            database = database,
            readOnly = true,
            transaction = false,
        ) as PeerRecord?
        val mergedSeenMs = maxOf(current?.lastSeenMs ?: 0L, record.timestampMs)
        val mergedUnread = current?.unread ?: 0
        // Only incoming messages raise the unread count
        val unreadDelta = when {
            record.isOutgoing -> 0
            else -> 1
        }
        // A new peer starts at 0 unread, so its first incoming message gives 1 and an outgoing one
        // gives 0.
        val withUnread = mergedUnread + unreadDelta
        val mergedName = when {
            // A null name keeps the stored one, which is itself null for a new peer.
            name == null -> current?.name
            else -> name
        }
        // The stored meshId is kept; a new peer gets meshIdHex as its meshId.
        val markedMeshIdHex = current?.meshId ?: meshIdHex
        val updatedPeer = PeerRecord(
            peerIdHex = observed,
            name = mergedName,
            meshId = markedMeshIdHex,
            lastSeenMs = mergedSeenMs,
            // The newest message by time stays the preview: an older one stored late leaves it.
            lastMessage = if (current == null || record.timestampMs >= current.lastSeenMs) record.content else current.lastMessage,
            unread = withUnread,
        )

        // The peer is written before the message, with ActionDispatcher code 12 for the peer and
        // 11 for the message record.
        DatabaseRunner.run(
            request = ActionDispatcher(
                this,
                updatedPeer,
                12,
            ),
            database = database,
            readOnly = false,
            transaction = true,
        )

        DatabaseRunner.run(
            request = ActionDispatcher(
                this,
                record,
                11,
            ),
            database = database,
            readOnly = false,
            transaction = true,
        )

    }

    /** [loadMessagesByPeer] as the conversations' load calls it. */
    @Suppress("UNCHECKED_CAST")
    fun loadMessages(db: DbConnection, groups: GroupMap) =
        loadMessagesByPeer(db as DatabaseConnection, groups as ChunkedMap<String, MutableList<LookupResult>>)

    /**
     * Appends every message row whose peer_id_hex equals a key to that key's list. Lists are only
     * added to and never cleared, and keys with no rows keep their list unchanged.
     */
    fun loadMessagesByPeer(
        db: DatabaseConnection,
        messagesByPeer: ChunkedMap<String, MutableList<LookupResult>>,
    ) {
        when {
            // An empty map would build an empty IN () clause, so the method returns before any
            // query.
            messagesByPeer.isEmpty() -> return
            // Large maps are queried in chunks of at most 999 keys
            messagesByPeer.size > 999 -> {
                // One chunk map is reused and cleared after each recursive call, so 2500 keys run
                // as queries of 999, 999 and 502 keys. Clearing does not lose results, because the
                // lists it held are the caller's own objects and are already filled.
                val chunk = ChunkedMap<String, MutableList<LookupResult>>(999)
                var count = 0

                for (i in 0 until messagesByPeer.size) {
                    chunk.put(messagesByPeer.keyAt(i), messagesByPeer.valueAt(i))
                    count++
                    if (count == 999) {
                        loadMessagesByPeer(db, chunk)
                        chunk.clear()
                        count = 0
                    }
                }
                // A count of 0 here means the size was an exact multiple of 999, so every chunk
                // has already run.
                when (count) {
                    0 -> {}
                    else -> loadMessagesByPeer(db, chunk)
                }
            }

            else -> {
                // Adds one comma-separated ? placeholder per key, so 3 keys give IN (?,?,?).
                val builder = StringBuilder()
                builder.append("SELECT `id`,`peer_id_hex`,`is_outgoing`,`sender_name`,`sender_peer_id_hex`,`content`,`timestamp_ms`,`is_encrypted`,`delivery_status`,`attachment_file_name`,`attachment_mime_type`,`attachment_size_bytes`,`attachment_local_path`,`last_attempt_ms` FROM `messages` WHERE `peer_id_hex` IN (")
                val size = messagesByPeer.size
                var i = 0
                while (i < size) {
                    builder.append("?")
                    when {
                        i < size - 1 -> builder.append(",")
                        else -> {}
                    }
                    i++
                }
                builder.append(")")
                val stmt = db.prepare(builder.toString())
                var argIndex = 1
                // Binding is 1-based, so argument n gets the key at map index n - 1, in the same
                // order as the placeholders.
                while (argIndex <= messagesByPeer.size) {
                    stmt.bindString(argIndex, messagesByPeer.keyAt(argIndex - 1))
                    argIndex++
                }

                try {
                    // If the result lacks a peer_id_hex column the index is -1, and no rows are
                    // read.
                    val peerIdx = StatementUtil.getColumnIndex(stmt, "peer_id_hex")
                    when (peerIdx) {
                        -1 -> {}
                        else -> {

                            while (stmt.step()) {
                                val key = stmt.getString(peerIdx)
                                // Rows are matched to lists by their peer_id_hex value; a row
                                // whose key is not in the map is skipped.
                                val list = messagesByPeer[key]
                                if (list != null) {
                                    // The fields are read by position, 0 to 13, in the order of
                                    // the SELECT list above, so changing that list means changing
                                    // these indexes.
                                    val messageId = stmt.getString(0)
                                    val peerId = stmt.getString(1)
                                    // Boolean columns hold integers, and any nonzero value reads
                                    // as true.
                                    val isOutgoing = stmt.getLong(2).toInt() != 0
                                    val senderName = stmt.getString(3)
                                    val senderPeerId = stmt.getString(4)
                                    val content = stmt.getString(5)
                                    val timestamp = stmt.getLong(6)
                                    val encrypted = stmt.getLong(7).toInt() != 0
                                    val deliveryState = stmt.getString(8)
                                    // The four attachment columns may be NULL; each is checked
                                    // with isNull first and maps to null.
                                    val filename = when {
                                        stmt.isNull(9) -> null
                                        else -> stmt.getString(9)
                                    }
                                    val mimeType = when {
                                        stmt.isNull(10) -> null
                                        else -> stmt.getString(10)
                                    }
                                    val size = when {
                                        stmt.isNull(11) -> null
                                        else -> stmt.getLong(11)
                                    }
                                    val localPath = when {
                                        stmt.isNull(12) -> null
                                        else -> stmt.getString(12)
                                    }
                                    val lastAttempt = stmt.getLong(13)

                                    list.add(
                                        LookupResult(
                                            id = messageId,
                                            peerIdHex = peerId,
                                            isOutgoing = isOutgoing,
                                            senderName = senderName,
                                            senderPeerIdHex = senderPeerId,
                                            content = content,
                                            timestampMs = timestamp,
                                            isEncrypted = encrypted,
                                            deliveryState = deliveryState,
                                            attachmentFileName = filename,
                                            attachmentMimeType = mimeType,
                                            attachmentSizeBytes = size,
                                            attachmentLocalPath = localPath,
                                            lastAttemptMs = lastAttempt,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                } finally {
                    // The statement is closed even when reading a row throws.
                    stmt.close()
                }
            }
        }
    }

    companion object {
        /**
         * [mergePeerRecord] in the form its Java frame [StateMachineContinuation] runs it: the
         * first entry merges the frame's ids (or the ones given) with the frame as completion; the
         * frame re-enters with the sign bit of its label set once that ended, and gets its result.
         */
        @JvmStatic
        fun mergePeerRecord(loader: MessageLoader, peerIdHex: String?, aliasHex: String?, frame: StateMachineContinuation): Any? {
            // Int.MIN_VALUE is the sign bit alone and Int.MAX_VALUE is every other bit, so the
            // mask below clears just that flag and keeps the rest of the label.
            if (frame.label and Int.MIN_VALUE != 0) {
                frame.label = frame.label and Int.MAX_VALUE
                kr0.b(frame.result)
                return Unit
            }
            // Null arguments fall back to the id and token held by the frame.
            val run: suspend () -> Any? = { loader.mergePeerRecord(peerIdHex ?: frame.id, aliasHex ?: frame.token) }
            // Returns COROUTINE_SUSPENDED if the merge suspends, in which case frame is resumed
            // later; otherwise returns the result directly.
            return run.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}
