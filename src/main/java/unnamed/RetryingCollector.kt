/*
 * Each `emit` ignores the incoming value and sends downstream the result of
 * `DatabaseBlocks.perform` with `filter`, `scope`, `true` and `enabled`.
 */
package unnamed

class RetryingCollector(
    val downstream: FlowCollector2,
    val scope: SqlDatabase,
    val enabled: Boolean,
    val filter: ContentLambda,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) = downstream.emit(DatabaseBlocks.perform(filter, scope, true, enabled))
}
