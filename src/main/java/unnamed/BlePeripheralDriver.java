package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;

import com.dorlaza.meshchat.ble.AdvertiseCallbackImpl;
import com.dorlaza.meshchat.ble.ServerCallbackImpl;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BlePeripheralDriver {
    public final Context context;
    public final k00 scope;
    public final db4 channel;
    public final ws3 dispatcher;

    public final fh4 stateFlow;
    public final BluetoothManager bluetoothManager;

    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    public final UUID writeUuid;
    public final UUID descriptorUuid;

    public BluetoothGattServer gattServer;
    public BluetoothGattCharacteristic characteristic;

    public final ConcurrentHashMap connectedDevices;

    public boolean advertising;

    public final AdvertiseCallbackImpl advertiseCallback;

    public final ServerCallbackImpl serverCallback;

    public BlePeripheralDriver(Context context) {
        this.context = context;
        nk4 supervisor = zd6.a();
        vw0 defaultDispatcher = n11.a;
        // One at a time, so a central's writes are handled in their order.
        this.scope = ha6.a(a96.g(supervisor, yv0.serial()));
        // The channel holds up to 256 items.
        this.channel = qr6.a(256, 5, null);
        this.dispatcher = new ws3(this.channel);
        this.stateFlow = dt6.a(n81.a);
        Object systemService = context.getSystemService("bluetooth");
        // Null when the system service is not a BluetoothManager, so check before use.
        this.bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager)systemService : null;
        // These three UUIDs differ only in their final hex digit and must stay distinct.
        this.serviceUuid = UUID.fromString("a7c1e3d4-9b2f-4e5a-8c6b-1d2e3f4a5b6c");
        this.characteristicUuid = UUID.fromString("a7c1e3d4-9b2f-4e5a-8c6b-1d2e3f4a5b6d");
        this.writeUuid = UUID.fromString("a7c1e3d4-9b2f-4e5a-8c6b-1d2e3f4a5b6e");
        // 0x2902 is the standard Client Characteristic Configuration descriptor, which clients
        // write to enable notifications.
        this.descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        this.connectedDevices = new ConcurrentHashMap();
        BluetoothStateReceiver receiver = new BluetoothStateReceiver(this, (byte) 1);

        // A failed registration is logged, not rethrown
        Object result;
        try {
            result = context.registerReceiver(receiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        } catch (Throwable e) {
            // Wrapping the failure lets construction finish and the callbacks below still get
            // created.
            result = new oy3(e);
        }

        Throwable failure = qy3.a(result);
        if (failure != null) {
            LogHelper.logMessage("registerReceiver failed: ", failure.getMessage(), "AndroidBlePeripheral");
        }

        this.advertiseCallback = new AdvertiseCallbackImpl(this);
        this.serverCallback = new ServerCallbackImpl(this);
    }

    /** Whether a GATT server is open and advertising runs. */
    public final kotlinx.coroutines.flow.MutableStateFlow<PeripheralStatus> status =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(PeripheralStatus.Idle.INSTANCE);

    /** The GATT server callbacks' name for {@link #channel}. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> getEvents() {
        return channel;
    }

    /** The GATT server callbacks' name for {@link #stateFlow}: addresses of subscribed centrals. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<String>> get_connectedCentralsFlow() {
        return (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
    }

    /** The transport's name for {@link #stateFlow}. */
    public final kotlinx.coroutines.flow.StateFlow<java.util.Set<String>> getSubscribedAddresses() {
        return get_connectedCentralsFlow();
    }

    /** The GATT server callbacks' name for {@link #writeUuid}. */
    public final UUID getWriteCharacteristicUuid() {
        return writeUuid;
    }

    /**
     * Stops advertising and closes the GATT server through the first commit's stop (BackgroundTask
     * kind 2); status turns Idle.
     */
    public final void stopAdvertising() {
        new BackgroundTask(this, null, (byte) 2).invokeSuspend(kotlin.Unit.INSTANCE);
        status.setValue(PeripheralStatus.Idle.INSTANCE);
    }

    /** Notifies the payload to the subscribed central at deviceKey, or to all when null: NotifyTxCoroutine's kind 0. */
    public final void notifyTx(String deviceKey, byte[] payload) {
        new NotifyTxCoroutine(this, deviceKey, payload, null, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
