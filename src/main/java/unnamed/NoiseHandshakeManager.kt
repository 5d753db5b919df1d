package unnamed

import com.dorlaza.meshchat.domain.PeerID
import java.util.concurrent.ConcurrentHashMap

/** The Noise session with each peer, all made with the local static key pair [keyPair] gives. */
class NoiseHandshakeManager(private val keyPair: Provider2) {
    val sessions = ConcurrentHashMap<PeerID, NoiseSession>()

    /** [sessions] under the name a reset reads. */
    val entries: ConcurrentHashMap<PeerID, NoiseSession> get() = sessions

    fun sessionFor(peer: PeerID): NoiseSession? = sessions[peer]

    /** The session with [peer], a new one in the None state when there is none. */
    fun getOrCreate(peer: PeerID): NoiseSession = sessions.getOrPut(peer) { NoiseSession(keyPair.invoke() as KeyPair) }

    fun removeSession(peer: PeerID) {
        sessions.remove(peer)
    }
}
