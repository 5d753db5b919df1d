package unnamed

// androidx.lifecycle's reflective observer support, as LifecycleObserverAdapter names it:
// methods annotated with OnLifecycle are found once per class and called on their event.

import java.lang.reflect.Method

/** Marks a method to call on a lifecycle event (androidx's OnLifecycleEvent). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class OnLifecycle(val value: LifecycleEvent)

/** An observer whose handlers are its OnLifecycle methods. */
interface ObserverTarget

/** Called once, when the lifecycle first starts. */
fun interface StartCallback {
    fun onStarted()
}

/** The emitter a forwarding subscriber is attached to. */
interface SubscriptionEmitter

/** The OnLifecycle methods of one class, by event. */
class ObserverCallbacks(@JvmField val handlers: HashMap<LifecycleEvent, MutableList<Method>>) {
    companion object {
        /** Calls each method with no argument, the host, or the host and the event, as it takes. */
        @JvmStatic
        fun dispatch(methods: List<Method>?, host: LifecycleHost, event: LifecycleEvent, target: Any) {
            methods?.forEach { method ->
                method.isAccessible = true
                when (method.parameterCount) {
                    0 -> method.invoke(target)
                    1 -> method.invoke(target, host)
                    else -> method.invoke(target, host, event)
                }
            }
        }
    }
}

/** ObserverCallbacks per class, built on first use. */
object ObserverCallbacksCache {
    @JvmField val callbacksByClass = HashMap<Class<*>, ObserverCallbacks>()

    fun create(cls: Class<*>, declared: Array<Method>?): ObserverCallbacks {
        val handlers = HashMap<LifecycleEvent, MutableList<Method>>()
        for (method in declared ?: cls.declaredMethods) {
            val event = method.getAnnotation(OnLifecycle::class.java)?.value ?: continue
            handlers.getOrPut(event) { ArrayList() }.add(method)
        }
        return ObserverCallbacks(handlers).also { callbacksByClass[cls] = it }
    }
}
