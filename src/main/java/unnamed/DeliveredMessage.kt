package unnamed

/** A message the relay delivered to RelayClient: the first commit's RelayInbound under its other name. */
typealias DeliveredMessage = RelayInbound
