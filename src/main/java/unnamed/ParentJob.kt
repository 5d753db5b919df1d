package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** The job at the root of a component's scope: cancelling it cancels every child. */
class ParentJob(private val job: CompletableJob = Job()) : CompletableJob by job {
    override fun toString() = job.toString()
}
