/*
 * Immutable value object for one conversation row, with value equality over all eight fields, a
 * matching hash and a readable string form. The four string fields must be non-null at
 * construction, so hashCode can call conversationId.hashCode() directly.
 */
package unnamed;

public final class ChatListItemUiModel {
   public final String conversationId;
   public final String title;
   public final String lastMessage;
   public final int unreadCount;
   public final String avatarSeed;
   public final boolean isOnline;
   public final boolean hasQueuedOutbox;
   public final boolean isVerified;

   public ChatListItemUiModel(String conversationId, String title, String lastMessage, int unreadCount, String avatarSeed, boolean isOnline, boolean hasQueuedOutbox, boolean isVerified) {
      super();
      // Each getClass call throws NullPointerException on a null argument. This rejects a missing
      // id, title, last message or avatar seed before any field is assigned.
      conversationId.getClass();
      title.getClass();
      lastMessage.getClass();
      avatarSeed.getClass();
      this.conversationId = conversationId;
      this.title = title;
      this.lastMessage = lastMessage;
      this.unreadCount = unreadCount;
      this.avatarSeed = avatarSeed;
      this.isOnline = isOnline;
      this.hasQueuedOutbox = hasQueuedOutbox;
      this.isVerified = isVerified;
   }

   @Override
    public final boolean equals(Object other) {
      // Identity returns true at once. Anything that is not a ChatListItemUiModel, null included,
      // is unequal; otherwise all eight fields must match.
      if (this == other) {
         return true;
      } else if (other instanceof ChatListItemUiModel) {
         ChatListItemUiModel item = (ChatListItemUiModel)other;
         if (p62.b(this.conversationId, item.conversationId)
            && p62.b(this.title, item.title)
            && p62.b(this.lastMessage, item.lastMessage)
            && this.unreadCount == item.unreadCount
            && p62.b(this.avatarSeed, item.avatarSeed)
            && this.isOnline == item.isOnline
            && this.hasQueuedOutbox == item.hasQueuedOutbox
            && this.isVerified == item.isVerified) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
    public final int hashCode() {
      int value = this.conversationId.hashCode();
      // The conversation id's hash, scaled by 31, seeds the chain. Each helper then folds in the
      // next field, with 31 passed for the title and 961 for the last message.
      int hash = HashMixer.mixString(HashMixer.mixString(value * 31, 31, this.title), 961, this.lastMessage);
      value = this.unreadCount;
      hash = HashMixer.mixString(HashMixer.mixInt(value, hash, 31), 31, this.avatarSeed);
      value = ChainHelper.mixBoolean(hash, 31, this.isOnline);
      hash = ChainHelper.mixBoolean(value, 31, this.hasQueuedOutbox);
      // The isVerified hash is added last with no further multiplier. The result therefore depends
      // on the same eight fields that equals compares.
      return hash + Boolean.hashCode(this.isVerified);
   }

   @Override
    public final String toString() {
      String id = this.conversationId;
      String itemTitle = this.title;
      String message = this.lastMessage;
      int unread = this.unreadCount;
      String seed = this.avatarSeed;
      boolean online = this.isOnline;
      boolean queued = this.hasQueuedOutbox;
      boolean verified = this.isVerified;
      StringBuilder builder = StringUtils.newBuilder("ChatListItemUiModel(conversationId=", id, ", title=", itemTitle, ", lastMessage=");
      builder.append(message);
      builder.append(", timestampLabel=, unreadCount=");
      builder.append(unread);
      builder.append(", avatarSeed=");
      builder.append(seed);
      builder.append(", isOnline=");
      builder.append(online);
      builder.append(", hasQueuedOutbox=");
      builder.append(queued);
      builder.append(", isVerified=");
      builder.append(verified);
      builder.append(")");
      return builder.toString();
   }
}
