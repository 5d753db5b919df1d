/*
 * Packs eight coroutine bodies into one class, selected by which: starting a BLE scan, opening a
 * GATT server and advertising, swapping a job held in an atomic reference, testing a status
 * against a captured priority, publishing the current peer ID to a notifier, running a blocking
 * block that is interrupted on cancellation, attaching a lifecycle observer, and checking a name
 * set against state entries. The captured object lives in state and the per-call argument in
 * value. create clones the instance for a new call with the same state, invoke runs create and
 * then invokeSuspend, and invokeSuspend does the work of the selected case.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;
import android.util.Log;

import com.dorlaza.meshchat.domain.PeerID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import sun.misc.Unsafe;

public final class BleCoroutine extends SuspendLambda implements Function2<Object, Object, Object>, Callback2 {
    /**
     * Object captured at construction for the selected case: a central or peripheral driver, job
     * holder, status, provider, lifecycle holder, set, or in case 4 the color provider.
     */
    public final Object state;
    /**
     * Argument given to create for this run, such as a scope, status or state holder; case 4
     * instead keeps its chat store here from the constructor.
     */
    public Object value;
    /**
     * Selects the body; 0 to 6 have their own branches, and any other value takes the default
     * branch, which create rebuilds with 7.
     */
    public final byte which;

    /**
     * Case-4 constructor: it stores both captured objects and needs no call argument, so create
     * for case 4 ignores obj.
     */
    public BleCoroutine(ChatStore chatStore, ColorProvider colorProvider, Continuation continuation) {
        super(2, continuation);
        this.which = 4;
        this.value = chatStore;
        this.state = colorProvider;
    }

    /**
     * General constructor for the other cases; value stays null until create fills it.
     */
    public BleCoroutine(Object state, Continuation continuation, byte which) {
        super(2, continuation);
        this.which = which;
        this.state = state;
    }

    /**
     * Returns a new instance with the same case and state and with obj in value, so each call gets
     * its own value; case 4 copies its chat store and provider and drops obj.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.which) {
            case 0: {
                BleCoroutine coroutine = new BleCoroutine((BleCentralDriver) this.state, continuation, (byte) 0);
                coroutine.value = obj;
                return coroutine;
            }
            case 1: {
                BleCoroutine coroutine = new BleCoroutine((BlePeripheralDriver) this.state, continuation, (byte) 1);
                coroutine.value = obj;
                return coroutine;
            }
            case 2: {
                BleCoroutine coroutine = new BleCoroutine((JobHolder) this.state, continuation, (byte) 2);
                coroutine.value = obj;
                return coroutine;
            }
            case 3: {
                BleCoroutine coroutine = new BleCoroutine((StatusResult) this.state, continuation, (byte) 3);
                coroutine.value = obj;
                return coroutine;
            }
            case 4:
                return new BleCoroutine((ChatStore) this.value, (ColorProvider) this.state, continuation);
            case 5: {
                BleCoroutine coroutine = new BleCoroutine((Provider2) this.state, continuation, (byte) 5);
                coroutine.value = obj;
                return coroutine;
            }
            case 6: {
                BleCoroutine coroutine = new BleCoroutine((LifecycleHolder) this.state, continuation, (byte) 6);
                coroutine.value = obj;
                return coroutine;
            }
            default: {
                BleCoroutine coroutine = new BleCoroutine((Set) this.state, continuation, (byte) 7);
                coroutine.value = obj;
                return coroutine;
            }
        }
    }

    /**
     * Builds the coroutine through create and runs it at once. Cases 2, 3, 5 and the default
     * return the body's result, a Boolean or the block's value, while the others return Unit. Case
     * 3 and the default take a status or state holder as obj rather than a scope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.which) {
            case 0:
                ((BleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((BleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((BleCoroutine) create((StatusResult) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((BleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((BleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                ((BleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((BleCoroutine) create((StateHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.which) {
            // Starts one unfiltered LE scan per driver: it logs a warning and stops when the
            // manager, adapter or scanner is missing, and does nothing when a scan has already
            // started.
            case 0: {
                ResultKt.throwOnFailure(obj);
                BleCentralDriver bleCentralDriver = (BleCentralDriver) this.state;
                BluetoothManager bluetoothManager = bleCentralDriver.bluetoothManager;
                BluetoothAdapter adapter = null;
                if (bluetoothManager != null) {
                    adapter = bluetoothManager.getAdapter();
                }
                BluetoothLeScanner scanner = null;
                if (adapter != null) {
                    scanner = adapter.getBluetoothLeScanner();
                }
                if (scanner == null) {
                    Log.w("AndroidBleCentral", "BluetoothLeScanner unavailable; ignore startScan()");
                } else if (!bleCentralDriver.started) {
                    EmptyList noFilters = EmptyList.INSTANCE;
                    // An empty filter list means every advertisement is delivered; scan mode 2 is
                    // SCAN_MODE_LOW_LATENCY and callback type 1 is CALLBACK_TYPE_ALL_MATCHES.
                    ScanSettings settings = new ScanSettings.Builder().setScanMode(2).setCallbackType(1).build();
                    try {
                        // The seen-address set is emptied before startScan, so it starts fresh for
                        // the new scan.
                        bleCentralDriver.seenAddresses.clear();
                        scanner.startScan(noFilters, settings, bleCentralDriver.scanCallback);
                        // started is set only after startScan returns; on SecurityException or any
                        // other Throwable it stays false, so a later start tries again.
                        bleCentralDriver.started = true;
                        Log.i("AndroidBleCentral", "BLE scan started (unfiltered, app-layer match) — looking for service " + bleCentralDriver.serviceUuid);
                    } catch (SecurityException e) {
                        ConfigHelper.logError("AndroidBleCentral", "Missing BLUETOOTH_SCAN permission", e);
                    } catch (Throwable th) {
                        ConfigHelper.logError("AndroidBleCentral", "startScan failed", th);
                    }
                }
                return unit;
            }
            // Builds a GATT service, opens a server for it, then starts connectable advertising of
            // the service UUID; it does nothing if already advertising or if the driver has no
            // Bluetooth manager.
            case 1: {
                ResultKt.throwOnFailure(obj);
                BlePeripheralDriver blePeripheralDriver = (BlePeripheralDriver) this.state;
                boolean advertising = blePeripheralDriver.advertising;
                UUID serviceUuid = blePeripheralDriver.serviceUuid;
                BluetoothManager bluetoothManager2 = blePeripheralDriver.bluetoothManager;
                if (!advertising && bluetoothManager2 != null) {
                    // Service type 0 is SERVICE_TYPE_PRIMARY.
                    BluetoothGattService gattService = new BluetoothGattService(serviceUuid, 0);
                    // Properties 18 are PROPERTY_READ (2) plus PROPERTY_NOTIFY (16), and
                    // permission 1 is PERMISSION_READ; the characteristic is kept on the driver.
                    blePeripheralDriver.characteristic = new BluetoothGattCharacteristic(blePeripheralDriver.characteristicUuid, 18, 1);
                    // Descriptor permissions 17 are PERMISSION_READ (1) plus PERMISSION_WRITE
                    // (16).
                    BluetoothGattDescriptor bluetoothGattDescriptor = new BluetoothGattDescriptor(blePeripheralDriver.descriptorUuid, 17);
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = blePeripheralDriver.characteristic;
                    if (bluetoothGattCharacteristic == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txCharacteristic");
                        throw null;
                    }
                    bluetoothGattCharacteristic.addDescriptor(bluetoothGattDescriptor);
                    BluetoothGattCharacteristic bluetoothGattCharacteristic2 = blePeripheralDriver.characteristic;
                    if (bluetoothGattCharacteristic2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txCharacteristic");
                        throw null;
                    }
                    gattService.addCharacteristic(bluetoothGattCharacteristic2);
                    // The write characteristic uses properties 12, PROPERTY_WRITE_NO_RESPONSE (4)
                    // plus PROPERTY_WRITE (8), and permission 16, PERMISSION_WRITE.
                    gattService.addCharacteristic(new BluetoothGattCharacteristic(blePeripheralDriver.writeUuid, 12, 16));
                    try {
                        // A server left open by an earlier start is closed and cleared before a
                        // new one opens, so only one stays open.
                        BluetoothGattServer previousServer = blePeripheralDriver.gattServer;
                        if (previousServer != null) {
                            previousServer.close();
                            blePeripheralDriver.gattServer = null;
                        }
                        BluetoothGattServer server = bluetoothManager2.openGattServer(blePeripheralDriver.context, blePeripheralDriver.serverCallback);
                        // A null server or a missing BLUETOOTH_CONNECT permission ends the task
                        // before advertising, leaving advertising false.
                        if (server == null) {
                            ConfigHelper.logError("AndroidBlePeripheral", "openGattServer returned null", null);
                            return unit;
                        }
                        server.addService(gattService);
                        blePeripheralDriver.gattServer = server;
                    } catch (SecurityException e3) {
                        ConfigHelper.logError("AndroidBlePeripheral", "Missing BLUETOOTH_CONNECT for openGattServer", e3);
                        return unit;
                    }
                    // The advertisement omits the device name and carries only the service UUID.
                    AdvertiseData data = new AdvertiseData.Builder().setIncludeDeviceName(false).addServiceUuid(new ParcelUuid(serviceUuid)).build();
                    // Advertise mode 2 is ADVERTISE_MODE_LOW_LATENCY and TX power 3 is
                    // ADVERTISE_TX_POWER_HIGH.
                    AdvertiseSettings settings2 = new AdvertiseSettings.Builder().setAdvertiseMode(2).setTxPowerLevel(3).setConnectable(true).build();
                    try {
                        BluetoothAdapter adapter2 = bluetoothManager2.getAdapter();
                        BluetoothLeAdvertiser advertiser = null;
                        if (adapter2 != null) {
                            advertiser = adapter2.getBluetoothLeAdvertiser();
                        }
                        // Without an advertiser nothing is logged and advertising stays false,
                        // while the GATT server opened above stays open.
                        if (advertiser != null) {
                            advertiser.startAdvertising(settings2, data, blePeripheralDriver.advertiseCallback);
                            blePeripheralDriver.advertising = true;
                            Log.i("AndroidBlePeripheral", "BLE advertising started");
                        }
                    } catch (SecurityException e2) {
                        ConfigHelper.logError("AndroidBlePeripheral", "Missing BLUETOOTH_ADVERTISE", e2);
                    } catch (Throwable th2) {
                        ConfigHelper.logError("AndroidBlePeripheral", "startAdvertising failed", th2);
                    }
                }
                return unit;
            }
            // Swaps the holder's job: the old one is taken out atomically and handed, with the
            // holder, to a newly launched coroutine, which the code then tries to store in its
            // place.
            case 2: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.value;
                JobHolder jobHolder = (JobHolder) this.state;
                Job previousJob = (Job) jobHolder.job.getAndSet(null);
                AtomicReference jobRef = jobHolder.job;
                LaunchedJob launched = Launcher.launch$default(coroutineScope2, null, null, new CancelJobCoroutine(previousJob, jobHolder, null, (byte) 3), 3);
                // The compare-and-set is retried while the slot is still empty; if another caller
                // stored a job first, the result is false and the new job is not stored.
                do {
                    if (jobRef.compareAndSet(null, launched)) {
                        return true;
                    }
                } while (jobRef.get() == null);
                return false;
            }
            // True only for a ConnectedStatus whose priority is at or below the captured status's
            // priority; e.g. with captured priority 2, incoming priority 1 or 2 gives true and 3
            // gives false, and any other status type gives false.
            case 3: {
                ResultKt.throwOnFailure(obj);
                StatusResult status = (StatusResult) this.value;
                return status instanceof ConnectedStatus && status.priority <= ((StatusResult) this.state).priority;
            }
            // Sets the notifier's state to the current peer ID in hex, or to null when there is
            // none; only when a peer exists does it launch a follow-up coroutine in the notifier's
            // scope.
            case 4: {
                ResultKt.throwOnFailure(obj);
                ChatStore chatStore = (ChatStore) this.value;
                ColorProvider colorProvider = (ColorProvider) this.state;
                MessageNotifier messageNotifier = (MessageNotifier) chatStore.notifier.getValue();
                PeerID peerId = (PeerID) colorProvider.getValue();
                String string = peerId != null ? peerId.toHex() : null;
                messageNotifier.state.setValue(string);
                if (string != null) {
                    Launcher.launch$default(messageNotifier.scope, null, null, new ResponseCallback(messageNotifier, string, null, (byte) 6), 3);
                }
                return unit;
            }
            // Runs the block on the current thread, tied to the coroutine's job: a completion
            // handler on the job is kept as the cancel handle, the block runs once the state check
            // passes, and an InterruptedException surfaces as a CancellationException with it as
            // the cause.
            case 5: {
                ResultKt.throwOnFailure(obj);
                kotlin.coroutines.CoroutineContext coroutineContext = ((CoroutineScope) this.value).getCoroutineContext();
                Provider2 block = (Provider2) this.state;
                try {
                    // the block may throw InterruptedException without declaring it
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ThreadState threadState = new ThreadState();
                    threadState.cancelHandle = Preconditions.invokeOnCompletion(Preconditions.getJob(coroutineContext), true, threadState);
                    while (true) {
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long offset = ThreadState.STATE_OFFSET;
                        // State 0 is claimed by a compare-and-swap that is retried on failure;
                        // states 2 and 3 also go on to run the block; any other value is reported
                        // through invalidState.
                        int current = unsafe.getIntVolatile(threadState, offset);
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                ThreadState.invalidState(current);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(threadState, offset, current, 0)) {
                            continue;
                        }
                        try {
                            return block.invoke();
                        } finally {
                            // Runs whether the block returns or throws, so the interrupt state is
                            // cleared before leaving.
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e4) {
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e4);
                }
            }
            // Adds the holder as an observer of its lifecycle when the lifecycle state compares at
            // or above INITIALIZED; otherwise it cancels the scope's context.
            case 6: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.value;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.state;
                Lifecycle lifecycle = lifecycleHolder.callbackHandlerThread;
                if (((LifecycleRegistry) lifecycle).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleHolder);
                } else {
                    Preconditions.cancel$default(coroutineScope3.getCoroutineContext(), null);
                }
                return unit;
            }
            // Gathers the names of the state's entry keys, then returns true when the captured set
            // is the EmptyMarker instance or holds any name missing from them, and false when the
            // set is empty or all its names are present; e.g. names [a, b] with set {a, c} gives
            // true.
            default: {
                ResultKt.throwOnFailure(obj);
                Set values = ((StateHolder) this.value).getEntries().keySet();
                ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(values, 10));
                for (NamedItem namedItem : (Iterable<NamedItem>) values) {
                    arrayList.add(namedItem.name);
                }
                Set set = (Set) this.state;
                if (set != EmptyMarker.INSTANCE) {
                    Iterable iterable = set;
                    if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                        return false;
                    }
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (!arrayList.contains((String) it.next())) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
    }
}
