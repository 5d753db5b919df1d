package unnamed

import kotlinx.coroutines.sync.Mutex

/** A kotlinx mutex. */
class g23 : Mutex by Mutex()
