/*
 * Suspend lambda that carries four unrelated jobs, picked by the type byte and sharing the
 * receiver, arg1 and arg2 fields. Type 0 sends a payload as a BLE characteristic notification to
 * one or all connected devices. Type 1 launches two pointer-input coroutines, type 2 turns a
 * permission state into a callback or background work, and type 3 closes a source and attaches any
 * close error to a cancellation. invoke always goes through create, which builds a fresh instance
 * with the same arguments, and then runs invokeSuspend on that copy.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class NotifyTxCoroutine extends ContinuationImpl implements Function2 {
    public final Object arg1;
    public final Object arg2;
    /**
     * Not final because create fills it in after construction for types 1 and 3, where it holds
     * the coroutine scope passed in; for types 0 and 2 it comes from the first constructor.
     */
    public Object receiver;
    public final byte type;

    public NotifyTxCoroutine(Object receiver, Object arg1, Object arg2, Continuation continuation, byte type) {
        super(2, continuation);
        this.type = type;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public NotifyTxCoroutine(Object arg1, Object arg2, Continuation continuation, byte type) {
        super(2, continuation);
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Copies the captured arguments into a new instance so each invocation has its own state; the
     * value argument is kept only by types 1 and 3, as their receiver.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.type) {
            case 0:
                Object driver = this.receiver;
                Object deviceKey = this.arg1;
                Object payload = this.arg2;
                NotifyTxCoroutine notifyTxCoroutine = new NotifyTxCoroutine((BlePeripheralDriver) driver, (String) deviceKey, (byte[]) payload, continuation, (byte) 0);
                return notifyTxCoroutine;
            case 1:
                final NotifyTxCoroutine notifyTxCoroutine2 = new NotifyTxCoroutine((PointerInputScope) this.arg1, (PointerHandler) this.arg2, continuation, (byte) 1);
                notifyTxCoroutine2.receiver = value;
                return notifyTxCoroutine2;
            case 2:
                return new NotifyTxCoroutine((PermissionViewModel) this.receiver, (PermissionRequest) this.arg1, (ScopeOwner) this.arg2, continuation, (byte) 2);
            default:
                final NotifyTxCoroutine notifyTxCoroutine3 = new NotifyTxCoroutine((Source2) this.arg1, (CancellationException) this.arg2, continuation, (byte) 3);
                notifyTxCoroutine3.receiver = value;
                return notifyTxCoroutine3;
        }
    }

    /**
     * Types 0, 2 and 3 discard what invokeSuspend returns and give back Unit; type 1 returns its
     * result, which is the job from the second launch.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                NotifyTxCoroutine notifyTxCoroutine = (NotifyTxCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                unit = Unit.INSTANCE;
                notifyTxCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((NotifyTxCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                NotifyTxCoroutine notifyTxCoroutine2 = (NotifyTxCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                notifyTxCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                NotifyTxCoroutine notifyTxCoroutine3 = (NotifyTxCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                notifyTxCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                final byte[] payload = (byte[]) this.arg2;
                // Rethrows if the resumed result carries a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                BlePeripheralDriver blePeripheralDriver = (BlePeripheralDriver) this.receiver;
                BluetoothGattServer bluetoothGattServer = blePeripheralDriver.gattServer;
                // Without a GATT server nothing is sent, and the call still returns Unit.
                if (bluetoothGattServer != null) {
                    String deviceKey = (String) this.arg1;
                    ConcurrentHashMap concurrentHashMap = blePeripheralDriver.connectedDevices;
                    List devices;
                    // A null key means broadcast to every connected device; a key with no entry
                    // yields an empty list, which only logs a warning.
                    if (deviceKey == null) {
                        devices = CollectionsUtils.toList(concurrentHashMap.values());
                    } else {
                        Object device = concurrentHashMap.get(deviceKey);
                        if (device != null) {
                            devices = BitmaskUtils.singletonList(device);
                        } else {
                            devices = EmptyList.INSTANCE;
                        }
                    }
                    if (devices.isEmpty()) {
                        Log.w("AndroidBlePeripheral", "notifyTx: no subscribed centrals (size=" + payload.length + ")");
                    } else {
                        for (Object entry : devices) {
                            BluetoothDevice bluetoothDevice = (BluetoothDevice) entry;
                            // Each device is tried on its own, so a failure for one is logged and
                            // the loop goes on to the next.
                            try {
                                boolean ok;
                                // From API level 33 the payload goes with the notify call and a
                                // result of 0 counts as success; older levels first store the
                                // payload in the characteristic and then read back a boolean.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    BluetoothGattCharacteristic bluetoothGattCharacteristic = blePeripheralDriver.characteristic;
                                    if (bluetoothGattCharacteristic == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("txCharacteristic");
                                        throw null;
                                    }
                                    ok = GattApi33.notify(bluetoothGattServer, bluetoothDevice, bluetoothGattCharacteristic, payload) == 0;
                                } else {
                                    BluetoothGattCharacteristic bluetoothGattCharacteristic2 = blePeripheralDriver.characteristic;
                                    if (bluetoothGattCharacteristic2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("txCharacteristic");
                                        throw null;
                                    }
                                    bluetoothGattCharacteristic2.setValue(payload);
                                    BluetoothGattCharacteristic bluetoothGattCharacteristic3 = blePeripheralDriver.characteristic;
                                    if (bluetoothGattCharacteristic3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("txCharacteristic");
                                        throw null;
                                    }
                                    // The false argument asks for a plain notification rather than
                                    // an indication that the device must confirm.
                                    ok = bluetoothGattServer.notifyCharacteristicChanged(bluetoothDevice, bluetoothGattCharacteristic3, false);
                                }
                                if (!ok) {
                                    Log.w("AndroidBlePeripheral", "notifyTx returned !ok to " + bluetoothDevice.getAddress() + " size=" + payload.length);
                                }
                            } catch (SecurityException e) {
                                // A SecurityException is logged as an error about the missing
                                // connect permission; any other failure becomes a warning with the
                                // device address.
                                ConfigHelper.logError("AndroidBlePeripheral", "notify: missing BLUETOOTH_CONNECT", e);
                            } catch (Throwable error) {
                                Log.w("AndroidBlePeripheral", "notifyCharacteristicChanged failed to " + bluetoothDevice.getAddress() + ": " + error.getMessage());
                            }
                        }
                    }
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                // Both coroutines start undispatched in the scope received by create, so each runs
                // at once on the current thread until its first suspension; they differ only in
                // their type byte, 1 and 2.
                Launcher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ConnectionStarter((PointerInputScope) this.arg1, (PointerHandler) this.arg2, null, (byte) 1), 1);
                return Launcher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ConnectionStarter((PointerInputScope) this.arg1, (PointerHandler) this.arg2, null, (byte) 2), 1);
            case 2:
                PermissionRequest permissionRequest = (PermissionRequest) this.arg1;
                ResultCallback resultCallback = permissionRequest.callback;
                ResultKt.throwOnFailure(result);
                PermissionViewModel permissionViewModel = (PermissionViewModel) this.receiver;
                Object permissionStatus = permissionViewModel.state.getValue();
                // Granted reports GRANTED; denied with a rationale reports SHOW_RATIONAL; denied
                // without one reports nothing here and launches a BackgroundTask on the shared
                // scope instead; any other state ends in noBranchMatched.
                if (permissionStatus.equals(PermissionGranted.INSTANCE)) {
                    resultCallback.onResult(PermissionState.GRANTED);
                } else {
                    if (!(permissionStatus instanceof PermissionDenied)) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    if (!((PermissionDenied) permissionStatus).shouldShowRationale) {
                        ScopeOwner scopeOwner = (ScopeOwner) this.arg2;
                        scopeOwner.getClass();
                        ScopeHolder scopeHolder = scopeOwner.getScopeHolder();
                        scopeHolder.getClass();
                        Telemetry telemetry = scopeHolder.telemetry;
                        ScopeInstance scopeInstance;
                        // Lazily create the shared scope; retry when another thread installs one first
                        retry:
                        while (true) {
                            // Reuses a scope that is already stored.
                            scopeInstance = (ScopeInstance) ((AtomicReference) telemetry.scopeRef).get();
                            if (scopeInstance != null) {
                                break;
                            }
                            // A new scope gets a fresh supervisor job and the dispatcher from
                            // DispatcherProvider.
                            SupervisorJob supervisorJob = JobFactory.supervisorJob();
                            CoroutineDispatcher coroutineDispatcher = Dispatchers2.Default;
                            CoroutineContext createContext = ScopeFactory.createContext(supervisorJob, DispatcherProvider.INSTANCE.getDispatcher());
                            scopeInstance = new ScopeInstance(scopeHolder, createContext);
                            AtomicReference atomicReference = (AtomicReference) telemetry.scopeRef;
                            do {
                                // Only the thread whose compareAndSet wins launches the
                                // BleCoroutine on the new scope; if another thread stores a scope
                                // first, the inner loop stops and the outer loop reads that one,
                                // dropping the unused instance.
                                if (atomicReference.compareAndSet(null, scopeInstance)) {
                                    CoroutineDispatcher coroutineDispatcher2 = Dispatchers2.Default;
                                    Launcher.launch(scopeInstance, DispatcherProvider.INSTANCE.getDispatcher(), null, new BleCoroutine(scopeInstance, null, (byte) 6), 2);
                                    break retry;
                                }
                            } while (atomicReference.get() == null);
                        }
                        // Runs on either the scope this call installed or the one already there.
                        Launcher.launch(scopeInstance, null, null, new BackgroundTask(permissionViewModel, null, (byte) 8), 3);
                        return unit;
                    }
                    resultCallback.onResult(PermissionState.SHOW_RATIONAL);
                }
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                Source2 source2 = (Source2) this.arg1;
                Object closeResult;
                try {
                    // A close failure is caught and wrapped as a Failure2 rather than thrown.
                    source2.closeable.close();
                    closeResult = unit;
                } catch (Throwable closeError) {
                    closeResult = new Failure2(closeError);
                }
                CancellationException cancellation = (CancellationException) this.arg2;
                Throwable exceptionOrNull = ResultUtils.exceptionOrNull(closeResult);
                // Any close error is added as suppressed to the cancellation exception from arg2,
                // so it travels with the cancellation instead of being lost; the method still
                // returns Unit.
                if (exceptionOrNull != null) {
                    TextUnits.addSuppressed(cancellation, exceptionOrNull);
                }
                return unit;
        }
    }
}
