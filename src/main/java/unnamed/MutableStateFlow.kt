package unnamed

/** A kotlinx mutable state flow of any value, as Java code holds it. */
interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?> {
    /** compareAndSet under the name the decompiled code calls. */
    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    /** Sets [value] when [expect] is null, else only while the value is [expect]. */
    fun updateState(expect: Any?, value: Any?): Boolean {
        if (expect == null) {
            this.value = value
            return true
        }
        return compareAndSet(expect, value)
    }

    /** [updateState] under its other name. */
    fun update(expect: Any?, value: Any?): Boolean = updateState(expect, value)
}
