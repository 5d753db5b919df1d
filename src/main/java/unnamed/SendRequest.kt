package unnamed

/**
 * A write that moves a peer's messages to another conversation id: action 1 moves the messages
 * stored under [oldPeerIdHex] to [sessionIdHex], action 2 renames the sender id of the messages
 * [oldPeerIdHex] sent.
 */
class SendRequest(
    private val sessionIdHex: String,
    private val oldPeerIdHex: String,
    private val actionType: Int,
) : ContentLambda {
    override fun invoke(connection: Any?): Any? {
        val sql = when (actionType) {
            1 -> "UPDATE messages SET peer_id_hex = ? WHERE peer_id_hex = ?"
            else -> "UPDATE messages SET sender_peer_id_hex = ? WHERE sender_peer_id_hex = ?"
        }
        val statement = (connection as v04).M(sql)
        try {
            statement.bindText(1, sessionIdHex)
            statement.bindText(2, oldPeerIdHex)
            statement.step()
        } finally {
            statement.close()
        }
        return u05.a
    }
}
