package unnamed

import com.dorlaza.meshchat.protocol.BitchatPacket
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A flow under the name the relay adapter and the conversation screen give it: the packets a
 * channel receives (each to one collector), or the conversation's error texts.
 */
class AttachmentStore(flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(channel: ReceiveChannel<BitchatPacket>) : this(channel.receiveAsFlow())
}
