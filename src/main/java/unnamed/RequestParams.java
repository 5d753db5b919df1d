/*
 * Captures every argument of a chat-content UI call so the call can be made later: invoke passes
 * the stored values, plus the Composer given as its first argument, to MessageUi.showChatContent
 * and returns Unit. Its second argument is ignored.
 */
package unnamed;

import java.util.List;

public final class RequestParams implements Function2 {
    public final String label;
    public final Long version;
    public final List environmentVariables;
    public final ll1 onCancel;
    public final String serverId;
    public final ll1 prioritization;
    public final String iconUrl;
    public final mx2 environment;
    public final PeerStatusSnapshot annotations;
    public final nl1 appLinkIntent;
    public final ll1 cwd;
    public final nl1 showImeAction;
    public final ll1 actionId;
    public final nl1 keyboardActions;
    public final int serverIndex;
    public final Long verified;
    public final AttachmentStore controller;
    public final boolean menuFetched;
    public final boolean fetching;
    public final nl1 onFidoKeyEvent;
    public final boolean trustability;
    /**
     * Used only in invoke, as the first of the two encoded trailing ints; serverIndex is the
     * second.
     */
    public final int setRef;
    public final ll1 getNextFingerprint;
    public final bm1 signStrategy;

    /**
     * Stores each argument unchanged in its field. Parameter order differs from field declaration
     * order, so match by name when editing.
     */
    public RequestParams(String serverId, String label, boolean menuFetched, boolean trustability, Long version, List environmentVariables, ll1 prioritization, nl1 showImeAction, bm1 signStrategy, Long verified, ll1 getNextFingerprint, ll1 onCancel, ll1 cwd, nl1 onFidoKeyEvent, nl1 keyboardActions, ll1 actionId, AttachmentStore controller, boolean fetching, PeerStatusSnapshot annotations, String iconUrl, nl1 appLinkIntent, mx2 environment, int setRef, int serverIndex) {
        this.serverId = serverId;
        this.label = label;
        this.menuFetched = menuFetched;
        this.trustability = trustability;
        this.version = version;
        this.environmentVariables = environmentVariables;
        this.prioritization = prioritization;
        this.showImeAction = showImeAction;
        this.signStrategy = signStrategy;
        this.verified = verified;
        this.getNextFingerprint = getNextFingerprint;
        this.onCancel = onCancel;
        this.cwd = cwd;
        this.onFidoKeyEvent = onFidoKeyEvent;
        this.keyboardActions = keyboardActions;
        this.actionId = actionId;
        this.controller = controller;
        this.fetching = fetching;
        this.annotations = annotations;
        this.iconUrl = iconUrl;
        this.appLinkIntent = appLinkIntent;
        this.environment = environment;
        this.setRef = setRef;
        this.serverIndex = serverIndex;
    }

    /**
     * obj must be a Composer or the cast throws ClassCastException; obj2 is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // setRef is ORed with 1 before encoding and serverIndex is encoded as is; e.g. a setRef of
        // 6 becomes 7 before encoding.
        MessageUi.showChatContent(this.serverId, this.label, this.menuFetched, this.trustability, this.version, this.environmentVariables, this.prioritization, this.showImeAction, this.signStrategy, this.verified, this.getNextFingerprint, this.onCancel, this.cwd, this.onFidoKeyEvent, this.keyboardActions, this.actionId, this.controller, this.fetching, this.annotations, this.iconUrl, this.appLinkIntent, this.environment, (Composer) obj, Bits.encode(this.setRef | 1), Bits.encode(this.serverIndex));
        return Unit.INSTANCE;
    }
}
