package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A function of three arguments that Java implements as `invoke(a, b, c)`: a composable content
 * (scope, composer, changed flags), or a suspend function of two arguments whose continuation comes
 * last, which Kotlin calls through [invoke] with two.
 */
interface Interceptor : Function3<Any?, Any?, Any?, Any?>

/** Calls [this] as a suspend function of two arguments. */
suspend fun Interceptor.invoke(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(first, second, continuation) }
