/*
 * Handles each value a mesh flow emits, choosing the work by a fixed kind byte. Kind 0 turns a
 * private incoming chat message into a stored message, may launch a notification, and records an
 * analytics event. Any other kind treats the value as a status update and advances the delivery
 * status of one matching outgoing message. Both paths read and write the ChatSession held by the
 * shared IngestContext and return Unit.
 */
package unnamed;

import android.util.Log;

import com.dorlaza.meshchat.data.StoredAttachment;
import com.dorlaza.meshchat.data.StoredConversation;
import com.dorlaza.meshchat.data.StoredMessage;
import com.dorlaza.meshchat.mesh.IncomingChatMessage;
import com.dorlaza.meshchat.mesh.ReceivedAttachment;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;

/** Stores incoming private messages (kind 0) or applies delivery receipts (other kinds) from a mesh flow. */
public final class MeshMessageCollector implements FlowCollector2 {
    /**
     * Only 0 and non-zero matter; the emitted value must be an IncomingChatMessage for 0 and a
     * StatusUpdate otherwise, or the cast throws ClassCastException.
     */
    public final byte kind;
    public final IngestContext ingestContext;

    public MeshMessageCollector(IngestContext ingestContext, byte kind) {
        this.kind = kind;
        this.ingestContext = ingestContext;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        IngestContext ingestContext = this.ingestContext;
        switch (kind) {
            case 0:
                IncomingChatMessage inc = (IncomingChatMessage) t;
                ChatSession chatSession = ingestContext.chatSession;
                // Public messages and echoes of our own sends fall through to return Unit with
                // nothing stored.
                if (!(!inc.isPrivate() || inc.isOwnEcho())) {
                    String hex = inc.getSender().toHex();
                    String msgId = inc.getMessageId();
                    // Fallback id joins timestamp and sender hex, e.g. 1234 and "0a1b" give
                    // "1234-0a1b".
                    if (msgId == null) {
                        msgId = inc.getTimestampMs() + "-" + hex;
                    }
                    String str = inc.getNickname();
                    // A null or blank nickname becomes null here so the sender fallback from
                    // TextUtils2.take(8, hex) is used for the display name.
                    String name = (str != null && !TextUtils2.isBlank(str)) ? str : null;
                    if (name == null) {
                        name = TextUtils2.take(8, hex);
                    }
                    String name2 = name;
                    String content = inc.getContent();
                    long timestampMs = inc.getTimestampMs();
                    boolean isEncrypted = inc.isEncrypted();
                    ReceivedAttachment attachment = inc.getAttachment();
                    StoredAttachment attachment2 = attachment != null ? new StoredAttachment(attachment.getFileName(), attachment.getMimeType(), attachment.getSizeBytes(), attachment.getLocalPath()) : null;
                    // Stored as incoming (false) with status SENT, and the message timestamp fills
                    // both time fields.
                    StoredMessage stored = new StoredMessage(msgId, false, name2, hex, content, timestampMs, isEncrypted, DeliveryStatus.SENT, attachment2, timestampMs);
                    // The conversation nickname uses the raw nickname, even if blank, and only
                    // when it is null falls back to the nickname already saved for that sender,
                    // which may also be null.
                    String nickname = inc.getNickname();
                    if (nickname == null) {
                        StoredConversation existing = chatSession.findConversation(hex);
                        nickname = existing != null ? existing.nickname : null;
                    }
                    chatSession.addMessage(hex, nickname, stored);
                    boolean isOwnEcho = inc.isOwnEcho();
                    // isOwnEcho is always false at this point, since echoes were filtered out
                    // above.
                    Log.i("MessageIngestor", "persisted msg " + msgId + " from " + hex + " outgoing=" + isOwnEcho);
                    MessageNotifier notifier = ingestContext.notifier;
                    // Notify only when the app is not in the foreground and the sender's conversation is not the one shown
                    if (notifier.repository.appVisibilityProvider.visibility.getValue() != AppVisibility.FOREGROUND && !Equality.areEqual(notifier.state.getValue(), hex)) {
                        Launcher.launch(notifier.scope, null, null, new PrivateMessageNotifier(notifier, hex, nickname, null), 3);
                    }
                    // size_bytes is content.length(), a count of UTF-16 chars.
                    ByteArrayPair[] attrPairs = new ByteArrayPair[2];
                    attrPairs[0] = new ByteArrayPair("msg_kind", "private");
                    Integer size = inc.getContent().length();
                    attrPairs[1] = new ByteArrayPair("size_bytes", size);
                    Map attrs = MapCapacityUtils.mapOf(attrPairs);
                    Analytics.track(AnalyticsEvent.MESSAGE_RECEIVED, attrs);
                }
                return unit;
            default:
                // Receipts are matched by peer hex; a peer with no stored conversation is ignored.
                StatusUpdate sd = (StatusUpdate) t;
                String hex2 = sd.peer.toHex();
                ChatSession chatSession2 = ingestContext.chatSession;
                StoredConversation convo = chatSession2.findConversation(hex2);
                if (convo != null) {
                    Object found = null;
                    // Takes the first message whose id equals the receipt's and that is outgoing;
                    // an incoming message with the same id is skipped.
                    Iterator m = convo.messages.iterator();
                    while (m.hasNext()) {
                        Object element = m.next();
                        StoredMessage it = (StoredMessage) element;
                        if (Equality.areEqual(it.id, sd.messageId) && it.isOutgoing) {
                            found = element;
                            break;
                        }
                    }
                    StoredMessage msg = (StoredMessage) found;
                    if (msg != null) {
                        // Ordinal 0 maps to DELIVERED and 1 to READ; any other ordinal goes to
                        // Failures.noWhenBranch and null is returned instead of Unit.
                        int ordinal = sd.receiptType.ordinal();
                        DeliveryStatus newStatus;
                        if (ordinal == 0) {
                            newStatus = DeliveryStatus.DELIVERED;
                        } else if (ordinal == 1) {
                            newStatus = DeliveryStatus.READ;
                        } else {
                            Failures.noWhenBranch();
                            return null;
                        }
                        // A status only ever moves forward in this ranking
                        ByteArrayPair[] rankPairs = new ByteArrayPair[5];
                        rankPairs[0] = new ByteArrayPair(DeliveryStatus.QUEUED, 0);
                        rankPairs[1] = new ByteArrayPair(DeliveryStatus.FAILED, 0);
                        rankPairs[2] = new ByteArrayPair(DeliveryStatus.SENT, 1);
                        rankPairs[3] = new ByteArrayPair(DeliveryStatus.DELIVERED, 2);
                        rankPairs[4] = new ByteArrayPair(DeliveryStatus.READ, 3);
                        // E.g. current SENT (1) and receipt DELIVERED (2) updates; current READ
                        // (3) and a late DELIVERED (2) does not. A status absent from the map
                        // ranks 0.
                        Map rank = MapCapacityUtils.mapOf(rankPairs);
                        Integer num = (Integer) rank.get(newStatus);
                        int i = 0;
                        int newRank = num != null ? num.intValue() : 0;
                        Integer num2 = (Integer) rank.get(msg.deliveryStatus);
                        if (num2 != null) {
                            i = num2.intValue();
                        }
                        int currentRank = i;
                        // Strictly greater, so a repeated receipt of the same status writes
                        // nothing.
                        if (newRank > currentRank) {
                            chatSession2.updateStatus(hex2, msg.id, newStatus);
                        }
                    }
                }
                return unit;
        }
    }
}
