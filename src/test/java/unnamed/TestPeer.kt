package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.data.db.AppDatabase
import com.dorlaza.meshchat.domain.PeerID
import com.dorlaza.meshchat.protocol.BinaryProtocol
import com.dorlaza.meshchat.protocol.BitchatPacket
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** [packet] signed with [signingKey] as a peer signs its announce: over the packet unsigned, its TTL at 0. */
fun signed(packet: BitchatPacket, signingKey: ByteArray) =
    packet.copy(flags = 2, signature = Ed25519Util.sign(BinaryProtocol.encode(packet.copy(ttl = 0)), signingKey))

/**
 * One peer of a mesh test: its own drivers, transport, identity, mesh service and conversations,
 * wired the way the app container wires them. [clockOffset] moves its clock; its peripheral driver
 * finds Bluetooth through [peripheralContext].
 */
class TestPeer(val name: String, val address: String, peripheralContext: Context = RuntimeEnvironment.getApplication()) {
    val context: Context = RuntimeEnvironment.getApplication()
    val central = BleCentralDriver(context)
    val peripheral = BlePeripheralDriver(peripheralContext)
    val scope = AppScope(SupervisorJob() + Dispatchers.Default)
    val transport = CompositeBleTransport(central, peripheral, scope)
    private val identity = PeerIdentity(ByteArray(32).also { RandomSource.INSTANCE.nextBytes(it) }, ByteArray(32).also { RandomSource.INSTANCE.nextBytes(it) })
    val peerId: PeerID = identity.peerId()
    val hex: String = peerId.toHex()

    @Volatile
    var clockOffset = 0L
    val clock = Provider { System.currentTimeMillis() + clockOffset }
    val filesDir = File(context.filesDir, name)
    val mesh = MeshService(
        transport, RecentKeyCache(), NoiseHandshakeManager { KeyPair(identity.noisePrivateKey, identity.noisePublicKey()) },
        PeerMessageCache(clock), scope, peerId, { name }, identity.noisePublicKey(),
        ProtocolConstants.toPublicKey(identity.signingPrivateKey), filesDir, clock,
    ).also { it.packetSigner = Provider2 { identity.signingPrivateKey } }
    val chats = ChatSession(ownDatabase().messageDao(), scope)

    init {
        val ingest = IngestContext(chats, MessageNotifier(context, NotificationRepository(AppVisibilityProvider()), scope))
        scope.launch { mesh.incomingMessages.collect(MeshMessageCollector(ingest, 0)) }
        scope.launch { mesh.statusUpdates.collect(MeshMessageCollector(ingest, 1)) }
        GattRadio.register(GattRadio.RadioPeer(address, central, peripheral))
    }

    /** Advertises, scans and follows the transport, as the app does on start. */
    fun start() {
        runBlocking { transport.start() }
        mesh.start()
    }

    fun stop() {
        runBlocking { transport.stop() }
        scope.cancel()
    }

    fun conversation(with: TestPeer): StoredConversation? = chats.findConversation(with.hex)

    /** The app's database as the container builds it, in a file of this peer's own. */
    private fun ownDatabase(): AppDatabase {
        AppHolder.context = object : ContextWrapper(context) {
            override fun getApplicationContext() = this

            override fun getDatabasePath(name: String) = super.getDatabasePath("$address-$name")
        }
        return (ProviderFactory(7).invoke() as AppDatabase).also { AppHolder.context = context }
    }

    companion object {
        /** Turns Bluetooth on and grants the BLE permissions. */
        fun radioOn() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE",
            )
            val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
            shadowOf(adapter).setEnabled(true)
            GattRadio.reset()
        }

        /** Waits up to [timeoutMs] for [condition], running what the main looper has queued meanwhile. */
        fun eventually(timeoutMs: Long = 20_000, condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return true
                Thread.sleep(20)
            }
            return condition()
        }
    }
}
