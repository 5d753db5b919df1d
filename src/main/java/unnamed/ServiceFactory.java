/*
 * A provider that builds one part of the chat service graph per kind and reads its dependencies
 * from the shared ChatStore container, through getValue on its fields and through its getters.
 * invoke keeps no result, so each call to a kind that constructs a service builds a new one. Some
 * kinds hand out further ServiceFactory instances of other kinds, so a key or nickname is read
 * when that inner provider is invoked, not when the outer service is built. Kinds 4, 7, 9 and 18
 * call Diagnostics.fail when something they need is missing, and return null only if that call
 * returns.
 */
package unnamed;

import android.content.Context;

import com.dorlaza.meshchat.data.db.AppDatabase;
import com.dorlaza.meshchat.domain.PeerID;
import com.dorlaza.meshchat.protocol.FragmentManager;

import java.util.List;

import io.ktor.client.HttpClient;

public final class ServiceFactory implements Provider2 {
    public final byte kind;
    public final ChatStore container;

    /** A library's service made of its configuration and options: both, as a pair. */
    public static ByteArrayPair create(Object configuration, Object options) {
        return new ByteArrayPair(configuration, options);
    }

    public ServiceFactory(ChatStore container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // AppHolder.context is passed as it is read here, without the null check that
                // kinds 4 and 7 make.
                NotificationRepository conversationRepository = (NotificationRepository) container.settingsCache.getValue();
                // Every service built here that takes a scope gets the same container.scope field.
                AppScope scope = container.scope;
                return new MessageNotifier(AppHolder.context, conversationRepository, scope);
            }
            case 1: {
                // The link repository, HTTP client and retry policy are resolved now, in that
                // order, before the relay client is built.
                RelayConfig linkRepository = (RelayConfig) container.meshLinks.getValue();
                HttpClient keyStore = (HttpClient) container.keyStore.getValue();
                ContactIdentity backoffPolicy = (ContactIdentity) container.retryPolicy.getValue();
                // Kinds 19 and 20 are passed as providers, not values. The relay client reads the
                // signing private key and the signing public key each time it calls them, and
                // either may be null.
                return new RelayClient(
                        linkRepository,
                        keyStore,
                        backoffPolicy,
                        new ServiceFactory(container, (byte) 19),
                        new ServiceFactory(container, (byte) 20),
                        container.scope
                );
            }
            case 2: {
                // Kind 2 wraps the client held in container.mesh, with a ChatProvider of kind 2 on
                // the same container as its packet handler.
                RelayClient bleTransport = (RelayClient) container.mesh.getValue();
                ChatProvider packetHandler = new ChatProvider(container, (byte) 2);
                return new RelayTransportAdapter(
                        bleTransport,
                        packetHandler,
                        container.scope
                );
            }
            case 3: {
                // The database is listed before the relay adapter; PeerCollection receives them
                // in that order.
                List providers = BitmaskUtils.listOf(
                        new PeerCacheApi[]{
                                container.getDatabase(),
                                (RelayTransportAdapter) container.nodes.getValue()
                        }
                );
                AppScope scope = container.scope;
                return new PeerCollection(providers, scope);
            }
            // Kinds 4 to 7 first resolve statusStore, and getClass throws NullPointerException if
            // that value is null. The value itself is then discarded.
            case 4: {
                ((ServiceHolder) container.statusStore.getValue()).getClass();
                // AppHolder.context must be installed before this kind is requested. Otherwise
                // Diagnostics.fail is called, and null is returned only if that call returns.
                Context context = AppHolder.context;
                if (context != null) {
                    return new ContextAdapter(context);
                }
                Diagnostics.fail("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                return null;
            }
            case 5: {
                ((ServiceHolder) container.statusStore.getValue()).getClass();
                return new DeviceClock();
            }
            case 6: {
                ((ServiceHolder) container.statusStore.getValue()).getClass();
                return new RandomSource();
            }
            case 7: {
                ((ServiceHolder) container.statusStore.getValue()).getClass();
                // The same context guard as kind 4, but the context is wrapped in AndroidContext.
                Context context = AppHolder.context;
                if (context != null) {
                    return new AndroidContext(context);
                }
                Diagnostics.fail("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                return null;
            }
            case 8: {
                // The handshake manager gets kind 18 as a provider, so the noise key pair is
                // fetched, and a missing one reported through Diagnostics.fail, only when that
                // provider is invoked.
                ServiceFactory keyPairProvider = new ServiceFactory(container, (byte) 18);
                return new NoiseHandshakeManager(keyPairProvider);
            }
            case 9: {
                // Kind 9 needs a current identity; without one it calls Diagnostics.fail and
                // builds nothing.
                PeerIdentity identity = (PeerIdentity) container.getService().identityFlow.stateFlow.getValue();
                if (identity != null) {
                    PeerCacheApi db = (PeerCacheApi) container.connectionStore.getValue();
                    RecentKeyCache cache = (RecentKeyCache) container.markers.getValue();
                    GossipSync gossipSyncManager = (GossipSync) container.pending.getValue();
                    PeerManager peerManager = container.getIdentity();
                    PacketRelay packetRelay = (PacketRelay) container.profiles.getValue();
                    NoiseHandshakeManager noiseSecurityManager = (NoiseHandshakeManager) container.logs.getValue();
                    FragmentManager fragmentManager = (FragmentManager) container.channels.getValue();
                    PeerMessageCache messageDeduplicator = (PeerMessageCache) container.counters.getValue();
                    AndroidContext settings = container.getSettings();
                    AppScope scope = container.scope;
                    PeerID localPeerId = identity.getPeerId();

                    // The noise static public key and the signing public key are read once, here,
                    // as byte arrays. When either is missing, a fresh 32-byte array takes its
                    // place, so create never receives null for them.
                    KeyPair noiseKeyPair = container.getService().getNoiseKeyPair();
                    byte[] noiseStaticPublicKey = noiseKeyPair != null ? noiseKeyPair.publicKey : null;
                    if (noiseStaticPublicKey == null) noiseStaticPublicKey = new byte[32]; // Clé vide par défaut

                    byte[] signingKey = container.getService().getSigningPublicKey();
                    byte[] signingPublicKey = signingKey != null ? signingKey : new byte[32];

                    Telemetry defaultLog = new Telemetry(container, (byte) 4);
                    ProviderFactory networkClient = new ProviderFactory((byte) 12);
                    // These providers are read later: keyStore (kind 15) gives the current
                    // nickname, packetSigner (kind 16) the signing private key or null, and
                    // packetVerifier (kind 17) the noise key pair or null.
                    ServiceFactory keyStore = new ServiceFactory(container, (byte) 15);
                    ServiceFactory packetSigner = new ServiceFactory(container, (byte) 16);
                    ServiceFactory packetVerifier = new ServiceFactory(container, (byte) 17);
                    ProviderFactory clock = new ProviderFactory((byte) 13);

                    return MeshServices.create(
                            db, cache, gossipSyncManager, peerManager, packetRelay,
                            noiseSecurityManager, fragmentManager, messageDeduplicator,
                            settings, networkClient, scope, localPeerId, keyStore,
                            noiseStaticPublicKey,
                            signingPublicKey,
                            packetSigner,
                            packetVerifier,
                            defaultLog,
                            clock
                    );
                }
                Diagnostics.fail("Identity not initialized");
                return null;
            }
            case 10: {
                // Kind 10 combines the syncer, the conversation session, the identity store and
                // the notifier held in sessionStore into a ChatRepository.
                MeshService syncCoordinator = container.getSyncer();
                ChatSession messageFlowManager = container.getConversations();
                IdentityStore identityBeaconManager = container.getService();
                MessageNotifier notificationManager = (MessageNotifier) container.sessionStore.getValue();
                AppScope scope = container.scope;
                return new ChatRepository(syncCoordinator, messageFlowManager, identityBeaconManager, notificationManager, scope);
            }
            case 11: {
                // Kinds 11, 12 and 14 take their DAOs from the AppDatabase held in networkConfig.
                MessageLoader messageDao = ((AppDatabase) container.networkConfig.getValue()).messageDao();
                AppScope scope = container.scope;
                return new ChatSession(messageDao, scope);
            }
            case 12: {
                MeshStatsDao sessionDao = ((AppDatabase) container.networkConfig.getValue()).meshStatsDao();
                AppScope scope = container.scope;
                return new MeshStatsRepository(sessionDao, scope);
            }
            case 13: {
                KeyStorage secureKeyStorage = (KeyStorage) container.attachmentStore.getValue();
                PrefsEditor appPreferences = (PrefsEditor) container.peerStore.getValue();
                IdentityStore identityManager = new IdentityStore(secureKeyStorage, appPreferences);
                // initialize runs before the store is returned, so this kind never hands out an
                // IdentityStore that has not been initialized.
                identityManager.initialize();
                return identityManager;
            }
            case 14: {
                MessageLog meshService = container.getContacts();
                MessageLoader chatRepository = ((AppDatabase) container.networkConfig.getValue()).messageDao();
                return new ContactLoader(meshService, chatRepository);
            }
            case 15: {
                // Kinds 15 to 20 return current values rather than new services. They back the
                // providers handed out by kinds 1, 8 and 9.
                return container.getService().nicknameFlow.stateFlow.getValue();
            }
            case 16: {
                PeerIdentity identity = (PeerIdentity) container.getService().identityFlow.stateFlow.getValue();
                // Kinds 16 and 19 both give the signing private key, or null when there is no
                // identity yet.
                return identity != null ? identity.signingPrivateKey : null;
            }
            case 17: {
                // Kind 17 may return null, while kind 18 reports a missing key pair through
                // Diagnostics.fail instead.
                return container.getService().getNoiseKeyPair();
            }
            case 18: {
                KeyPair keyPair = container.getService().getNoiseKeyPair();
                if (keyPair != null) {
                    return keyPair;
                }
                Diagnostics.fail("Noise KeyPair unavailable on this platform");
                return null;
            }
            case 19: {
                PeerIdentity identity = (PeerIdentity) container.getService().identityFlow.stateFlow.getValue();
                return identity != null ? identity.signingPrivateKey : null;
            }
            case 20: {
                return container.getService().getSigningPublicKey();
            }
            // Every other kind, including 21 and above and any negative byte, builds a composite
            // BLE transport from the central and peripheral drivers.
            default: {
                BleCentralDriver central = (BleCentralDriver) container.connections.getValue();
                BlePeripheralDriver peripheral = (BlePeripheralDriver) container.pendingState.getValue();
                AppScope scope = container.scope;
                return new CompositeBleTransport(
                        central,
                        peripheral,
                        scope
                );
            }
        }
    }
}
