package unnamed

/** What the incoming-message collector writes to: the conversations and the notifier. */
class IngestContext(
    @JvmField val chatSession: ChatSession,
    @JvmField val notifier: MessageNotifier,
)
