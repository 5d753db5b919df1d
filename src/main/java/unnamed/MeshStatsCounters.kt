package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The mesh engine's counts written to the mesh_stats table of [repository]: the statistics row is
 * made and the session start set before the first count, then each count is one write on the
 * repository's scope.
 */
class MeshStatsCounters(private val repository: MeshStatsRepository) : MeshService.Counters {
    private val ready: Job = repository.scope.launch {
        timerCoroutine(3, repository)
        timerCoroutine(0, repository)
    }

    private fun write(block: suspend () -> kotlin.Unit) {
        repository.scope.launch {
            ready.join()
            block()
        }
    }

    override fun sent(bytes: Int) = write { DelayLoopCoroutine(repository, bytes, 2).run() }

    override fun received(bytes: Int) = write { DelayLoopCoroutine(repository, bytes, 0).run() }

    override fun relayed(bytes: Int) = write { DelayLoopCoroutine(repository, bytes, 1).run() }

    override fun decrypted() = write { timerCoroutine(1, repository) }

    override fun peerSeen() = write { timerCoroutine(2, repository) }
}

/** The statistics row, or null before it is made. */
suspend fun MeshStatsDao.stats(): MeshStats? = DatabaseRunner.run(RowConverter(22), database, true, false) as MeshStats?
