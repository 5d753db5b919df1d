/*
 * Concrete Room database that registers three auto-migrations and tracks changes on the
 * conversations, messages and mesh_stats tables. It hands schema opening to
 * AppDatabaseSchemaDelegate and builds each DAO once, on first request. Room calls the create
 * hooks while building the database, and the DAO accessors then read cached lazy holders.
 */
package com.dorlaza.meshchat.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AppDatabaseAutoMigration
import unnamed.AppDatabaseSchemaDelegate
import unnamed.DaoInitializer
import unnamed.MeshStatsDao
import unnamed.MessageLoader

@Suppress(names = ["ClassName", "UNCHECKED_CAST"])
class AppDatabase_Impl : AppDatabase() {
    /**
     * DaoInitializer builds each DAO on first access, with index 0 for messages and 1 for stats,
     * and the result is then reused; the default lazy mode is synchronized, so concurrent callers
     * share one instance.
     */
    private val messageDaoHolder: Lazy<MessageLoader> = lazy(initializer = DaoInitializer(db = this, i = 0))
    private val meshStatsDaoHolder: Lazy<MeshStatsDao> = lazy(initializer = DaoInitializer(db = this, i = 1))

    /**
     * Builds a fresh list on each call and ignores autoMigrationSpecs, which matches the empty set
     * of required spec classes.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        val list = ArrayList<Migration>()
        list.add(element = AppDatabaseAutoMigration(1, 2, 0))
        list.add(element = AppDatabaseAutoMigration(2, 3, 1))
        list.add(element = AppDatabaseAutoMigration(3, 4, 2))
        return list
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val map = LinkedHashMap<String, String>()
        val map1 = LinkedHashMap<String, Set<String>>()
        // Both maps are empty, so no shadow tables or views are tracked and only the three named
        // tables notify observers.
        return InvalidationTracker(
            this,
            map,
            map1,
            "conversations",
            "messages",
            "mesh_stats",
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker = AppDatabaseSchemaDelegate(db = this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet<KClass<out AutoMigrationSpec>>()
    }

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Each DAO maps to an empty list, so no type converters have to be supplied.
        map.put(key = MessageLoader::class,
            value = emptyList())
        map.put(key = MeshStatsDao::class,
            value = emptyList())
        return map
    }

    override fun messageDao(): MessageLoader
    {
        return this.messageDaoHolder.value
    }

    override fun meshStatsDao(): MeshStatsDao
    {
        return this.meshStatsDaoHolder.value
    }
}
