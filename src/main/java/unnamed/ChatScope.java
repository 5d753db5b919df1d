package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the chat screens act on: the app container and the channel their error texts go to, and
 * the state the main screen follows (built by {@link ScopeFlows} in the view model's scope).
 */
public class ChatScope extends androidx.lifecycle.ViewModel implements ScopeOwner {
    public final ChatStore store;
    public final ErrorChannel errors;
    /** The container under the name the screens read. */
    public final ChatStore container;
    /** Whether each message shows its information button (the advanced-information setting). */
    public final StateFlow connectedFlow;
    /** The peer catalog: peer id to {@link PeerSession}. */
    public final StateFlow contactsFlow;
    /** The node statistics sheet's model ({@link DialogModel}). */
    public final StateFlow dialogFlow;
    public final StateFlow nicknameFlow;
    /** Whether the mesh is switched on. */
    public final StateFlow conversationsFlow;
    /** Whether the relay is connected. */
    public final StateFlow filterFlow;
    /** The chat list: one {@link ChatListItemUiModel} a conversation, latest first. */
    public final StateFlow channelsFlow;
    /** Whether the QR scanner is open. */
    public final SnapshotState scannerVisible = new SnapshotState(Boolean.FALSE);
    /** The local identity, as the chat list reads it. */
    public final ScopeData data;

    public ChatScope(ChatStore store, ErrorChannel errors) {
        this.store = store;
        this.errors = errors;
        this.container = store;
        this.data = new ScopeData(store);
        this.connectedFlow = ScopeFlows.advancedInfo(this);
        this.contactsFlow = ScopeFlows.contacts(this);
        this.dialogFlow = ScopeFlows.dialog(this);
        this.nicknameFlow = store.getService().nicknameFlow;
        this.conversationsFlow = store.getAutoSync().getEnabled().getState();
        this.filterFlow = ScopeFlows.online(this);
        this.channelsFlow = ScopeFlows.chatList(this);
    }

    /** The code two people compare to verify each other: the identity's fingerprint in groups, or null. */
    public String shareToken() {
        PeerIdentity identity = (PeerIdentity) store.getService().identityFlow.getValue();
        return identity == null ? null : ScopeFlows.securityCode(identity.fingerprint());
    }

    /** The local peer id in hex, or null while no identity is loaded. */
    public String ownPeerIdHex() {
        PeerIdentity identity = (PeerIdentity) store.getService().identityFlow.getValue();
        return identity == null ? null : identity.peerId().toHex();
    }

    /** A time as the screens show it (year-MM-dd HH:mm). */
    public static String formatTimestamp(long ms) {
        return com.dorlaza.meshchat.ui.ChatViewModel.Companion.formatTimestamp(ms);
    }

    /** A byte count as the screens show it: bytes below 1 KB, then KB, MB or GB with one decimal. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
    }
}
