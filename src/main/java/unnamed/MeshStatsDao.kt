package unnamed

import com.dorlaza.meshchat.data.db.AppDatabase

/**
 * The DAO of the mesh_stats table. Its queries (the row read and the counter updates) are kinds
 * of RowConverter, which is not in the build yet.
 */
class MeshStatsDao(val database: AppDatabase)

/** The mesh statistics as the app reads them, over [dao]. */
class MeshStatsRepository(@JvmField val dao: MeshStatsDao, @JvmField val scope: AppScope)
