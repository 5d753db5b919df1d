/*
 * Suspend-lambda body with two modes over a ChatStore. Kind 0 clears the contact list and its
 * stored key preference. Kind 1 wipes the stored identity keys and nickname, then builds a new
 * identity and installs it in the mesh syncer. Both modes run to completion inside invokeSuspend
 * and return a Boolean describing the outcome. invoke always builds a fresh copy through create
 * before running it.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dorlaza.meshchat.domain.PeerID;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

public final class ClearStateCoroutine extends SuspendLambdaBase implements ContentLambda {
    /**
     * 0 selects the contact wipe; any other value selects the identity reset.
     */
    public final byte kind;
    public final ChatStore owner;

    public ClearStateCoroutine(ChatStore owner, Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Any non-zero kind is copied as 1, which invokeSuspend treats like every other non-zero
        // value.
        switch (kind) {
            case 0: {
                return new ClearStateCoroutine(owner, continuation, (byte) 0);
            }
            default: {
                return new ClearStateCoroutine(owner, continuation, (byte) 1);
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Continuation continuation = (Continuation) arg;
        switch (kind) {
            case 0: {
                // The argument is the continuation, and the body receives the unit value as its
                // result input.
                return ((ClearStateCoroutine) create(continuation)).invokeSuspend(unit);
            }
            default: {
                return ((ClearStateCoroutine) create(continuation)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        byte[] publicKey = null;
        switch (kind) {
            case 0: {
                // Drop the contacts and their stored keys
                kr0.b(result);
                MutableStateFlow contacts = this.owner.getContacts().state;
                EmptyValues empty = EmptyValues.INSTANCE;
                // The in-memory contacts are emptied before the preference removal is applied, so
                // observers see an empty list at once.
                contacts.updateState(null, empty);
                PrefsEditor sharedEditor = PrefsStore.editor;
                PrefsEditor prefsEditor = PrefsStore.editor;
                SharedPreferences.Editor editor = prefsEditor.preferences.edit().remove("CONTACT_KEYS");
                editor.apply();
                // Returns true only when the message log snapshot is empty afterwards; this branch
                // clears no messages itself.
                return MessageLog.snapshot().isEmpty();
            }
            default: {
                // Wipe the identity, then install the freshly created one in the mesh service
                kr0.b(result);
                // The old peer id is captured before the wipe so the result can confirm that a
                // different identity came out; it is null when none was loaded.
                PeerIdentity current = (PeerIdentity) this.owner.getService().identityFlow.state.getValue();
                PeerID previousId = current != null ? current.getPeerId() : null;
                IdentityStore service = this.owner.getService();
                PrefsKeyStorage keyPrefs = (PrefsKeyStorage) service.identityStore;
                keyPrefs.prefs.edit().remove("identity.noise.static.priv").apply();
                keyPrefs.prefs.edit().remove("identity.signing.priv").apply();
                PrefsEditor prefs = service.prefs;
                SharedPreferences.Editor editor = prefs.preferences.edit().remove("user.nickname");
                editor.apply();
                service._identityFlow.setValue(null);
                service._nicknameFlow.updateState(null, "");
                // Reads back the same preferences just edited; apply updates the in-memory values
                // immediately, so the removals are visible here.
                boolean wiped = !keyPrefs.prefs.contains("identity.noise.static.priv")
                        && !keyPrefs.prefs.contains("identity.signing.priv")
                        && !prefs.preferences.contains("user.nickname");
                // The load happens only after the keys, nickname and flows were cleared, so it
                // cannot pick up the old stored keys.
                PeerIdentity identity = this.owner.getService().loadOrCreateIdentity();
                KeyPair keyPair = this.owner.getService().derivePublicKey();
                if (keyPair != null) {
                    publicKey = keyPair.publicKey;
                }
                byte[] signingKey = this.owner.getService().getSigningPublicKey();
                // If either key is missing, the mesh keeps its previous identity and sessions and
                // the method returns false.
                if (publicKey != null && signingKey != null) {
                    MeshService mesh = this.owner.getSyncer();
                    PeerID newId = identity.getPeerId();
                    // The keys are copied so the mesh identity holds its own arrays; the sessions
                    // and pending noise state built under the old identity are dropped next.
                    mesh.setIdentity(new LocalIdentity(newId, Arrays.copyOf(publicKey, publicKey.length), Arrays.copyOf(signingKey, signingKey.length)));
                    mesh.noiseSessions.getSessions().clear();
                    mesh.pendingNoise.clear();
                }
                // Example: a successful wipe, a new id that differs from the old one and both keys
                // present give true; a repeated id or a null key gives false.
                return wiped && !Contracts.areEqual(identity.getPeerId(), previousId) && publicKey != null && signingKey != null;
            }
        }
    }
}
