package unnamed

/**
 * Where the internet relay listens: host, port and WebSocket path. It is a setting handed to
 * RelayClient; the code names no fixed address.
 */
data class RelayConfig(val relayHost: String, val relayPort: Int, val path: String)
