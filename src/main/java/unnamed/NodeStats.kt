package unnamed

import com.dorlaza.meshchat.ui.StorageStats

/**
 * What the node statistics sheet shows: the mesh_stats counts, the links up now, the messages sent
 * per chat and the storage counts.
 */
class NodeStats(
    @JvmField val mesh: MeshStats,
    @JvmField val connectedPeers: Int,
    @JvmField val sentPerChat: Map<String, Int>,
    @JvmField val storage: StorageStats,
)

/**
 * A section of the statistics sheet as label and value rows: 0 your traffic and what is stored,
 * 1 the private messages decrypted, 2 the network, 3 the links up now, 4 the messages sent per chat.
 */
class StatsSectionContent(private val stats: NodeStats, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val mesh = stats.mesh
        val rows: List<Pair<String, String>> = when (kind.toInt()) {
            0 -> listOf(
                "Paquetes enviados" to mesh.packetsSent.toString(),
                "Paquetes recibidos" to mesh.packetsReceived.toString(),
                "Datos enviados" to ChatScope.formatBytes(mesh.bytesSent),
                "Datos recibidos" to ChatScope.formatBytes(mesh.bytesReceived),
                "Mensajes guardados" to stats.storage.messageCount.toString(),
                "Adjuntos" to stats.storage.fileCount.toString(),
                "Base de datos" to stats.storage.databaseSize,
            )
            1 -> listOf("Mensajes descifrados" to mesh.messagesDecrypted.toString())
            2 -> listOf(
                "Paquetes retransmitidos" to mesh.packetsRelayed.toString(),
                "Datos retransmitidos" to ChatScope.formatBytes(mesh.bytesRelayed),
                "Peers vistos" to mesh.peersSeenLifetime.toString(),
            )
            3 -> listOf("Peers conectados" to stats.connectedPeers.toString())
            else -> stats.sentPerChat.map { (chat, count) -> chat to count.toString() }
        }
        for ((label, value) in rows) {
            node(composer) { c ->
                Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
                Texts.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
            }
        }
        return Unit.INSTANCE
    }
}
