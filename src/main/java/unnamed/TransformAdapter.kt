package unnamed

/** A suspend function over a [Transformer]; kind 3 transforms each value it is given. */
class TransformAdapter(private val transformer: Transformer, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        check(kind.toInt() == 3) { "TransformAdapter kind $kind" }
        return transformer.transform(value)
    }
}
