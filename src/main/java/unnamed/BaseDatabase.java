package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.reflect.KClass;

/**
 * A Room database as the app's builder sets it up: the builder records here what it made (the
 * connection manager, the tracker, the executor, the scope and context), and Room itself is
 * initialized through the connection manager.
 */
public abstract class BaseDatabase extends RoomDatabase {
    public boolean initialized;
    public ConnectionManager connectionManager;
    public InvalidationTracker invalidationTracker;
    public Executor queryExecutor;
    public AppScope appScope;
    public CoroutineContext context;
    public final Map typeConverterInstances = new LinkedHashMap();

    @Override
    public abstract InvalidationTracker createInvalidationTracker();

    /** The schema of the database's open delegate; throws {@link OpenException} when it has none. */
    public RoomSchemaDelegate createOpenHelper() {
        RoomOpenDelegateMarker marker = createOpenDelegate();
        if (!(marker instanceof RoomOpenDelegate)) {
            throw new OpenException("no open delegate");
        }
        RoomOpenDelegate delegate = (RoomOpenDelegate) marker;
        return new RoomSchemaDelegate(delegate.getIdentityHash(), delegate.getVersion(), delegate.getLegacyIdentityHash()) {
        };
    }

    /** The auto-migration spec classes the database needs. */
    public Set<PolymorphicDescriptor> getRequiredAutoMigrationSpecs() {
        Set<PolymorphicDescriptor> specs = new LinkedHashSet<>();
        for (KClass type : getRequiredAutoMigrationSpecClasses()) {
            specs.add(new PolymorphicClassDescriptor(type));
        }
        return specs;
    }

    /** The database's auto migrations, given the specs found for the classes it needs. */
    public List getAutoMigrations(Map specs) {
        Map<KClass<? extends AutoMigrationSpec>, AutoMigrationSpec> byClass = new LinkedHashMap<>();
        for (Object entry : specs.entrySet()) {
            Map.Entry spec = (Map.Entry) entry;
            byClass.put(((PolymorphicClassDescriptor) spec.getKey()).kotlinClass, (AutoMigrationSpec) spec.getValue());
        }
        List<SchemaMigration> migrations = new ArrayList<>();
        for (Migration migration : createAutoMigrations(byClass)) {
            migrations.add(new SchemaMigration(migration));
        }
        return migrations;
    }

    /** The type converter classes each DAO needs. */
    public LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap converters = new LinkedHashMap();
        for (Map.Entry<KClass<?>, List<KClass<?>>> entry : getRequiredTypeConverterClasses().entrySet()) {
            List<PolymorphicDescriptor> needed = new ArrayList<>();
            for (KClass type : entry.getValue()) {
                needed.add(new PolymorphicClassDescriptor(type));
            }
            converters.put(new PolymorphicClassDescriptor(entry.getKey()), needed);
        }
        return converters;
    }

    /** Whether queries must run one at a time: only for a database without a driver of its own. */
    public boolean requiresSerialDispatch() {
        return false;
    }
}
