package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The source's values, each passed through the transform (kotlinx's map). */
class MappedFlow(private val source: FlowSource, private val transform: TransformAdapter) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(transform(value)) }
    }
}
