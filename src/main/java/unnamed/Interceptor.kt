package unnamed

/** A suspend function of two arguments; Java implements it as `invoke(a, b, continuation)`. */
interface Interceptor : suspend (Any?, Any?) -> Any?
