/*
 * Runs one of three reset actions on a ChatStore, chosen by kind: 0 flushes conversations, 1
 * clears identity and handshake entries then syncs, and any other value clears all notifications.
 */
package unnamed

class ResetCoroutine(val owner: ChatStore, val kind: Byte) {
   suspend fun run(): Any? {
      when (kind.toInt()) {
         0 -> return owner.getConversations().flush();
         1 -> {
            owner.getIdentity().mutableEntries.value = emptyMap();
            (owner.logs.value as NoiseHandshakeManager).entries.clear();
            (owner.pending.value as GossipSync).sync();
            // True only if both stores are still empty after the sync.
            if (owner.getIdentity().entries.value.isEmpty() && (owner.logs.value as NoiseHandshakeManager).entries.size == 0) {
               return true;
            }

            return false;
         }
         else -> {
            (owner.sessionStore.value as MessageNotifier).clearAll();
            return true;
         }
      }
   }
}
