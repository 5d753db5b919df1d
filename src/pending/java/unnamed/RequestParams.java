package unnamed;

import java.util.List;

/**
 * Captures every argument to MessageUi.showChatContent so the content can be composed again with
 * the same values.
 */
public final class RequestParams implements Function2 {
    public final String label;
    public final Long version;
    public final List environmentVariables;
    public final Provider2 onCancel;
    public final String serverId;
    public final Provider2 prioritization;
    public final String iconUrl;
    public final InitState environment;
    public final AnnotatedText annotations;
    public final ContentLambda appLinkIntent;
    public final Provider2 cwd;
    public final ContentLambda showImeAction;
    public final Provider2 actionId;
    public final ContentLambda keyboardActions;
    public final int serverIndex;
    public final Long verified;
    public final ConnConfig controller;
    public final boolean menuFetched;
    public final boolean fetching;
    public final ContentLambda onFidoKeyEvent;
    public final boolean trustability;
    public final int setRef;
    public final Provider2 getNextFingerprint;
    public final Function2 signStrategy;

    /**
     * Parameter order follows the showChatContent call, not the field order; keep the two in step.
     */
    public RequestParams(String serverId, String label, boolean menuFetched, boolean trustability, Long version, List environmentVariables, Provider2 prioritization, ContentLambda showImeAction, Function2 signStrategy, Long verified, Provider2 getNextFingerprint, Provider2 onCancel, Provider2 cwd, ContentLambda onFidoKeyEvent, ContentLambda keyboardActions, Provider2 actionId, ConnConfig controller, boolean fetching, AnnotatedText annotations, String iconUrl, ContentLambda appLinkIntent, InitState environment, int setRef, int serverIndex) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 is unused. The lowest bit is always set on the first word
        // before encoding, e.g. 6 becomes 7. The second word is encoded as stored.
        MessageUi.showChatContent(this.serverId, this.label, this.menuFetched, this.trustability, this.version, this.environmentVariables, this.prioritization, this.showImeAction, this.signStrategy, this.verified, this.getNextFingerprint, this.onCancel, this.cwd, this.onFidoKeyEvent, this.keyboardActions, this.actionId, this.controller, this.fetching, this.annotations, this.iconUrl, this.appLinkIntent, this.environment, (Composer) obj, Bits.encode(this.setRef | 1), Bits.encode(this.serverIndex));
        return Unit.INSTANCE;
    }
}
