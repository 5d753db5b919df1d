package unnamed

import com.dorlaza.meshchat.data.ContactKeyStore.ContactKey
import kotlinx.coroutines.flow.StateFlow

/**
 * The contacts: each peer's nickname and public keys, by hex peer id. They are kept in [state]
 * and stored in the settings under CONTACT_KEYS, one contact a line.
 */
class MessageLog {
    @JvmField
    val state: MutableStateFlow = StateFlows.create(snapshot())

    /** The contacts as a typed read-only flow. */
    @Suppress("UNCHECKED_CAST")
    val keys: StateFlow<Map<String, ContactKey>> get() = state as StateFlow<Map<String, ContactKey>>

    /** Adds or replaces the contact [peerIdHex] with its keys; [verified] stamps it verified at [now]. */
    fun addContact(peerIdHex: String, noiseKeyHex: String?, signingKeyHex: String?, nickname: String?, now: Long, verified: Boolean) =
        put(ContactKey(peerIdHex, noiseKeyHex, signingKeyHex, nickname, now, if (verified) now else null))

    /** Adds the contact [peerIdHex] or updates its nickname and time, keeping its keys. */
    fun upsertContact(peerIdHex: String, displayName: String? = null, lastSeen: Long = 0L) {
        val current = keys.value[peerIdHex]
        put(
            current?.copy(nickname = displayName ?: current.nickname, updatedAtMs = maxOf(current.updatedAtMs, lastSeen))
                ?: ContactKey(peerIdHex, null, null, displayName, lastSeen),
        )
    }

    private fun put(contact: ContactKey) {
        val all = keys.value + (contact.peerIdHex to contact)
        state.value = all
        PrefsStore.editor.putString(KEY, all.values.joinToString("\n") { encode(it) })
    }

    companion object {
        private const val KEY = "CONTACT_KEYS"

        /** The stored contacts, by hex peer id. */
        @JvmStatic
        fun snapshot(): Map<String, ContactKey> =
            (PrefsStore.editor.preferences.getString(KEY, null) ?: "").lines().mapNotNull(::decode).associateBy { it.peerIdHex }

        private fun encode(c: ContactKey) =
            listOf(c.peerIdHex, c.noisePublicKeyHex, c.signingPublicKeyHex, c.nickname, c.updatedAtMs, c.verifiedAtMs)
                .joinToString("\t") { it?.toString()?.replace('\t', ' ')?.replace('\n', ' ') ?: "" }

        private fun decode(line: String): ContactKey? {
            val f = line.split('\t')
            if (f.size != 6 || f[0].isEmpty()) return null
            return ContactKey(f[0], f[1].ifEmpty { null }, f[2].ifEmpty { null }, f[3].ifEmpty { null }, f[4].toLongOrNull() ?: 0L, f[5].toLongOrNull())
        }
    }
}
