/*
 * Holds the local peer identity, a Noise static private key plus a signing private key, and the
 * user nickname, and exposes both as read-only state flows. The constructor reads the nickname
 * from preferences and leaves the identity flow empty. initialize, through loadOrCreateIdentity,
 * fills it from stored Base64 keys or from fresh random keys that it then persists. The public-key
 * getters work from whatever identity the flow holds. They return null until that identity exists
 * or when derivation throws. peerState and profile alias the identity flow, and nicknameState and
 * nickname wrap the nickname flow.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

public final class IdentityStore {
    public final KeyStorage identityStore;
    public final PrefsEditor prefs;
    public final MutableStateFlow _identityFlow;
    public final ReadOnlyStateFlow identityFlow;
    public final MutableStateFlow _nicknameFlow;
    public final ReadOnlyStateFlow nicknameFlow;
    /** The identity and nickname flows under the names the conversation screen reads. */
    public final ReadOnlyStateFlow peerState;
    public final ReadOnlyStateFlow nicknameState;
    /** The identity ({@link LocalProfile}) and nickname flows under the names the QR share reads. */
    public final ReadOnlyStateFlow profile;
    public final TypedStateFlow<String> nickname;

    public IdentityStore(KeyStorage identityStore, PrefsEditor prefs) {
        this.identityStore = identityStore;
        this.prefs = prefs;
        String nick = null;
        MutableStateFlow mutableStateFlow = StateFlows.create(null);
        this._identityFlow = mutableStateFlow;
        this.identityFlow = ReadOnlyFlows.asReadOnly(mutableStateFlow);
        SharedPreferences preferences = prefs.preferences;
        // A missing preference leaves nick null, so the flow starts as the empty string.
        if (preferences.contains("user.nickname")) {
            nick = preferences.getString("user.nickname", "");
        }
        MutableStateFlow nicknameStateFlow = StateFlows.create(nick != null ? nick : "");
        this._nicknameFlow = nicknameStateFlow;
        this.nicknameFlow = ReadOnlyFlows.asReadOnly(nicknameStateFlow);
        this.peerState = identityFlow;
        this.nicknameState = nicknameFlow;
        this.profile = identityFlow;
        // Unchecked double cast that views the nickname flow as a StateFlow of String; it holds
        // because only strings are ever stored in it.
        this.nickname = new TypedStateFlow<>((kotlinx.coroutines.flow.StateFlow<String>) (kotlinx.coroutines.flow.StateFlow) nicknameFlow);
    }

    public final PeerIdentity loadOrCreateIdentity() {
        PeerIdentity peerIdentity = (PeerIdentity) this._identityFlow.getValue();
        // Once the flow holds an identity, preferences are never read again.
        if (peerIdentity != null) {
            return peerIdentity;
        }
        // The cast requires the injected KeyStorage to be a PrefsKeyStorage, or it throws
        // ClassCastException here.
        PrefsKeyStorage prefsKeyStorage = (PrefsKeyStorage) this.identityStore;
        String privString = prefsKeyStorage.prefs.getString("identity.noise.static.priv", null);
        // Flag 2 is Android's Base64.NO_WRAP, which matches the encoding used when the keys are
        // saved below.
        byte[] priv = privString != null ? Base64.decode(privString, 2) : null;
        if (priv != null) {
            String string = prefsKeyStorage.prefs.getString("identity.signing.priv", null);
            byte[] signingKey = string != null ? Base64.decode(string, 2) : null;
            // Both keys must be present and exactly 32 bytes; any other case falls through to
            // generating a new pair, which overwrites the stored values.
            if (signingKey != null && priv.length == 32 && signingKey.length == 32) {
                peerIdentity = new PeerIdentity(priv, signingKey);
            }
        }
        if (peerIdentity == null) {
            byte[] newNoiseKey = new byte[32];
            RandomSource.INSTANCE.nextBytes(newNoiseKey);
            byte[] newSigningKey = new byte[32];
            RandomSource.INSTANCE.nextBytes(newSigningKey);
            PeerIdentity createdIdentity = new PeerIdentity(newNoiseKey, newSigningKey);
            // Two separate asynchronous apply calls, one for each key; the new identity is
            // returned without waiting for either write.
            prefsKeyStorage.prefs.edit().putString("identity.noise.static.priv", Base64.encodeToString(newNoiseKey, 2)).apply();
            prefsKeyStorage.prefs.edit().putString("identity.signing.priv", Base64.encodeToString(newSigningKey, 2)).apply();
            peerIdentity = createdIdentity;
        }
        // Publishes only if the flow is still null, so the flow keeps whichever identity was set
        // first.
        this._identityFlow.compareAndSet(null, peerIdentity);
        return peerIdentity;
    }

    public final KeyPair derivePublicKey() {
        Object result;
        PeerIdentity peerIdentity = (PeerIdentity) this._identityFlow.getValue();
        if (peerIdentity == null) {
            return null;
        }
        byte[] privateKey = peerIdentity.noisePrivateKey;
        try {
            // reading the field makes sure ProtocolConstants is initialized
            int classInit = ProtocolConstants.classInit;
            // X25519 scalars are 32 bytes; the exception becomes a Failure below and so a null
            // result.
            if (privateKey.length != 32) {
                throw new IllegalArgumentException("X25519 private key must be 32 bytes");
            }
            byte[] publicKey = new byte[32];
            byte[] basePoint = new byte[32];
            // The u-coordinate 9 is the standard X25519 base point, so scalarMult yields the
            // public key matching privateKey.
            basePoint[0] = 9;
            X25519.scalarMult(publicKey, privateKey, basePoint);
            result = new KeyPair(privateKey, publicKey);
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        // Any thrown error, including a bad key length, yields null rather than propagating.
        if (result instanceof Failure) {
            result = null;
        }
        return (KeyPair) result;
    }

    /** The Noise static key pair of the loaded identity ({@link #derivePublicKey}), or null. */
    public final KeyPair getNoiseKeyPair() {
        return derivePublicKey();
    }

    public final KeyPair noiseKeyPair() {
        return getNoiseKeyPair();
    }

    public final byte[] signingPublicKey() {
        return getSigningPublicKey();
    }

    /** Loads the stored identity, or creates and stores one, so the flows hold it. */
    public final void initialize() {
        loadOrCreateIdentity();
    }

    public final void setNickname(String nickname) {
        // The nickname is normalized first and then cut to at most 64 by TextUtils2.truncate, so
        // the flow and the stored preference always get the same shortened value.
        String trimmed = TextUtils2.truncate(64, TextUtils2.normalize(nickname).toString());
        this._nicknameFlow.setValue(trimmed);
        // The flow is updated before the preference write, so observers see the new name first.
        this.prefs.putString("user.nickname", trimmed);
    }

    public final byte[] getSigningPublicKey() {
        Object result;
        PeerIdentity peerIdentity = (PeerIdentity) this._identityFlow.getValue();
        if (peerIdentity == null) {
            return null;
        }
        byte[] privateKey = peerIdentity.signingPrivateKey;
        try {
            // Derives the signing public key from the 32-byte private key; any throw becomes null
            // through the Failure check below.
            result = ProtocolConstants.toPublicKey(privateKey);
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        if (result instanceof Failure) {
            result = null;
        }
        return (byte[]) result;
    }
}
