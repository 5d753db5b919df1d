package unnamed

import com.dorlaza.meshchat.protocol.BitchatPacket
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The packets a channel receives, as a flow: each packet goes to one collector. */
class AttachmentStore(channel: ReceiveChannel<BitchatPacket>) : Flow<BitchatPacket> by channel.receiveAsFlow()
