/*
 * Builds one object per call to invoke, chosen by the kind byte given at construction, so each
 * ProviderFactory is a supplier with one fixed purpose. Kinds 11, 12, 14 and 16 are clocks that
 * return the current epoch milliseconds, and some other kinds build services that are handed such
 * a clock. Kinds that need Android access read ApplicationContextHolder.context on every call;
 * when it is null they report through Diagnostics.error and, if that returns, give null. Kind 7
 * builds and configures the app database inline, and any kind outside 0 to 28 falls to a
 * color-scheme default.
 */
package unnamed;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import coil3.decode.BlackholeDecoder;

import com.dorlaza.meshchat.data.db.AppDatabase;
import com.dorlaza.meshchat.protocol.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class ProviderFactory implements Provider2 {
    /**
     * Picks the branch of invoke and stays fixed for the instance's lifetime.
     */
    public final byte kind;

    public ProviderFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // obj serves as the null result on failure paths, and the context-based kinds reassign it
        // before returning.
        Object obj = null;
        NetworkCapabilities networkCapabilities = null;
        switch (kind) {
            case 0:
                return new RecentKeyCache();
            case 1:
                return new GossipSync();
            case 2:
                // The factory handed to the peer manager is kind 14, so each invoke on it returns
                // the wall-clock time at that moment.
                return new PeerManager(new ProviderFactory((byte) 14));
            case 3:
                return new PacketRelay();
            case 4:
                // The kind 16 factory passed here is a clock that reads System.currentTimeMillis
                // on every invoke.
                return new FragmentManager(new ProviderFactory((byte) 16), 0, 0L, 0, 0L, 30, null);
            case 5:
                // The lambda makes a fresh kind 11 factory each time it runs, so every call reads
                // the clock anew and no timestamp is cached.
                return new PeerMessageCache(() -> (Long) new ProviderFactory((byte) 11).invoke());
            case 6: {
                // A new adapter is built on each call, so two invokes give two adapters over the
                // same application context.
                Context context = ApplicationContextHolder.context;
                ContextAdapter contextAdapter;
                if (context != null) {
                    contextAdapter = new ContextAdapter(context);
                } else {
                    Diagnostics.error("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                    contextAdapter = null;
                }
                return contextAdapter;
            }
            case 7: {
                DispatcherKey dispatcherKey = DispatcherKey.INSTANCE;
                IoDispatcher coroutineContext = DefaultContextHolder.context;
                Context context = ApplicationContextHolder.context;
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    // The path resolves under the application context's database directory. An
                    // empty name and the special ':memory:' name are rejected before any other
                    // setup.
                    String databasePath = applicationContext.getDatabasePath("acme-chat.db").getAbsolutePath();
                    databasePath.getClass();
                    boolean isEmpty = TextUtils2.isEmpty(databasePath);
                    if (!isEmpty) {
                        if (!databasePath.equals(":memory:")) {
                            ReflectionClass kotlinClass = ReflectionFactory.kotlinClass(AppDatabase.class);
                            ArrayList arrayList = new ArrayList();
                            ArrayList arrayList2 = new ArrayList();
                            MigrationRegistry migrationContainer = new MigrationRegistry((byte) 28);
                            LinkedHashSet linkedHashSet = new LinkedHashSet();
                            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                            ArrayList arrayList3 = new ArrayList();
                            Telemetry telemetry = new Telemetry((byte) 6);
                            IoDispatcher coroutineContext2 = DefaultContextHolder.context;
                            coroutineContext2.getClass();
                            // The default coroutine context must carry a dispatcher element.
                            // Without one, control falls to the failInvalid call at the end of
                            // this branch.
                            if (coroutineContext2.get(dispatcherKey) != null) {
                                CoroutineExecutor coroutineExecutor = CoroutineExecutors.DEFAULT;
                                if (!linkedHashSet2.isEmpty()) {
                                    Iterator it = linkedHashSet2.iterator();
                                    while (it.hasNext()) {
                                        int intValue = ((Number) it.next()).intValue();
                                        if (linkedHashSet.contains(Integer.valueOf(intValue))) {
                                            Logger2.warn(StringUtils.concat(intValue, "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                                            return obj;
                                        }
                                    }
                                }
                                Object systemService = applicationContext.getSystemService("activity");
                                ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                                // Journal mode is TRUNCATE when no ActivityManager is available or
                                // the device reports low RAM, and WRITE_AHEAD_LOGGING otherwise.
                                // The same coroutine executor is passed in both executor
                                // positions.
                                DatabaseConfig databaseConfiguration = new DatabaseConfig(applicationContext, databasePath, null, migrationContainer, arrayList, activityManager == null || activityManager.isLowRamDevice() ? JournalMode.TRUNCATE : JournalMode.WRITE_AHEAD_LOGGING, coroutineExecutor, coroutineExecutor, linkedHashSet, arrayList2, arrayList3, telemetry, coroutineContext2);
                                CoroutineContext coroutineContext3 = coroutineContext2;
                                // ImplementationLoader is first asked for an implementation of
                                // AppDatabase; if that gives null, it is asked again with the Java
                                // class taken from the Kotlin class reference.
                                BaseDatabase appDatabase = (BaseDatabase) ImplementationLoader.loadImplementation(AppDatabase.class);
                                if (appDatabase == null) {
                                    Class javaClass = kotlinClass.javaClass();
                                    javaClass.getClass();
                                    appDatabase = (BaseDatabase) ImplementationLoader.loadImplementation(javaClass);
                                }
                                appDatabase.getClass();
                                appDatabase.initialized = true;
                                RoomSchemaDelegate roomSchemaDelegateFrom;
                                // An OpenException from createOpenHelper is swallowed and treated
                                // as if there were no open helper.
                                try {
                                    roomSchemaDelegateFrom = appDatabase.createOpenHelper();
                                    roomSchemaDelegateFrom.getClass();
                                } catch (OpenException e) {
                                    roomSchemaDelegateFrom = null;
                                }
                                if (roomSchemaDelegateFrom == null) {
                                    BundledOpenHelperFactory bundledOpenHelperFactory = new BundledOpenHelperFactory(appDatabase);
                                    FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(2, appDatabase, CompatTransactions.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 7);
                                    new ConnectionManager(databaseConfiguration, bundledOpenHelperFactory, functionReferenceAdapter);
                                    throw null;
                                }
                                // The connection manager combines the configuration, the open
                                // helper and a function reference to the compat transaction
                                // routine. The invalidation tracker is created only after the
                                // connection manager is set.
                                appDatabase.connectionManager = new ConnectionManager(databaseConfiguration, roomSchemaDelegateFrom, new FunctionReferenceAdapter(2, appDatabase, CompatTransactions.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 8));
                                appDatabase.invalidationTracker = appDatabase.createInvalidationTracker();
                                MigrationRegistry migrationContainer2 = databaseConfiguration.migrationContainer;
                                LinkedHashMap linkedHashMap = new LinkedHashMap();
                                Set<PolymorphicDescriptor> requiredAutoMigrationSpecs = appDatabase.getRequiredAutoMigrationSpecs();
                                List list = databaseConfiguration.autoMigrationSpecs;
                                // zArr marks which configured specs some required spec has
                                // claimed, so the leftovers can be found afterwards.
                                boolean[] zArr = new boolean[list.size()];
                                for (PolymorphicDescriptor polymorphicDescriptor : requiredAutoMigrationSpecs) {
                                    // The last matching spec wins.
                                    int i = -1;
                                    for (int size = list.size() - 1; size >= 0; size--) {
                                        Object obj2 = list.get(size);
                                        if (((PolymorphicClassDescriptor) polymorphicDescriptor).isInstance(obj2)) {
                                            i = size;
                                            zArr[size] = true;
                                            break;
                                        }
                                    }
                                    // A required spec with no matching configured instance stops
                                    // the build, and if failMissing returns, invoke gives null.
                                    if (i < 0) {
                                        Preconditions4.failMissing("A required auto migration spec (", ((PolymorphicClassDescriptor) polymorphicDescriptor).getName(), ") is missing in the database configuration.");
                                        return null;
                                    }
                                    linkedHashMap.put(polymorphicDescriptor, list.get(i));
                                }
                                // Every configured spec must have been claimed. For example, with
                                // two configured specs and only one required, the unclaimed one
                                // triggers failInvalid and a null result.
                                for (int size2 = list.size() - 1; size2 >= 0; size2--) {
                                    if (size2 >= zArr.length || !zArr[size2]) {
                                        Preconditions4.failInvalid("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                        return null;
                                    }
                                }
                                // Auto migrations are merged into the configuration's registry,
                                // which maps a start version to a TreeMap keyed by end version. An
                                // entry already present for the same start and end pair is kept,
                                // and the auto migration is not added.
                                for (SchemaMigration migration : (List<SchemaMigration>) appDatabase.getAutoMigrations(linkedHashMap)) {
                                    byte b = migration.startVersion;
                                    byte b2 = migration.endVersion;
                                    LinkedHashMap migrations = (LinkedHashMap) migrationContainer2.migrations;
                                    boolean containsMigration;
                                    if (migrations.containsKey((int) b)) {
                                        Map map = (Map) migrations.get((int) b);
                                        if (map == null) {
                                            map = EmptyMaps.EMPTY;
                                        }
                                        containsMigration = map.containsKey((int) b2);
                                    } else {
                                        containsMigration = false;
                                    }
                                    if (!containsMigration) {
                                        Integer i4 = (int) migration.startVersion;
                                        Object obj2 = migrations.get(i4);
                                        // A start version seen for the first time gets a new
                                        // TreeMap, which keeps its end versions in sorted order.
                                        if (obj2 == null) {
                                            obj2 = new TreeMap<>();
                                            migrations.put(i4, obj2);
                                        }
                                        TreeMap map = (TreeMap) obj2;
                                        if (map.containsKey((int) b2)) {
                                            Log.w("ROOM", "Overriding migration " + map.get(Integer.valueOf(b2)) + " with " + migration);
                                        }
                                        map.put((int) b2, migration);
                                    }
                                }
                                LinkedHashMap requiredTypeConverters = appDatabase.getRequiredTypeConverters();
                                List list2 = databaseConfiguration.typeConverters;
                                // zArr3 marks claimed type converters, just as zArr marked claimed
                                // auto migration specs.
                                boolean[] zArr3 = new boolean[list2.size()];
                                for (Map.Entry entry : (Set<Map.Entry>) requiredTypeConverters.entrySet()) {
                                    PolymorphicDescriptor polymorphicDescriptor2 = (PolymorphicDescriptor) entry.getKey();
                                    for (PolymorphicDescriptor polymorphicDescriptor3 : (List<PolymorphicDescriptor>) entry.getValue()) {
                                        // The last matching converter wins.
                                        int i6 = -1;
                                        for (int size3 = list2.size() - 1; size3 >= 0; size3--) {
                                            Object obj3 = list2.get(size3);
                                            if (((PolymorphicClassDescriptor) polymorphicDescriptor3).isInstance(obj3)) {
                                                i6 = size3;
                                                zArr3[size3] = true;
                                                break;
                                            }
                                        }
                                        if (i6 < 0) {
                                            // Unlike the spec checks above, a missing type
                                            // converter throws IllegalArgumentException at once
                                            // instead of returning null, and so does an unclaimed
                                            // one below.
                                            throw new IllegalArgumentException(("A required type converter (" + ((PolymorphicClassDescriptor) polymorphicDescriptor3).getName() + ") for " + ((PolymorphicClassDescriptor) polymorphicDescriptor2).getName() + " is missing in the database configuration.").toString());
                                        }
                                        Object obj4 = list2.get(i6);
                                        polymorphicDescriptor3.getClass();
                                        obj4.getClass();
                                        // The chosen instance is registered under the required
                                        // converter's descriptor. If one descriptor is listed
                                        // under several keys, the later put stores the same list
                                        // entry again.
                                        appDatabase.typeConverterInstances.put(polymorphicDescriptor3, obj4);
                                    }
                                }
                                for (int size4 = list2.size() - 1; size4 >= 0; size4--) {
                                    if (!zArr3[size4]) {
                                        throw new IllegalArgumentException("Unexpected type converter " + list2.get(size4) + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                                    }
                                }
                                ContextElementLookup element = coroutineContext3.get(dispatcherKey);
                                element.getClass();
                                DispatcherBase dispatcherBase = (DispatcherBase) element;
                                AbstractExecutor abstractExecutor = dispatcherBase instanceof AbstractExecutor ? (AbstractExecutor) dispatcherBase : null;
                                Executor executor;
                                // The dispatcher's own Executor is reused when it exposes a
                                // non-null one; otherwise the dispatcher is adapted into a
                                // DispatcherExecutor. In both cases a TransactionExecutor wraps it
                                // and becomes the query executor.
                                if (abstractExecutor == null || (executor = abstractExecutor.getExecutor()) == null) {
                                    executor = new DispatcherExecutor(dispatcherBase);
                                }
                                TransactionExecutor transactionExecutor = new TransactionExecutor(executor);
                                appDatabase.queryExecutor = transactionExecutor;
                                ContextElementLookup job = coroutineContext3.get(JobKeyHolder.KEY);
                                // The app scope runs in the default context plus a ScopeElement
                                // built from whatever that context holds under JobKeyHolder.KEY.
                                CoroutineContext plus = (CoroutineContext) coroutineContext3.plus(new ScopeElement(job));
                                appDatabase.appScope = CoroutineScopes.CoroutineScope(plus);
                                // A database that requires serial dispatch gets the dispatcher
                                // with parallelism limited to 1 added to its scope context, so at
                                // most one task runs on it at a time. Other databases use the
                                // scope context unchanged.
                                if (appDatabase.requiresSerialDispatch()) {
                                    AppScope appScope = appDatabase.appScope;
                                    if (appScope == null) {
                                        LateinitErrors.throwUninitialized("coroutineScope");
                                        throw null;
                                    }
                                    plus = appScope.context.plus(dispatcherBase.limitedParallelism(1));
                                } else {
                                    AppScope appScope2 = appDatabase.appScope;
                                    if (appScope2 == null) {
                                        LateinitErrors.throwUninitialized("coroutineScope");
                                        throw null;
                                    }
                                    plus = appScope2.context;
                                }
                                appDatabase.context = plus;
                                ConnectionManager connectionManager = appDatabase.connectionManager;
                                if (connectionManager == null) {
                                    LateinitErrors.throwUninitialized("connectionManager");
                                    throw null;
                                }
                                if (connectionManager == null) {
                                    LateinitErrors.throwUninitialized("connectionManager");
                                    throw null;
                                }
                                return (AppDatabase) appDatabase;
                            }
                            // Reached only when no dispatcher is present. Like the name checks
                            // below, it reports through failInvalid and falls to the null return
                            // if that call returns.
                            Preconditions4.failInvalid("It is required that the coroutine context contain a dispatcher.");
                        } else {
                            Preconditions4.failInvalid("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                        }
                    } else {
                        Preconditions4.failInvalid("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                    }
                } else {
                    Diagnostics.error("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                }
                return obj;
            }
            case 8:
                return new MessageLog();
            case 9: {
                Context context = ApplicationContextHolder.context;
                if (context != null) {
                    obj = new PermissionsHelper(context);
                } else {
                    Diagnostics.error("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                }
                return obj;
            }
            case 10: {
                Context context = ApplicationContextHolder.context;
                if (context != null) {
                    obj = new BleCentralDriver(context);
                } else {
                    Diagnostics.error("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                }
                return obj;
            }
            case 11:
                return Long.valueOf(System.currentTimeMillis());
            case 12:
                return Long.valueOf(System.currentTimeMillis());
            case 13: {
                // Sixteen fresh bytes from RandomSource, hex-encoded, give a new random string on
                // each call.
                byte[] bArr = new byte[16];
                RandomSource.INSTANCE.nextBytes(bArr);
                return HexEncoder.encode(bArr);
            }
            case 14:
                return Long.valueOf(System.currentTimeMillis());
            case 15: {
                Context context = ApplicationContextHolder.context;
                if (context != null) {
                    obj = new BlePeripheralDriver(context);
                } else {
                    Diagnostics.error("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                }
                return obj;
            }
            case 16:
                return Long.valueOf(System.currentTimeMillis());
            case 17: {
                Context context = ApplicationContextHolder.context;
                if (context != null) {
                    // The monitor is created and then subscribed through a request that asks for
                    // capability 12.
                    NetworkMonitor networkMonitor = new NetworkMonitor(context);
                    // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
                    NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
                    // A failed registration is swallowed, and the monitor is still returned along
                    // with the snapshot taken below.
                    try {
                        ((ConnectivityManager) networkMonitor.connectivityManager.getValue()).registerNetworkCallback(request, networkMonitor.networkCallback);
                    } catch (Throwable th) {
                    }
                    // The active network goes into validatedNetworks when its capabilities hold
                    // both 12 and 16, and this happens before updateState recomputes the state.
                    Network activeNetwork = ((ConnectivityManager) networkMonitor.connectivityManager.getValue()).getActiveNetwork();
                    if (activeNetwork != null) {
                        networkCapabilities = ((ConnectivityManager) networkMonitor.connectivityManager.getValue()).getNetworkCapabilities(activeNetwork);
                        obj = networkCapabilities;
                    }
                    // obj is non-null only when capabilities were fetched, and fetching them needs
                    // an active network.
                    if (obj != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16) && activeNetwork != null) {
                        // Additions hold the lock of the validatedNetworks set itself.
                        synchronized (networkMonitor.validatedNetworks) {
                            networkMonitor.validatedNetworks.add(activeNetwork);
                        }
                    }
                    networkMonitor.updateState();
                    obj = networkMonitor;
                } else {
                    Diagnostics.error("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                }
                return obj;
            }
            case 18: {
                Context context2 = ApplicationContextHolder.context;
                if (context2 != null) {
                    BluetoothStateMonitor bluetoothStateMonitor = new BluetoothStateMonitor(context2);
                    // When ChatUtils.loggingEnabled is set, enabledState is forced to true and no
                    // broadcast receiver is registered, so later adapter state changes are not
                    // observed.
                    if (ChatUtils.loggingEnabled) {
                        MutableStateFlow mutableStateFlow = bluetoothStateMonitor.enabledState;
                        Boolean bool = Boolean.TRUE;
                        mutableStateFlow.getClass();
                        mutableStateFlow.update(null, bool);
                    } else {
                        // Otherwise enabledState starts from the adapter's current state: false
                        // when there is no adapter or it is off. A receiver is then registered for
                        // adapter state-change broadcasts.
                        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) bluetoothStateMonitor.adapter.getValue();
                        Boolean bool2 = Boolean.FALSE;
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            bool2 = Boolean.TRUE;
                        }
                        MutableStateFlow mutableStateFlow2 = bluetoothStateMonitor.enabledState;
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.update(null, bool2);
                        // A failed receiver registration is swallowed, and the monitor is still
                        // returned.
                        try {
                            context2.registerReceiver(bluetoothStateMonitor.receiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
                        } catch (Throwable th) {
                        }
                    }
                    obj = bluetoothStateMonitor;
                } else {
                    Diagnostics.error("AndroidContextHolder not installed. Call AndroidContextHolder.install(this) from your Application.onCreate().");
                }
                return obj;
            }
            case 19:
                return new SessionStore();
            case 20:
                return new MessageBuffer();
            case 21:
                return new SeededRandom(ColorValues.fromArgb(1308617531));
            // Kind 22 gives null, which a caller cannot tell apart from a failed context lookup.
            case 22:
                return null;
            case 23:
                return new BlackholeDecoder.Factory();
            case 24:
                return new PairSchema(EmptyKey.INSTANCE, SchemaSerializerA.INSTANCE);
            case 25:
                return Boolean.FALSE;
            case 26:
                return UnitValue.INSTANCE;
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                return new LaunchOptions(false);
            // Any kind not listed, negative bytes included, returns a color scheme built from
            // fixed arguments.
            default:
                return ColorSchemeFactory.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
        }
    }
}
