package com.dorlaza.meshchat.protocol

import com.dorlaza.meshchat.protocol.packets.FragmentPayload
import unnamed.MeshService
import unnamed.Provider2

/**
 * Puts fragmented packets back together. Fragments are kept per key (sender and fragment id);
 * once all of a packet's are in, its bytes are given back. A packet whose first fragment came
 * more than [timeoutMs] ago is dropped, and at most [maxPending] packets are kept at once (the
 * oldest goes first).
 *
 * The Java callers pass every argument and [defaults], the bits of those left at their default:
 * 2 [maxPending] (128), 4 [timeoutMs] (the protocol's reassembly timeout), 8 [maxFragments] and
 * 16 [maxBytes] (as many as the largest packet a sender sends: a file at the file-transfer limit
 * with its headers).
 */
class FragmentManager(
    private val clock: Provider2,
    maxPending: Int,
    timeoutMs: Long,
    maxFragments: Int,
    maxBytes: Long,
    defaults: Int,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
) : MeshService.FragmentAssembler {
    val maxPending = if (defaults and 2 != 0) 128 else maxPending
    val timeoutMs = if (defaults and 4 != 0) ProtocolConstants.FRAGMENT_REASSEMBLY_TIMEOUT_MS else timeoutMs
    val maxBytes = if (defaults and 16 != 0) ProtocolConstants.MAX_FILE_TRANSFER_BYTES + HEADER_ALLOWANCE else maxBytes
    val maxFragments = if (defaults and 8 != 0) (this.maxBytes / ProtocolConstants.FRAGMENT_MAX_PAYLOAD + 1).toInt() else maxFragments

    private val pending = LinkedHashMap<String, Partial>()

    /** Keeps [fragment] under [key] at the clock's time. */
    fun add(key: String, fragment: FragmentPayload): ByteArray? = add(key, fragment, (clock.invoke() as Number).toLong())

    @Synchronized
    override fun add(key: String, fragment: FragmentPayload, now: Long): ByteArray? {
        pending.values.removeAll { now - it.startedAt > timeoutMs }
        if (fragment.total !in 1..maxFragments || fragment.index !in 0 until fragment.total) return null
        val partial = pending.getOrPut(key) {
            if (pending.size >= maxPending) pending.remove(pending.keys.first())
            Partial(fragment.total, now)
        }
        if (partial.total != fragment.total) return null
        partial.parts[fragment.index] = fragment.data
        if (partial.parts.values.sumOf { it.size.toLong() } > maxBytes) {
            pending.remove(key)
            return null
        }
        if (partial.parts.size < partial.total) return null
        pending.remove(key)
        return (0 until partial.total).fold(ByteArray(0)) { acc, i -> acc + partial.parts.getValue(i) }
    }

    private companion object {
        /** Room for a file packet's name, type and id (up to 65535 bytes each, with their tags) and headers. */
        const val HEADER_ALLOWANCE = 3 * (3 + 65_535) + 1024L
    }

    private class Partial(val total: Int, val startedAt: Long) {
        val parts = HashMap<Int, ByteArray>()
    }
}
