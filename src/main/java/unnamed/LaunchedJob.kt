package unnamed

import kotlinx.coroutines.Job

/** The job [Launcher.launch] returns: the kotlinx job of the launched coroutine. */
class LaunchedJob(val job: Job) : Job2, Job by job {
    override fun toString() = job.toString()
}
