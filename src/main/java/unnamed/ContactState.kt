package unnamed

/** The conversations' store as the watchers reach it: its DAO is the [ChatSession]. */
class ConversationDatabase(private val session: ChatSession) {
    fun dao(): ChatSession = session
}

/** One conversation as its watchers and its resend follow it: the conversation screen's view model. */
typealias ContactState = ChatConversationViewModel
