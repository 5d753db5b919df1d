package unnamed

import kotlinx.coroutines.Job

/** A launched job that can be cancelled. */
interface CancellableJob : Job
