package unnamed

/**
 * The container's sync lock, taken while a reset tears the app down: the one mutex of [AccessLock].
 * A reset's acquire suspends until it is free; the screenshot root's acquire (from Java, on the
 * main thread) takes it only if it is free and never waits.
 */
typealias SyncLock = AccessLock
