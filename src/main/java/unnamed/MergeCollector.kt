package unnamed

/** Sends each value of the flow at [index] to [outputCollector] as an [IndexedUpdate]. */
class MergeCollector(private val outputCollector: CollectorSink<Any?>, private val index: Int) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        outputCollector.send(IndexedUpdate(index, value))
    }
}
