package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Where merged flows send their values. */
typealias CollectorSink<T> = SendChannel<T>
