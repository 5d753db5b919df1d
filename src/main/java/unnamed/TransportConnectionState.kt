package unnamed

/** Where a transport's link stands, as the mesh side reads it. */
sealed class TransportConnectionState {
    object Disconnected : TransportConnectionState()

    object Connecting : TransportConnectionState()

    object Connected : TransportConnectionState()

    /** The link could not be opened or was refused; [reason] tells why. */
    data class Failed(val reason: String) : TransportConnectionState()
}

/** The relay client's status as a transport state: handshaking still counts as connecting. */
fun RelayStatus.toTransportConnectionState(): TransportConnectionState = when (this) {
    is RelayStatus.Connected -> TransportConnectionState.Connected
    is RelayStatus.Connecting, is RelayStatus.Handshaking -> TransportConnectionState.Connecting
    is RelayStatus.Failed -> TransportConnectionState.Failed(reason)
    else -> TransportConnectionState.Disconnected
}
