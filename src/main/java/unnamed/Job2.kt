package unnamed

/** The job of a coroutine that a component launched and keeps. */
interface Job2 : CancellableJob
