package unnamed

/** The app container under the name the services and view models use: one class, [ChatStore]. */
typealias AppContainer = ChatStore

/** A value built by [initializer] on first read, once (Kotlin's synchronized lazy). */
fun LazyValue(initializer: Provider2): LazyValue = SynchronizedLazyValue(lazy { initializer.invoke() })

private class SynchronizedLazyValue(inner: Lazy<Any?>) : LazyValue, Lazy<Any?> by inner

/** The container's own factory: kind [kind] of [ServiceFactory] over [container]. */
fun ChatStoreFactory(container: ChatStore, kind: Int): ServiceFactory = ServiceFactory(container, kind.toByte())
