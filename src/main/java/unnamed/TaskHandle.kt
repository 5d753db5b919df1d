package unnamed

import io.ktor.utils.io.ByteChannel

/** The ktor byte channel a writer job writes into. */
class TaskHandle(@JvmField val channel: ByteChannel)
