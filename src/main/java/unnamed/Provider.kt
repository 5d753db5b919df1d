package unnamed

/** A clock: the current time in milliseconds. */
fun interface Provider {
    operator fun invoke(): Long
}
