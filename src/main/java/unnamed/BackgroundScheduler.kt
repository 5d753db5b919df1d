package unnamed

import kotlinx.coroutines.Dispatchers

/** The dispatcher for a component's background work: kotlinx's default dispatcher. */
object BackgroundScheduler : TaskDispatcher(Dispatchers.Default)
