/*
 * Runs one of twelve coroutine bodies, chosen by the kind byte stored alongside a captured value.
 * The bodies include BLE service discovery, stopping a scan, tearing down advertising, decoding a
 * bitmap, releasing a resource, bumping a counter, running a loader, requesting camera permission,
 * reading a file's bytes, building a service and returning session configs. create copies kind and
 * value into a fresh instance bound to a new continuation, and invoke calls create and then
 * invokeSuspend on that copy. No branch suspends, so each branch finishes within one invokeSuspend
 * call, and any throwable leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.firebase.sessions.settings.SessionConfigs;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 to 10 each have a case, and any
     * other value takes the default, which treats value as SessionConfigs.
     */
    public final byte kind;
    /**
     * Cast to the type that kind implies in every method, so pairing a kind with the wrong value
     * type fails with ClassCastException when the task runs.
     */
    public final Object value;

    public BackgroundTask(Object obj, Continuation continuation, byte b) {
        // The 2 matches the two parameters of invoke.
        super(2, continuation);
        this.kind = b;
        this.value = obj;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every case rewraps the same value with the same kind for the new continuation, except
        // the default, which always writes kind 11 even when the original kind was larger.
        byte b = kind;
        Object value = this.value;
        switch (b) {
            case 0:
                return new BackgroundTask((BluetoothGatt) value, continuation, (byte) 0);
            case 1:
                return new BackgroundTask((BleCentralDriver) value, continuation, (byte) 1);
            case 2:
                return new BackgroundTask((BlePeripheralDriver) value, continuation, (byte) 2);
            case 3:
                return new BackgroundTask((ImageSource) value, continuation, (byte) 3);
            case 4:
                return new BackgroundTask((ReleasableResource) value, continuation, (byte) 4);
            case 5:
                return new BackgroundTask((ImageHolder) value, continuation, (byte) 5);
            case 6:
                return new BackgroundTask((CounterHolder) value, continuation, (byte) 6);
            case 7:
                return new BackgroundTask((Loader) value, continuation, (byte) 7);
            case 8:
                return new BackgroundTask((LauncherHolder) value, continuation, (byte) 8);
            case 9:
                return new BackgroundTask((FileHolder) value, continuation, (byte) 9);
            case 10:
                return new BackgroundTask((ServiceHolder) value, continuation, (byte) 10);
            default:
                return new BackgroundTask((SessionConfigs) value, continuation, (byte) 11);
        }
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 3, 7, 9, 10 and the default return invokeSuspend's result (bitmap, loaded value,
        // bytes, service, configs). The others discard it and return Unit. Kind 6 casts input to
        // FlowCollector2 and the default casts it to SessionConfigs instead of CoroutineScope.
        switch (b) {
            case 0:
                ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundTask) create((FlowCollector2) input, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
            case 8:
                ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
            case 10:
                return ((BackgroundTask) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
            default:
                return ((BackgroundTask) create((SessionConfigs) input, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = kind;
            Unit unit = Unit.INSTANCE;
            switch (b) {
                case 0:
                    // throwOnFailure rethrows when the resumed result carries a failure; every
                    // branch checks it before doing work.
                    ResultKt.throwOnFailure(obj);
                    ((BluetoothGatt) value).discoverServices();
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    BleCentralDriver bleCentralDriver = (BleCentralDriver) value;
                    // Acts only while started. The flag ends false whether stopScan succeeds,
                    // throws, or is skipped because there is no manager, adapter or scanner, so a
                    // repeated call does nothing.
                    if (bleCentralDriver.started) {
                        try {
                            BluetoothManager manager = bleCentralDriver.bluetoothManager;
                            BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
                            BluetoothLeScanner scaner = adapter != null ? adapter.getBluetoothLeScanner() : null;
                            if (scaner != null) {
                                scaner.stopScan(bleCentralDriver.scanCallback);
                            }
                        } catch (Throwable th) {
                            try {
                                Log.w("AndroidBleCentral", "stopScan threw " + th.getMessage());
                            } finally {
                                // Clears the flag even if logging throws, so the driver is never
                                // left marked as scanning.
                                bleCentralDriver.started = false;
                            }
                        }
                        bleCentralDriver.started = false;
                    }
                    return unit;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    BlePeripheralDriver blePeripheralDriver = (BlePeripheralDriver) value;
                    // Teardown runs in a fixed order: stop advertising, close the GATT server,
                    // drop it, clear connected devices, publish EmptyValue, then clear the flag. A
                    // throw from stopAdvertising is logged and a throw from close is ignored, so
                    // the later steps always run.
                    if (blePeripheralDriver.advertising) {
                        try {
                            BluetoothManager manager = blePeripheralDriver.bluetoothManager;
                            BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
                            BluetoothLeAdvertiser advertiser = adapter != null ? adapter.getBluetoothLeAdvertiser() : null;
                            if (advertiser != null) {
                                advertiser.stopAdvertising(blePeripheralDriver.advertiseCallback);
                            }
                        } catch (Throwable th) {
                            LogUtils.logWarning("stopAdvertising threw ", th.getMessage(), "AndroidBlePeripheral");
                        }
                        try {
                            BluetoothGattServer bluetoothGattServer = blePeripheralDriver.gattServer;
                            if (bluetoothGattServer != null) {
                                bluetoothGattServer.close();
                            }
                        } catch (Throwable ignored) {
                        }
                        blePeripheralDriver.gattServer = null;
                        blePeripheralDriver.connectedDevices.clear();

                        ObservableState stateFlow = blePeripheralDriver.stateFlow;
                        // getClass serves as a null check, throwing NullPointerException before
                        // update if stateFlow is null.
                        stateFlow.getClass();
                        stateFlow.update(null, EmptyValue.INSTANCE);
                        blePeripheralDriver.advertising = false;
                    }
                    return unit;
                case 3:
                    // A null source yields a null bitmap. URL sources are streamed through an
                    // 8192-byte buffer unless the stream is already buffered, and file sources
                    // decode from their path. Any other source type throws
                    // UnsupportedSourceException, which the catch logs like an I/O error, so the
                    // result is null.
                    ImageSource imageSource = (ImageSource) value;
                    ResultKt.throwOnFailure(obj);
                    Bitmap bitmap = null;
                    if (imageSource != null) {
                        try {
                            if (!(imageSource instanceof UrlImageSource)) {
                                if (!(imageSource instanceof FileImageSource)) {
                                    throw new UnsupportedSourceException((byte) 5);
                                }
                                bitmap = BitmapFactory.decodeFile(((FileImageSource) imageSource).path);
                            } else {
                                URL url = new URL(((UrlImageSource) imageSource).url);
                                InputStream inputStream = url.openStream();
                                BufferedInputStream stream = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
                                Bitmap decoded;
                                try {
                                    decoded = BitmapFactory.decodeStream(stream);
                                } catch (Throwable th) {
                                    // Closes the stream with the decode error attached, then
                                    // rethrows so the outer catch logs it.
                                    StreamCloser.closeFinally(stream, th);
                                    throw th;
                                }
                                stream.close();
                                bitmap = decoded;
                            }
                        } catch (Exception e) {
                            // Cancellation is rethrown rather than logged, so the coroutine still
                            // stops when cancelled.
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                            Log.e("AndroidNotifier", "Error while processing notification image. Ensure correct path or internet connection.", e);
                        }
                    }
                    return bitmap;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    ((ReleasableResource) value).release();
                    return unit;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    ImageHolder bitmapHandler = (ImageHolder) value;
                    if (bitmapHandler != null) {
                        bitmapHandler.getClass();
                        int i = DebugFlags.value;
                        new WeakReference(bitmapHandler);
                    }
                    return unit;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    ((CounterHolder) value).counter.incrementAndGet();
                    return unit;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    return ((Loader) value).load();
                case 8:
                    ResultKt.throwOnFailure(obj);
                    // With a launcher, the CAMERA permission request is launched and Unit
                    // returned. With none, unit is set to null so the check below reports the
                    // error through Diagnostics and returns null.
                    PermissionLauncher launcher = ((LauncherHolder) value).launcher;
                    if (launcher != null) {
                        launcher.launch("android.permission.CAMERA");
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        Diagnostics.error("ActivityResultLauncher cannot be null");
                        return null;
                    }
                    return unit;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    FileHolder holder = (FileHolder) value;
                    PlatformFile file = holder.file;
                    StreamByteSource source;
                    // JvmFile is read from its resolved path, and ContentUriFile from the stored
                    // Context's content resolver. Any other file type reaches noWhenBranchMatched.
                    if (file instanceof JvmFile) {
                        IoDispatcher dispatcherHolder = DispatcherHolder.io;
                        ResolvedPath result = FileUtils.resolve(holder);
                        dispatcherHolder.getClass();
                        FileInputStream fileStream = new FileInputStream(result.path);
                        int bufferConfig = SourceConfig.value;
                        source = new StreamByteSource(fileStream);
                    } else if (file instanceof ContentUriFile) {
                        Context context = (Context) FileKitHolder.contextRef.get();
                        // The context is held weakly, so it can be gone; that case throws
                        // FileKitException instead of dereferencing null.
                        if (context == null) {
                            throw new FileKitException((byte) 3, "FileKit Core not initialized properly. You may have disabled App Startup in your app. Please check the documentation: https://filekit.mintlify.app/core/setup#android-setup", false);
                        }

                        InputStream inputStream = context.getContentResolver().openInputStream(((ContentUriFile) file).uri);
                        // openInputStream can return null, which is turned into
                        // InputStreamException here.
                        if (inputStream == null) {
                            throw new InputStreamException((byte) 3, "Could not open input stream for Uri", false);
                        }
                        int bufferConfig = SourceConfig.value;
                        source = new StreamByteSource(inputStream);
                    } else {
                        BranchErrors.noWhenBranchMatched();
                        return null;
                    }
                    SourceWrapper wrapper = new SourceWrapper(source);
                    byte[] bytes;
                    try {
                        // If reading fails, the wrapper is closed with the error attached and the
                        // error rethrown; on success it is closed with null, so the stream is
                        // closed on both paths.
                        bytes = SourceBytes.readBytes(wrapper, -1);
                    } catch (Throwable th) {
                        SourceCloser.closeFinally(wrapper, th);
                        throw th;
                    }
                    SourceCloser.closeFinally(wrapper, null);
                    return bytes;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    ServiceHolder bitmapUtilProvider = (ServiceHolder) value;
                    // Each run builds a new service from the holder's configuration and options,
                    // overwriting any earlier one, and returns that same instance.
                    bitmapUtilProvider.service = ServiceFactory.create(bitmapUtilProvider.configuration, bitmapUtilProvider.options);
                    return bitmapUtilProvider.service;
                default:
                    ResultKt.throwOnFailure(obj);
                    return (SessionConfigs) value;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    // Lets checked exceptions pass through invokeSuspend without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
