package unnamed

import com.dorlaza.meshchat.data.db.AppDatabase

/**
 * The DAO of the mesh_stats table. Its queries (the row read and the counter updates) are kinds
 * of RowConverter, which is not in the build yet.
 */
class MeshStatsDao(val database: AppDatabase)

/** The mesh statistics as the app reads them, over [dao]. */
class MeshStatsRepository(@JvmField val dao: MeshStatsDao, @JvmField val scope: AppScope) {
    /** The statistics row; zeros before the engine has made it. */
    suspend fun read(): MeshStats = dao.stats() ?: MeshStats(1, 0, 0, 0, 0, 0, 0, 0, 0, 0)

    /** Every counter back to zero, the session starting now (the row made first where it is missing). */
    suspend fun reset() {
        val now = System.currentTimeMillis()
        DatabaseRunner.run(TimestampQuery(now, 5), dao.database, false, true)
        DatabaseRunner.run(TimestampQuery(now, 10), dao.database, false, true)
    }
}
