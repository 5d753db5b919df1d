package unnamed

/** Hands the relay adapter the container it resolves recipients through. */
class ChatProvider(private val container: ChatStore, @Suppress("UNUSED_PARAMETER") kind: Byte) : ChatStoreHolder {
    override val store: Any? get() = container
}
