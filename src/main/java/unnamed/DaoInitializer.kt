package unnamed

import com.dorlaza.meshchat.data.db.AppDatabase

/** Builds a DAO of [db] on first access: kind 0 the message DAO, 1 the mesh statistics DAO. */
class DaoInitializer<T>(private val db: AppDatabase, private val i: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = (if (i == 0) MessageLoader(db) else MeshStatsDao(db)) as T
}
