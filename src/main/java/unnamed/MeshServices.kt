package unnamed

import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.protocol.FragmentManager

/**
 * Builds the mesh service from the container's parts, in the order the service factory passes
 * them: the service decides on announces through [peerManager] and puts fragments back together
 * through [fragmentManager]; its files go to the app's files directory, its clock is
 * [networkClient], and its counts go to the container's mesh statistics. Its announces are signed
 * with the key [packetSigner] gives and go out again when the container's nickname changes.
 */
object MeshServices {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(
        transport: PeerCacheApi,
        recentKeys: RecentKeyCache,
        gossipSync: GossipSync,
        peerManager: PeerManager,
        packetRelay: PacketRelay,
        noiseSessions: NoiseHandshakeManager,
        fragmentManager: FragmentManager,
        recipientRouter: PeerMessageCache,
        settings: AndroidContext,
        networkClient: Provider2,
        scope: AppScope,
        localPeerId: PeerID,
        nickname: Provider2,
        noiseStaticPublicKey: ByteArray,
        signingPublicKey: ByteArray,
        packetSigner: Provider2,
        packetVerifier: Provider2,
        log: Telemetry,
        messageIds: Provider2,
    ): MeshService {
        val mesh = MeshService(
            transport, recentKeys, noiseSessions, recipientRouter, scope, localPeerId, nickname,
            noiseStaticPublicKey, signingPublicKey, settings.filesDir, Provider { (networkClient.invoke() as Number).toLong() },
        )
        mesh.catalog = MeshService.AnnounceCatalog { peer, name, noiseKey, signingKey ->
            // 32 and 64: pinned keys are checked and the trust level stays the catalog's.
            when (PeerManager.announce(peerManager, peer, name, noiseKey, signingKey, null, null, 32 or 64)) {
                AnnounceResult.ACCEPTED_NEW -> true
                AnnounceResult.ACCEPTED_REFRESH -> null
                else -> false
            }
        }
        mesh.authenticated = peerManager::authenticated
        mesh.peerState = PeerStateRef(FlowRef(peerManager.entries))
        mesh.fragmentAssembler = fragmentManager
        // The log is built over the container, whose statistics repository keeps the counts.
        log.container?.let { mesh.counters = MeshStatsCounters(it.getMessages()) }
        mesh.packetSigner = packetSigner
        log.container?.let { mesh.nicknames = it.getService().nicknameFlow }
        return mesh
    }
}
