package unnamed

/** A kotlinx mutable state flow of any value, as Java code holds it. */
interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?>
