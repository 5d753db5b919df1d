/*
 * Combines peer data for a coroutine flow. invoke receives three values and a continuation, copies
 * them into a new instance of the same kind and runs invokeSuspend on it, so each call works on
 * its own fields. Kind 0 reads the Noise session of the owner's peer, turns its handshake state
 * into a text label and returns a PeerStatusSnapshot; kind 1 re-keys sessions by hex peer id,
 * reads the local identity and returns a wrapped chain of flow stages over the peer list. The
 * owner must be a ChatConversationViewModel for kind 0 and a ChatScope for kind 1, since each
 * branch casts it.
 */
package unnamed;

import com.dorlaza.meshchat.domain.PeerID;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

/*
 * Combines peer state: kind 0 builds the status snapshot of one conversation's peer,
 * kind 1 builds the list derived from the peers, their sessions and auth states.
 */
public final class PeerStatusSuspendLambda extends
        bm4 implements
        ComposeFunction4 {
    /**
     * The transport activity map for kind 0; the session map keyed by PeerID for kind 1.
     */
    public Map sessions;
    /**
     * A Set of peers for kind 0 and a List for kind 1.
     */
    public Collection<PeerID> peers;
    /**
     * A PeerAuthState for kind 0 and a map of auth states for kind 1.
     */
    public Object state;
    public final byte $kind;
    public final ScopeOwner owner;

    public PeerStatusSuspendLambda(
            ScopeOwner owner,
            Continuation continuation,
            byte kind) {
        // The 4 matches the four arguments invoke takes: three values and the continuation.
        super(4, continuation);

        this.$kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(
            Object arg1,
            Object arg2,
            Object arg3,
            Object continuation) {

        // Any kind other than 0 takes the default branch.
        switch ($kind) {
            case 0 -> {
                Map sessionsCollection = (Map) arg1;
                Set peerList = (Set) arg2;
                PeerAuthState authState = (PeerAuthState) arg3;
                Continuation continuationForm = (Continuation) continuation;

                PeerStatusSuspendLambda
                        lambda = new PeerStatusSuspendLambda((ChatConversationViewModel) owner, continuationForm, (byte) 0);
                lambda.sessions = sessionsCollection;
                lambda.peers = peerList;
                lambda.state = authState;
                return lambda.invokeSuspend(u05.a);
            }
            default -> {
                List peersList = (List) arg1;
                Map sessionsList = (Map) arg2;
                Map authStates = (Map) arg3;
                Continuation continuationForm = (Continuation) continuation;

                PeerStatusSuspendLambda lambda = new PeerStatusSuspendLambda(
                        (ChatScope) owner, continuationForm, (byte) 1);
                lambda.peers = peersList;
                lambda.sessions = sessionsList;
                lambda.state = authStates;
                return lambda.invokeSuspend(u05.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        switch ($kind) {
            case 0 -> {
                final Set peerList = (Set) peers;
                final Map transportActivities = sessions;
                final PeerAuthState authState = (PeerAuthState) state;

                kr0.b(result);
                ChatConversationViewModel owner = (ChatConversationViewModel) this.owner;
                NoiseHandshakeManager value =
                        ((NoiseHandshakeManager) owner.container.managerState.getValue());
                PeerID peerId = owner.peer;
                NoiseSession peerSession = value.sessionFor(peerId);
                // A peer without a session gives a null state, which falls to the "unknown" label
                // below.
                HandshakeState2 noise = peerSession != null ? peerSession.state : null;

                String strConcat;
                if (noise instanceof EstablishedState) {
                    strConcat = "established";
                } else if (noise instanceof InitiatorState) {
                    strConcat = "handshaking (initiator)";
                } else if (noise instanceof ResponderState) {
                    strConcat = "handshaking (responder)";
                } else {
                    if (noise instanceof NoneState) {
                        strConcat = "none";
                    } else if (noise instanceof FailedState) {
                        FailedState failedState;
                        if ((noise instanceof FailedState)) {
                            failedState = (FailedState) noise;
                        } else {
                            failedState = null;
                        }
                        // A failed state without a reason shows as "failed: ?".
                        String str = failedState != null ? failedState.reason : null;
                        if (str == null) {
                            str = "?";
                        }
                        strConcat = "failed: " + str;
                    } else {
                        strConcat = "unknown";
                    }
                }
                // A peer absent from the activity map counts as inactive; containsKey is also
                // passed on its own, so a present but idle peer can be told apart.
                TransportActivity activity = (TransportActivity) transportActivities.get(peerId);
                // Fields in order: active flag, peer count, authenticated flag, the owner's peer
                // hex, state label, whether an activity entry exists, and a list copy of the
                // peers.
                return new PeerStatusSnapshot(
                        activity != null && activity.isActive(), peerList.size(),
                        authState instanceof AuthenticatedState, owner.peerHex, strConcat,
                        transportActivities.containsKey(peerId),
                        CollectionsUtils.toList((Iterable) peerList));
            }
            default -> {
                final List peers = (List) this.peers;
                final Map sessions = this.sessions;
                final Map authStates = (Map) this.state;

                kr0.b(result);
                // Sized from the session count and linked, so hex keys keep the sessions'
                // iteration order; two PeerIDs with the same hex keep only the later value.
                Map peerIds = new LinkedHashMap(MapCapacityUtils.capacity(sessions.size()));
                for (Map.Entry entry : (Set<Map.Entry>) sessions.entrySet()) {
                    peerIds.put(((PeerID) entry.getKey()).toHex(), entry.getValue());
                }
                PeerIdentity identity = (PeerIdentity) ((ChatScope) this.owner).data.current().identity.value.getValue();
                // Stays null when there is no identity or it has no peer id, and that null still
                // reaches LookupRequest.
                String hex = null;
                if (identity != null) {
                    PeerID id = identity.peerId();
                    if (id != null) {
                        hex = id.toHex();
                    }
                }
                // Nesting order: peers go through a LookupRequest with the local hex, then an
                // ActionDispatcher with hex-keyed sessions and auth states, then a NoOpTerminator
                // transform, then a DefaultCallback, and Flows.wrap wraps the result.
                return Flows.wrap(
                        new FlowMapper(new FlowTransform(new FlowMapper(new FlowMapper(new PeerIterable(peers,
                                (byte) 0), new LookupRequest(hex, (byte) 12),
                                (byte) 0), new ActionDispatcher(peerIds, authStates, (byte) 26),
                                (byte) 1), new NoOpTerminator((byte) 19), (byte) 2),
                                new DefaultCallback((byte) 27), (byte) 1));
            }
        }
    }
}
