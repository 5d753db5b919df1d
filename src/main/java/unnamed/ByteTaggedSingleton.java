/*
 * One class implements many small callback and factory interfaces. A byte tag fixed at
 * construction picks its behaviour, and the static block creates ten preset instances plus one
 * Preconditions4 holder. Only toString, get and apply switch on the tag; the other interface
 * methods act the same for every instance. Two static helpers do not use the tag: createDataStore
 * builds a DataStoreHandle whose coordinator depends on whether a native library loads, and
 * ensureParentDirectory prepares the folder for a file. A private sneakyThrow lets checked
 * exceptions leave methods that do not declare them.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

public class ByteTaggedSingleton implements AnalyticsEventReceiver, EngineFactory, NodeFactory, NodeOperations, ValueTransform, ContextKey, TaskRegistrar, FlagSupplier, ComponentCreator, CancelHandle, BoxAlignScope {
    public static final ByteTaggedSingleton TAG_TWENTY_NINE;
    public static final ByteTaggedSingleton TAG_TWENTY_SIX;
    public static final ByteTaggedSingleton TAG_TWENTY_SEVEN;
    public static final ByteTaggedSingleton TAG_TWENTY_FIVE;
    public static final ByteTaggedSingleton TAG_EIGHT;
    public static final ByteTaggedSingleton TAG_SIX;
    public static final ByteTaggedSingleton TAG_FIVE;
    public static final ByteTaggedSingleton TAG_FOUR;
    public static final ByteTaggedSingleton TAG_TWO;
    public static final ByteTaggedSingleton TAG_ONE;
    public static final Preconditions4 slotIdHolder;
    public static ByteTaggedSingleton firstInstance;
    public static ByteTaggedSingleton secondInstance;

    static {
        TAG_ONE = new ByteTaggedSingleton((byte) 1);
        TAG_TWO = new ByteTaggedSingleton((byte) 2);
        TAG_FOUR = new ByteTaggedSingleton((byte) 4);
        TAG_FIVE = new ByteTaggedSingleton((byte) 5);
        TAG_SIX = new ByteTaggedSingleton((byte) 6);
        slotIdHolder = new Preconditions4((byte) 22);
        TAG_EIGHT = new ByteTaggedSingleton((byte) 8);
        TAG_TWENTY_FIVE = new ByteTaggedSingleton((byte) 25);
        TAG_TWENTY_SIX = new ByteTaggedSingleton((byte) 26);
        TAG_TWENTY_SEVEN = new ByteTaggedSingleton((byte) 27);
        TAG_TWENTY_NINE = new ByteTaggedSingleton((byte) 29);
    }

    public final byte tag;

    public ByteTaggedSingleton(byte tag) {
        this.tag = tag;
    }

    /**
     * Both branches build a StorageBackend and a DataStoreHandle with the same single-TaggedTask
     * list; only the coordinator factory differs. The scoped factory is bound to the same scope
     * that is passed to the handle.
     */
    public static DataStoreHandle createDataStore(StreamSerializer serializer, Telemetry telemetry, AppScope scope, Provider2 provider) {
        EmptyListSingleton emptyList = EmptyListSingleton.INSTANCE;
        boolean z = true;
        try {
            // A failed load, from either UnsatisfiedLinkError or SecurityException, is caught and
            // clears the flag instead of propagating, so the fallback branch is used.
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            z = false;
        }
        if (z) {
            ScopedCoordinatorFactory coordinatorFactory = new ScopedCoordinatorFactory(scope, (byte) 5);
            StorageBackend storage = new StorageBackend(serializer, coordinatorFactory, provider);
            List list = CollectionUtil.listOf(new TaggedTask(emptyList, null, (byte) 23));
            return new DataStoreHandle(storage, list, telemetry, scope);
        }
        // Without the native counter library only the single-process coordinator is used.
        StorageBackend fallbackStorage = new StorageBackend(serializer, CoordinatorFactories.singleProcess, provider);
        List initTasks = CollectionUtil.listOf(new TaggedTask(emptyList, null, (byte) 23));
        return new DataStoreHandle(fallbackStorage, initTasks, telemetry, scope);
    }

    /**
     * Creates the parent directory of file when needed. A file with no parent returns without
     * doing anything.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                boolean exists = parentFile.exists();
                // A plain file sitting at the parent path is deleted only when its name matches
                // the one fixed name compared below. For any other name the file stays, and
                // createDirectories then fails because the path exists as a non-directory.
                if (exists && !parentFile.isDirectory()) {
                    String name = parentFile.getName();
                    // If that delete fails, the failure is logged and the method returns without
                    // trying to create the directory.
                    if (Contracts.areEqual(name, "firebaseSessions") && !parentFile.delete()) {
                        FileLog.logFailure(parentFile, "Failed to delete conflicting file: ");
                        return;
                    }
                }
                // This is checked again after the possible delete. createDirectories also builds
                // any missing ancestor directories.
                if (!parentFile.isDirectory()) {
                    try {
                        Files.createDirectories(parentFile.toPath());
                    } catch (Exception e) {
                        // The IOException names the directory and keeps the cause. The outer catch
                        // rethrows it unchanged through sneakyThrow, even though the method
                        // declares no checked exceptions.
                        throw new IOException("Failed to create directory: " + parentFile, e);
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the generic T is unchecked because of erasure, so a checked throwable passes
     * through without a throws clause. The RuntimeException return type exists only so callers can
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final NodeHandle createHolder(NodeSource source, int i) {
        // Each call returns a new NodeHandleImpl and uses no state of this instance.
        return new NodeHandleImpl(source, i);
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final AnnotatedText align(AnnotatedText annotatedText, AlignmentSpec alignment) {
        // Appends a BoxChildAlignment with the given alignment and false, whereas matchParentSize
        // appends one with center alignment and true.
        return annotatedText.then(new BoxChildAlignment(alignment, false));
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final AnnotatedText matchParentSize(AnnotatedText annotatedText) {
        return annotatedText.then(new BoxChildAlignment(Alignments.center, true));
    }

    @Override
    public final Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup of KeyPairGenerator; otherwise the
        // given provider is asked. An unknown algorithm name raises NoSuchAlgorithmException.
        if (provider == null) {
            return KeyPairGenerator.getInstance(str);
        }
        return KeyPairGenerator.getInstance(str, provider);
    }

    @Override
    public final ListNode copyWithNext(NodeHandle handle, ListNode node, ListNode next) {
        // Builds a new node with the same value and index but a different next link. The original
        // node is not modified.
        LinkedNode linkedNode = (LinkedNode) node;
        return new LinkedNode(linkedNode.value, linkedNode.index, (LinkedNode) next);
    }

    @Override
    public final void onRemoved(NodeHandle handle, ListNode node, Object obj) {
    }

    @Override
    public final ListNode prepend(NodeHandle handle, Object obj, int i, ListNode node) {
        // Returns a new head node that links to node; the handle argument is not used.
        LinkedNode next = (LinkedNode) node;
        return new LinkedNode(obj, i, next);
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        // Three dependencies are looked up by class and handed to ComponentService. A lookup that
        // returns an object of another type throws ClassCastException here.
        RuntimeRepository runtimeRepository = (RuntimeRepository) lookup.get(RuntimeRepository.class);
        TimeSource timeSource = (TimeSource) lookup.get(TimeSource.class);
        ActivityStarter activityStarter = (ActivityStarter) lookup.get(ActivityStarter.class);
        return new ComponentService(runtimeRepository, timeSource, activityStarter);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        // Nothing is logged except a debug line, at level 3 (Log.DEBUG), when that tag is
        // loggable. The bundle is always dropped.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final String toString() {
        // Tags 18 and 19 have their own text. Every other tag, which includes all ten presets,
        // falls back to Object.toString.
        switch (tag) {
            case 18: {
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                // Hex form of the hash code; for example, a hashCode of 255 gives "ff" inside the
                // key text.
                String hexString = Integer.toString(hashCode, 16);
                hexString.getClass();
                return StringUtils.concat("CreationExtras.Key@", hexString, "<", ReflectionHelper.kotlinClass(ExtrasValue.class).getQualifiedName(), ">");
            }
            case 19:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object get() {
        // Tag 25 reads a boolean flag and tags 26 and 27 each read a string flag. Every other tag,
        // including 29, reads the long flag built with 600000L.
        switch (tag) {
            case 25: {
                BooleanFlags flags = (BooleanFlags) FlagSupplierHolder.instance.supplier.value;
                boolean booleanValue = (Boolean) BooleanFlags.flag.get();
                return new Boolean(booleanValue);
            }
            case 26: {
                List flagList = MeasurementFlags.allFlags;
                FlagLoader.loader.get();
                return (String) FlagFactory.instance.stringFlag("measurement.gbraid_campaign.campaign_params_triggering_info_update", 4,
                        "gclid,gbraid,gad_campaignid").get();
            }
            case 27: {
                List flagList = MeasurementFlags.allFlags;
                FlagLoader.loader.get();
                return (String) FlagFactory.instance.stringFlag("measurement.sgtm.service_upload_apps_list", 48, "com.example.storefront")
                        .get();
            }
            default: {
                List flagList = MeasurementFlags.allFlags;
                FlagLoader.loader.get();
                return (Long) FlagFactory.instance.longFlag(600000L, 53, "measurement.sgtm.upload.min_delay_after_background").get();
            }
        }
    }

    public void computeDisplayBounds(View view, Rect rect) {
        // Fills rect with the full display size in pixels, starting at 0,0. The view's own
        // position and size are ignored.
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public final Object apply(Object obj) {
        // Tag 8 casts the input to byte[], so an argument that is not a byte array throws
        // ClassCastException. All other tags return the input unchanged.
        switch (tag) {
            case 8:
                return (byte[]) obj;
            default:
                return obj;
        }
    }

    @Override
    public final void schedule(HostActivity owner, TaskListener listener) {
        // listener must be an Interceptor or the cast throws. The callback is stored in the
        // owner's CallbackHolder list instead of being run now.
        Interceptor interceptor = (Interceptor) listener;
        CallbackHolder holder = (CallbackHolder) CallbackHolders.obtain(owner, CallbackHolder.KEY);
        PendingCallback taskItem = new PendingCallback(interceptor, owner, null);
        holder.callbacks.add(taskItem);
    }

    public void onRangeChanged(RangeTarget target, int start, int end) {
    }
}
