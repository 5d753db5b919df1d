package unnamed

/** Where RelayClient's connection to the relay stands. */
sealed class RelayStatus : StatusInfo {
    data object Disconnected : RelayStatus()

    /** No network: the client waits until the device is online again. */
    data object WaitingForNetwork : RelayStatus()

    data object Connecting : RelayStatus()

    /** The socket is open; HELLO and REGISTER are under way. */
    data object Handshaking : RelayStatus()

    /** Registered; [pending] messages were waiting at the relay. */
    data class Connected(val pending: Int) : RelayStatus(), RecipientUnset, AuthenticatedState

    data class Failed(val reason: String) : RelayStatus()
}

/** The relay status in which a message can go out at once, as the conversation screen's send tests it. */
interface RecipientUnset
