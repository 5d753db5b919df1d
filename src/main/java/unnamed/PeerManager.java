/*
 * Keeps the peer catalog, a map from PeerID to PeerSession held in a state flow with a read-only
 * view. Each update reads the current map, builds a replacement, and repeats while
 * peersState.i(old, new) returns false, so a lost race is redone on fresh data. Sessions are
 * replaced with new objects rather than edited. announce adds or refreshes a session and evicts
 * under a 512-entry cap, authenticated stamps an authentication time, and clearNickname rewrites
 * sessions by nickname. Once stopped is set, each update leaves the catalog unchanged.
 */
package unnamed;

import android.util.Log;

import com.dorlaza.meshchat.domain.PeerID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PeerManager {

    public final ProviderFactory storage;
    /**
     * Starts as an empty map, and every write in this class goes through the retry loops below.
     */
    public final MutableStateFlow peersState;
    /** The catalog's flow under the name the demo seeding writes. */
    public final StateFlowImpl _peersState;

    /**
     * No method here sets this flag; each update checks it first.
     */
    public boolean stopped;

    public final ReadOnlyFlow peersFlow;

    public PeerManager(ProviderFactory storage) {
        this.storage = storage;
        this.peersState = StateFlows.mutableOf(EmptyValues.INSTANCE);
        // peersFlow wraps and _peersState casts the same peersState, so all three see the same
        // map.
        this.peersFlow = FlowAdapters.readOnly(this.peersState);
        this._peersState = (StateFlowImpl) this.peersState;
    }

    /** The catalog, peer id to {@link PeerSession}, as a read-only flow. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<Map<PeerID, PeerSession>> getEntries() {
        return (kotlinx.coroutines.flow.StateFlow) this.peersFlow;
    }

    /** The catalog's own flow, which a reset empties. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<Map<PeerID, PeerSession>> getMutableEntries() {
        return (kotlinx.coroutines.flow.MutableStateFlow) this.peersState;
    }

    public static AnnounceResult announce(
            PeerManager manager,
            PeerID peerId,
            String announceData,
            byte[] noisePublic,
            byte[] signingPublic,
            String nickname,
            Integer requestedTrustLevel,
            int defaultsMask) {
        // pinned keys are only checked when the 0x20 default bit is set
        boolean flag = (defaultsMask & 32) == 0;
        // With bit 0x40 set the requested level is dropped, so the session keeps its previous
        // level, or 0 for a new peer.
        Integer trustLevel = (defaultsMask & 64) != 0 ? null : requestedTrustLevel;
        Objects.requireNonNull(manager);
        Objects.requireNonNull(peerId);
        Objects.requireNonNull(announceData);
        Objects.requireNonNull(noisePublic);
        Objects.requireNonNull(signingPublic);
        // A stopped manager reports the key-mismatch result; there is no separate value for this
        // case.
        if (manager.stopped) {
            return AnnounceResult.REJECTED_KEY_MISMATCH;
        }
        // One timestamp is taken before the loop, so every retry stamps the same time.
        long now = ((Number) manager.storage.invoke()).longValue();
        AnnounceResult result = AnnounceResult.ACCEPTED_REFRESH;
        Object prev;
        Object newMap;
        do {
            prev = manager.peersState.getValue();
            Map map = (Map) prev;
            // newMap starts as the map just read, so a continue below reaches the loop test
            // offering the unchanged map.
            newMap = map;
            PeerSession peerSession = (PeerSession) map.get(peerId);
            // Pinning covers only the keys the stored session has, so a null stored key accepts
            // any new key. For example, a stored noise key A and an announced key B, with bit 0x20
            // set, give a rejection.
            if (peerSession != null && !flag && ((peerSession.noisePublicKey != null && !Arrays.equals(
                    peerSession.noisePublicKey, noisePublic)) || (peerSession.signingPublicKey != null && !Arrays.equals(
                    peerSession.signingPublicKey, signingPublic)))) {
                Log.w("PeerManager",
                        "ANNOUNCE de " + peerId.toHex() + " contradice las claves fijadas; descartado");
                result = AnnounceResult.REJECTED_KEY_MISMATCH;
                continue;
            }
            if (peerSession == null) {
                // Eviction happens only for a new peer, and only when the map already holds 512 or
                // more entries.
                if (map.size() >= 512) {
                    // evict the least recently seen peer that is not authenticated
                    List filtered = new ArrayList();
                    for (Object candidate : map.values()) {
                        if (((PeerSession) candidate).authenticatedAt == null) {
                            filtered.add(candidate);
                        }
                    }
                    Iterator iterator = filtered.iterator();
                    Object oldest = iterator.hasNext() ? iterator.next() : null;
                    if (iterator.hasNext()) {
                        // The strict comparison keeps the first of equal lastSeenAt values. For
                        // example, seen times 100, 50 and 75 pick the session seen at 50.
                        long oldestAt = ((PeerSession) oldest).lastSeenAt;
                        do {
                            Object candidate = iterator.next();
                            long candidateAt = ((PeerSession) candidate).lastSeenAt;
                            if (oldestAt > candidateAt) {
                                oldest = candidate;
                                oldestAt = candidateAt;
                            }
                        } while (iterator.hasNext());
                    }
                    PeerSession peerSession2 = (PeerSession) oldest;
                    PeerID oldestPeerId = peerSession2 != null
                            ? peerSession2.peerId
                            : null;
                    // Finding no candidate means every entry has an authenticatedAt, so the new
                    // peer is refused instead of evicting one.
                    if (oldestPeerId == null) {
                        Log.w("PeerManager",
                                "catálogo de peers lleno (512 autenticados); ANNOUNCE de "
                                        + peerId.toHex() + " descartado");
                        result = AnnounceResult.REJECTED_CAPACITY;
                        continue;
                    }
                    // The evicted entry is removed only from the working copy, and newMap is built
                    // from that copy below.
                    map = MapCapacityUtils.without(map, oldestPeerId);
                }
                result = AnnounceResult.ACCEPTED_NEW;
            }
            // A refresh keeps firstSeenAt, the stored authenticatedAt and, when nickname is null,
            // the stored nickname; the announced data, the keys and now fill in the rest.
            long firstSeen = peerSession != null
                    ? peerSession.firstSeenAt
                    : now;
            String finalNickname = nickname == null
                    ? (peerSession != null
                    ? peerSession.nickname
                    : null)
                    : nickname;
            Long authSession1 = peerSession != null
                    ? peerSession.authenticatedAt
                    : null;
            int actualTrustLevel;
            // For example, a requested 2 without bit 0x40 stores 2. With the bit set, a stored
            // level 1 is kept, and a new peer gets 0.
            if (trustLevel != null) {
                actualTrustLevel = trustLevel.intValue();
            } else {
                Integer peerTrustLevel = peerSession != null
                        ? peerSession.trustLevel
                        : null;
                actualTrustLevel = peerTrustLevel != null
                        ? peerTrustLevel.intValue()
                        : 0;
            }
            PeerSession item = new PeerSession(peerId, announceData, noisePublic,
                    signingPublic, firstSeen, now, finalNickname, authSession1, actualTrustLevel);
            // An empty base map gives an immutable singleton map. Otherwise a LinkedHashMap copy
            // keeps the existing order: a known key stays in place and a new key goes at the end.
            if (map.isEmpty()) {
                newMap = Collections.singletonMap(peerId, item);
                Objects.requireNonNull(newMap);
            } else {
                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                linkedHashMap.put(peerId, item);
                newMap = linkedHashMap;
            }
        } while (!manager.peersState.i(prev, newMap));
        // The discovery event fires only after the loop exits, and only for a new peer.
        if (result == AnnounceResult.ACCEPTED_NEW) {
            EventDispatcher.emit(AppEvent.PEER_DISCOVERED, EmptyValues.INSTANCE);
        }
        return result;
    }

    /**
     * Records that {@code peerId}'s Noise handshake completed, which authenticated
     * {@code staticKey}: when that is the peer's pinned Noise key, it is authenticated now.
     */
    public final void authenticated(PeerID peerId, byte[] staticKey) {
        if (this.stopped) {
            return;
        }
        long now = ((Number) this.storage.invoke()).longValue();
        Object current;
        Object updated;
        do {
            current = this.peersState.getValue();
            PeerSession session = (PeerSession) ((Map) current).get(peerId);
            // A missing session or a different Noise key leaves the catalog untouched;
            // Arrays.equals also treats two null keys as equal.
            if (session == null || !Arrays.equals(session.noisePublicKey, staticKey)) {
                return;
            }
            // A new session is built from the stored values plus now, and if the loop test fails
            // the whole step repeats on a fresh read.
            updated = new LinkedHashMap((Map) current);
            ((Map) updated).put(peerId, new PeerSession(session.peerId, session.nickname, session.noisePublicKey,
                    session.signingPublicKey, session.firstSeenAt, session.lastSeenAt, session.announceData, now, session.trustLevel));
        } while (!this.peersState.i(current, updated));
    }

    /**
     * Walks every session and replaces those whose nickname equals str with
     * PeerSession.copy(value, null, 447); all other entries are kept as they are, in the same
     * order.
     */
    public final void clearNickname(String str) {
        Objects.requireNonNull(str);
        if (this.stopped) {
            return;
        }
        Object current;
        Object updated;
        do {
            current = this.peersState.getValue();
            Map map = (Map) current;
            // The replacement is sized by MapCapacityUtils.capacityFor for the current entry
            // count, and it is rebuilt even when no nickname matches.
            updated = new LinkedHashMap(MapCapacityUtils.capacityFor(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (Contracts.areEqual(((PeerSession) value).nickname, str)) {
                    value = PeerSession.copy((PeerSession) value, null, 447);
                }
                ((Map) updated).put(key, value);
            }
        } while (!this.peersState.i(current, updated));
    }
}
