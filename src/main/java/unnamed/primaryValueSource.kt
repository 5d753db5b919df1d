package unnamed

/** A source of the sessions sampling rate (c) that can refresh itself (d); FractionSelector reads two. */
interface primaryValueSource {
    fun c(): Number?
    suspend fun d()
}
