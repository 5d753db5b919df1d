package unnamed

import kotlinx.coroutines.CoroutineScope

/** A kotlinx coroutine scope under another name. */
interface LaunchScope : CoroutineScope
