/*
 * Holds a process-wide `ChatStore` slot, a background task scope, and a long list of `LazyValue`
 * services, each wrapped around a numbered factory. Typed getters cast those values to their
 * service types. Alias fields and methods expose the same values under other names. `refresh`
 * holds the sync lock for the whole reset in `resetSections`, which runs in this order: announce
 * leaving, stop the relay client, wait a bounded time for a flow collection, gather attachment
 * paths, run seven named sections through `Telemetry`, then start `relayLink` again.
 */
package unnamed

import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.ui.relayLink

class ChatStore {
    /**
     * The shared slot starts out null and is a mutable static field, so anything reading
     * `instance` has to handle the unset case.
     */
    companion object {
        @JvmField
        var instance: ChatStore? = null
    }

    /**
     * This scope is built from a supervisor job combined with the background dispatcher and is
     * created as soon as the store is constructed, unlike the lazy values below.
     */
    @JvmField
    val scope: TaskScope = Scopes.create(ContextElements.combine(Jobs.supervisor(), WorkDispatchers.background))

    /**
     * `ChatStoreFactory` is given this store as well as its number, while `DefaultFactory` and
     * `StoreFactory` get only a number; the number picks what each factory builds.
     */
    @JvmField val queueStore = LazyValue(DefaultFactory(22))
    @JvmField val uploads = LazyValue(DefaultFactory(24))
    @JvmField val sessionStore = LazyValue(DefaultFactory(29))
    @JvmField val keyStore = LazyValue(StoreFactory(7))
    @JvmField val conversations = LazyValue(ChatStoreFactory(this, 11))
    @JvmField val messages = LazyValue(ChatStoreFactory(this, 12))
    @JvmField val catalog = LazyValue(StoreFactory(8))
    @JvmField val service = LazyValue(ChatStoreFactory(this, 13))
    @JvmField val peerCache = LazyValue(ChatStoreFactory(this, 14))
    @JvmField val meshLinks = LazyValue(StoreFactory(9))
    @JvmField val routes = LazyValue(DefaultFactory(28))
    @JvmField val syncLock = LazyValue(StoreFactory(6))
    @JvmField val statusStore = LazyValue(StoreFactory(10))
    @JvmField val markers = LazyValue(StoreFactory(15))
    @JvmField val database = LazyValue(ChatStoreFactory(this, 21))
    @JvmField val pending = LazyValue(StoreFactory(17))
    @JvmField val identity = LazyValue(StoreFactory(18))
    @JvmField val autoSync = LazyValue(StoreFactory(19))
    @JvmField val contacts = LazyValue(StoreFactory(20))
    @JvmField val profiles = LazyValue(DefaultFactory(23))
    @JvmField val presence = LazyValue(ChatStoreFactory(this, 0))
    @JvmField val channels = LazyValue(DefaultFactory(25))
    @JvmField val contactStore = LazyValue(DefaultFactory(26))
    @JvmField val mesh = LazyValue(ChatStoreFactory(this, 1))
    @JvmField val nodes = LazyValue(ChatStoreFactory(this, 2))
    @JvmField val connectionStore = LazyValue(ChatStoreFactory(this, 3))
    @JvmField val attachmentStore = LazyValue(DefaultFactory(27))
    @JvmField val timers = LazyValue(ChatStoreFactory(this, 4))
    @JvmField val cleanup = LazyValue(ChatStoreFactory(this, 5))
    @JvmField val diagnostics = LazyValue(ChatStoreFactory(this, 6))
    @JvmField val settings = LazyValue(ChatStoreFactory(this, 7))
    @JvmField val counters = LazyValue(StoreFactory(0))
    @JvmField val peerStore = LazyValue(StoreFactory(1))
    @JvmField val registry = LazyValue(StoreFactory(2))
    @JvmField val notificationStore = LazyValue(StoreFactory(3))
    @JvmField val requestStore = LazyValue(StoreFactory(4))
    @JvmField val linkStore = LazyValue(StoreFactory(5))
    @JvmField val alerts = LazyValue(ChatStoreFactory(this, 8))
    @JvmField val syncer = LazyValue(ChatStoreFactory(this, 9))
    @JvmField val draftStore = LazyValue(ChatStoreFactory(this, 10))

    /** The mesh's Noise sessions, as a conversation's status reads them. */
    @JvmField val managerState = LazyValue { getSyncer().noiseSessions }

    /** The contacts' keys, as the contact details read them. */
    fun contacts() = ContactsModel(getContacts().keys)

    /** The permission helper MainActivity hands its launcher to. */
    @JvmField val permissionsHandler = LazyValue(ProviderFactory(9))

    /**
     * Each getter casts with `as`, so if a factory builds some other type, the first call throws a
     * `ClassCastException` rather than returning null.
     */
    fun getDatabase() = database.value as CompositeBleTransport

    fun getConversations() = conversations.value as ChatSession

    fun getCatalog() = catalog.value as PeerManager

    fun getSettings() = settings.value as AndroidContext

    fun getSyncLock() = syncLock.value as SyncLock

    fun getService() = service.value as IdentityStore

    fun getSyncer() = syncer.value as MeshService

    fun getRegistry() = registry.value as BluetoothStateMonitor

    @JvmName("getMesh")
    internal fun getMesh() = mesh.value as RelayClient

    fun getAutoSync() = autoSync.value as AutoSyncSettings

    fun getMessages() = messages.value as MeshStatsRepository

    /**
     * Names other files read the lazy values under: each is one of the values above or built by
     * one factory kind, so each service exists once.
     */
    @JvmField val settingsCache = notificationStore
    @JvmField val retryPolicy = linkStore
    @JvmField val logs = alerts
    @JvmField val notifier = presence
    /**
     * These three are new `LazyValue` objects rather than aliases, so they do not share an
     * instance with any value declared above.
     */
    @JvmField val networkConfig = LazyValue(StoreFactory(13))
    @JvmField val connections = LazyValue(StoreFactory(14))
    @JvmField val pendingState = LazyValue(StoreFactory(16))

    /**
     * `getIdentity` returns the catalog's `PeerManager`, while `identity()` below returns the
     * `IdentityStore` from `getService`; the two names lead to different objects.
     */
    fun getIdentity() = getCatalog()

    fun getContacts() = contacts.value as MessageLog

    /** The accessors under the names the view models and the relay adapter use. */
    fun mesh() = getSyncer()

    internal fun relay() = getMesh()

    fun meshTransport() = getDatabase()

    fun conversationStore() = getConversations()

    fun conversations() = getConversations()

    fun identity() = getService()

    fun peerManager() = getCatalog()

    fun contactKeyStore() = getContacts()

    fun syncer() = getSyncer()

    /**
     * The lock is acquired before the `try`, so the `finally` releases it only once it is held,
     * and it is released whether the reset returns, throws or is cancelled.
     */
    suspend fun refresh(): ExportResult {
        getSyncLock().acquire()
        return try { resetSections() } finally { getSyncLock().release(null) }
    }

    /** The reset's work while the sync lock is held. */
    private suspend fun resetSections(): ExportResult {
        // Any failure while sending the leave message is swallowed, so the reset carries on even
        // when the mesh cannot announce it is leaving.
        try {
            getSyncer().sendLeave()
        } catch (_: Throwable) {
        }
        getMesh().stop()
        // The collection gets at most 5000 ms, and its result is discarded; if it is still running
        // after that, it is abandoned and the reset continues.
        withTimeoutOrNull(5000L, FlowCollect(this, null, 1))
        // Every attachment's local path across all stored conversations is gathered, then null and
        // blank paths are dropped and duplicates removed. For example, two messages sharing
        // "/a.jpg" plus one with a blank path give ["/a.jpg"].
        val attachmentPaths = (getConversations().conversations.value.values as Iterable<StoredConversation>)
            .flatMap { conversation ->
                conversation.messages
                    .mapNotNull { message -> message.attachment?.localPath }
            }
            .filter { path -> !TextUtils2.isBlank(path) }
            .distinct()

        // The seven sections are handed over in the listed order, and only the attachments section
        // receives the path list gathered above; the result of `execute` is kept and returned
        // after the relay restart.
        val result = Telemetry(
            listOf(
                Section("conversaciones", ChatStoreSection(this, null, 0)),
                Section("adjuntos", AttachmentSection(attachmentPaths, this, null, 1)),
                Section("peers", ChatStoreSection(this, null, 1)),
                Section("contactos", ChatStoreStep(this, null, 0)),
                Section("notificaciones", ChatStoreSection(this, null, 2)),
                Section("borradores", DraftSection(1, null)),
                Section("identidad", ChatStoreStep(this, null, 1)),
            ),
            17,
        ).execute()
        // The relay was stopped for the export; it comes back only if the relay setting is on.
        relayLink.start()
        return result
    }
}
