/*
 * Acts on a single string argument according to mode, against one view model. Mode 0 treats the
 * string as message text, mode 1 as the id of a message to resend, mode 2 as the id of a message
 * to delete, and any other mode as a draft for the view model's peer. Each branch reads state
 * through the view model's ChatStore container, may start async work through Launcher.launch, and
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.util.Log;

import com.dorlaza.meshchat.data.StoredConversation;
import com.dorlaza.meshchat.data.StoredMessage;
import com.dorlaza.meshchat.domain.PeerID;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * String callbacks of a chat conversation view model, selected by {@code mode}: send a message,
 * retry an outgoing message, start a conversation task with the argument, or set or clear a
 * cached per-peer value.
 */
public final class ChatConversationHandler implements ContentLambda {
  public final byte mode;
  public final ChatConversationViewModel viewModel;

  public ChatConversationHandler(ChatConversationViewModel chatConversationViewModel, byte mode) {
    this.mode = mode;
    this.viewModel = chatConversationViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    byte mode = this.mode;
    ChatConversationViewModel chatConversationViewModel = this.viewModel;
    Unit unit = Unit.INSTANCE;
    switch (mode) {
      case 0:
        String text = (String) obj;
        ChatStore container = chatConversationViewModel.container;
        // Blank text is dropped before any id is made or anything is saved.
        if (TextUtils2.isBlank(text)) return unit;
        // Queued only when nothing is connected and the recipient state is not RecipientUnset
        boolean sendNow = !(((Collection) container.getDatabase().connectivity.flow.getValue()).isEmpty() && !(container.getMesh().recipientRouter.flow.getValue() instanceof RecipientUnset));
        // Sixteen random bytes, hex-encoded, become the new message id.
        byte[] idBytes = new byte[16];
        RandomSource.instance.nextBytes(idBytes);
        String messageId = HexEncoder.encode(idBytes);
        CharSequence nickname = (CharSequence) container.getService().nicknameState.flow.getValue();
        // A blank nickname, or a missing own peer id, falls back to an empty string, so the stored
        // sender fields are never null.
        if (TextUtils2.isBlank(nickname)) {
          nickname = "";
        }
        PeerIdentity identity = (PeerIdentity) container.getService().peerState.flow.getValue();
        PeerID ownPeerId = identity != null ? identity.peerId() : null;
        String hex = ownPeerId != null ? ownPeerId.toHex() : null;
        if (hex == null) {
          hex = "";
        }
        String senderHex = hex;
        long now = System.currentTimeMillis();
        // The message is saved as SENT or QUEUED before any network work starts, so the
        // conversation holds it either way.
        DeliveryStatus deliveryStatus = sendNow ? DeliveryStatus.SENT : DeliveryStatus.QUEUED;
        StoredMessage storedMessage = new StoredMessage(messageId, true, (String) nickname, senderHex, text, now, sendNow, deliveryStatus, null, 768);
        container.getConversations().saveMessage(chatConversationViewModel.peerHex, chatConversationViewModel.getDisplayName(), storedMessage);
        Map properties = MapCapacityUtils.mapOf(new ByteArrayPair("msg_kind", "private"), new ByteArrayPair("size_bytes", Integer.valueOf(text.length())));
        Analytics.track(AnalyticsEvent.MESSAGE_SENT, properties);
        // Only a message saved as SENT is handed to SendMessageBlock. A queued one is only logged
        // and stays in storage.
        if (!sendNow) {
          Log.i("ChatConversationVM", "queued msg " + messageId + " (no mesh connectivity)");
        } else {
          Launcher.launch(ViewModelScopes.scopeOf(chatConversationViewModel), null, null, new SendMessageBlock(chatConversationViewModel, text, storedMessage, null), 3);
        }
        return unit;
      case 1:
        String targetId = (String) obj;
        ChatStore store = chatConversationViewModel.container;
        final String peerHex = chatConversationViewModel.peerHex;
        final ChatSession conversations = store.getConversations();
        // If the peer has no stored conversation, or its messages are null, the retry ends at
        // once.
        StoredConversation conversation = conversations.findConversation(peerHex);
        Iterable messages = conversation != null ? conversation.messages : null;
        if (messages == null) {
          return unit;
        }
        Iterator messageIterator = messages.iterator();
        Object match;
        // Linear search for the first message whose id equals targetId. match stays null when none
        // does.
        while (true) {
          if (!messageIterator.hasNext()) {
            match = null;
            break;
          }
          match = messageIterator.next();
          if (Intrinsics.areEqual(((StoredMessage) match).messageId, targetId)) {
            break;
          }
        }
        StoredMessage retried = (StoredMessage) match;
        // Only outgoing messages are retried. UpdateMessageBlock gets the current time even when
        // there is no connection, in which case nothing else happens.
        if (retried != null && retried.isOutgoing) {
          ChatSession session = store.getConversations();
          long updatedAt = System.currentTimeMillis();
          Launcher.launch(session.scope, null, null, new UpdateMessageBlock(session, targetId, peerHex, updatedAt, null), 3);
          // With at least one connection, any Noise session with this peer is removed along with
          // its pendingNoise entry before ResumableTask resends the message.
          if (!((Collection) store.getDatabase().connectivity.flow.getValue()).isEmpty()) {
            MeshService meshService = store.getSyncer();
            PeerID peerID = chatConversationViewModel.peer;
            NoiseHandshakeManager noiseHandshakeManager = meshService.noiseSessions;
            NoiseSession noiseSession = noiseHandshakeManager.sessionFor(peerID);
            if (noiseSession != null) {
              HandshakeState2 handshakeState = noiseSession.state;
              // Maps the handshake state's type to a name used only in the log line.
              String stateName = handshakeState instanceof EstablishedState ? "Established" : handshakeState instanceof InitiatorState ? "Initiating" : handshakeState instanceof ResponderState ? "Responding" : handshakeState instanceof FailedState ? "Failed" : "None";
              Log.i("MeshService", "resetSessionForRetry: clearing Noise session with " + peerID + " (was " + stateName + ")");
              noiseHandshakeManager.removeSession(peerID);
              meshService.pendingNoise.remove(peerID);
            }
            Launcher.launch(ViewModelScopes.scopeOf(chatConversationViewModel), null, null, new ResumableTask(retried, chatConversationViewModel, null, (byte) 1), 3);
            return unit;
          }
        }
        return unit;
      case 2:
        String input = (String) obj;
        ChatSession chatSession = chatConversationViewModel.container.getConversations();
        String conversationPeerHex = chatConversationViewModel.peerHex;
        // The message is deleted synchronously before the follow-up task is launched on the
        // session scope with the same id and peer.
        chatSession.deleteMessage(conversationPeerHex, input);
        Launcher.launch(chatSession.scope, null, null, new ResumableTask(chatSession, input, conversationPeerHex, null, (byte) 2), 3);
        return unit;
      default:
        String value = (String) obj;
        HashMap cache = DraftStore.drafts;
        String peerIdHex = chatConversationViewModel.peerHex;
        // An empty string removes the peer's entry instead of storing it. The static map is keyed
        // by peerHex and shared by every handler.
        if (value.length() == 0) {
          cache.remove(peerIdHex);
        } else {
          cache.put(peerIdHex, value);
        }
        return unit;
    }
  }
}
