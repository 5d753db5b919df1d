package unnamed

/** The algorithm of an AlgorithmIdentifier: its OID and its parameters, if any. */
interface KeyAlgorithm {
    fun oid(): String

    val parameters: Any?
}
