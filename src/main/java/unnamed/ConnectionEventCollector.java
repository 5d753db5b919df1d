/*
 * Turns BLE connection events from a flow into updates of the transport's shared state. The mode
 * byte fixed at construction picks the path. Mode 0 takes central-role ConnectionEvents and any
 * other value takes peripheral-role PeripheralEvents. Each event changes the connected-address
 * set, the link keys in pendingState and the per-key timestamps in lastSeen through
 * compare-and-set retry loops. It then tracks analytics, cancels or schedules reconnects, launches
 * a ConnectionCoroutine or forwards a role event to connection.events. A null event or one of any
 * other type reaches Preconditions4.unreachable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConnectionEventCollector implements FlowCollector2 {

    /**
     * Mode 0 casts every event to ConnectionEvent and any other value casts it to PeripheralEvent,
     * so an event of the wrong family fails at the cast.
     */
    public final byte mode;

    /**
     * Source of all the state touched here: the state flows, the reconnect job and attempt maps,
     * the coroutine scope, the outgoing event stream and the transport.
     */
    public final CompositeBleTransport connection;

    public ConnectionEventCollector(CompositeBleTransport connection, byte mode) {

        this.mode = mode;
        this.connection = connection;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        byte mode = this.mode;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AnalyticsEvent disconnected = AnalyticsEvent.BLE_LINK_DISCONNECTED;
        AnalyticsEvent connected = AnalyticsEvent.BLE_LINK_CONNECTED;
        CompositeBleTransport connection = this.connection;
        // Every branch returns Unit. Only the role-event branches may replace it with
        // COROUTINE_SUSPENDED, when forwarding the event suspends.
        Object result = Unit.INSTANCE;

        // Link keys carry a "c:" prefix for the central role and a "p:" prefix for the peripheral role.
        switch (mode) {
            case 0: {
                ConnectionEvent connectionEvent = (ConnectionEvent) event;
                Map reconnectAttempts = connection.reconnectAttempts;
                Map reconnectJobs = connection.reconnectJobs;
                MutableStateFlow pendingState = connection.pendingState;
                MutableStateFlow lastSeen = connection.lastSeen;
                MutableStateFlow connectedCharacteristics = connection.connectedCharacteristics;
                if (connectionEvent != null) {
                    if (connectionEvent instanceof ConnectedEvent) {
                        Object current;
                        String address;
                        // Compare-and-set loop: build a new set with the address added and retry
                        // if another writer changed the flow in between, so concurrent updates are
                        // never lost and the stored set is never mutated in place.
                        do {
                            current = connectedCharacteristics.getValue();
                            address = ((ConnectedEvent) connectionEvent).address;
                        } while (!connectedCharacteristics.compareAndSet(current, SetOps.plus((Set) current, address)));
                        // For example, address "AA:BB" gives the link key "c:AA:BB", which names
                        // this link in pendingState and lastSeen.
                        String key = StringUtils.concat("c:", address);
                        Object links;
                        while (!pendingState.compareAndSet(links = pendingState.getValue(), SetOps.plus((Set) links, key))) {
                        }
                        Object oldTimes;
                        Map newTimes;
                        // The timestamp map is rebuilt and the clock is reread on each attempt. An
                        // empty map becomes an immutable singleton map; otherwise a LinkedHashMap
                        // copy keeps the existing order and adds or overwrites this key.
                        do {
                            oldTimes = lastSeen.getValue();
                            Map times = (Map) oldTimes;
                            Long now = new Long(System.currentTimeMillis());
                            if (times.isEmpty()) {
                                newTimes = Collections.singletonMap(key, now);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(times);
                                copy.put(key, now);
                                newTimes = copy;
                            }
                        } while (!lastSeen.compareAndSet(oldTimes, newTimes));
                        // A successful connection ends reconnect handling for the address: its
                        // pending job is cancelled and its attempt count is dropped.
                        Job removed = (Job) reconnectJobs.remove(address);
                        if (removed != null) {
                            removed.cancel(null);
                        }
                        reconnectAttempts.remove(address);
                        Map properties = Collections.singletonMap("role", "central");
                        Analytics.track(connected, properties);
                        return result;
                    }

                    // A failed connection removes the address and its link key from all three
                    // flows before scheduleReconnect runs with the failure reason.
                    if (connectionEvent instanceof ConnectFailedEvent) {
                        ConnectFailedEvent failedEvent = (ConnectFailedEvent) connectionEvent;
                        int reason = failedEvent.reason;
                        String address = failedEvent.address;
                        String key = StringUtils.concat("c:", address);
                        Object current;
                        while (!connectedCharacteristics.compareAndSet(current = connectedCharacteristics.getValue(), SetOps.minus((Set) current, address))) {
                        }
                        Object links;
                        while (!pendingState.compareAndSet(links = pendingState.getValue(), SetOps.minus((Set) links, key))) {
                        }
                        Object times;
                        while (!lastSeen.compareAndSet(times = lastSeen.getValue(), MapUtils.minus((Map) times, key))) {
                        }
                        connection.scheduleReconnect(reason, address);
                        // The reason is sent as text, so a reason of 133 is tracked as "133" next
                        // to role "central".
                        ByteArrayPair[] pairs = new ByteArrayPair[2];
                        pairs[0] = new ByteArrayPair("role", "central");
                        String reasonText = String.valueOf(reason);
                        pairs[1] = new ByteArrayPair("reason", reasonText);
                        Analytics.track(disconnected, MapUtils.mapOf(pairs));
                        // Starts ConnectionCoroutine variant 0 in the transport's scope and
                        // returns without waiting for it.
                        Launcher.launch(connection.scope, null, null, new ConnectionCoroutine(connection, null, (byte) 0), 3);
                        return result;
                    }

                    // A role event only refreshes the link's timestamp and forwards Event(key,
                    // role). If that emit suspends, COROUTINE_SUSPENDED is returned so the caller
                    // resumes through the continuation.
                    if (connectionEvent instanceof RoleEvent) {
                        RoleEvent roleEvent = (RoleEvent) connectionEvent;
                        String key = StringUtils.concat("c:", roleEvent.address);
                        Object oldTimes;
                        Map newTimes;
                        do {
                            oldTimes = lastSeen.getValue();
                            Map times = (Map) oldTimes;
                            Long now = new Long(System.currentTimeMillis());
                            if (times.isEmpty()) {
                                newTimes = Collections.singletonMap(key, now);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(times);
                                copy.put(key, now);
                                newTimes = copy;
                            }
                        } while (!lastSeen.compareAndSet(oldTimes, newTimes));
                        Object emitted = connection.events.emit(new Event(key, roleEvent.role), continuation);
                        if (emitted == suspended) {
                            result = emitted;
                        }
                        return result;
                    }

                    // Acts only when the address is not currently connected: it cancels any
                    // reconnect, clears the attempt count and disconnects at the transport. A
                    // connected address is left untouched.
                    if (connectionEvent instanceof ForgetEvent) {
                        String address = ((ForgetEvent) connectionEvent).address;
                        if (!((Set) connectedCharacteristics.getValue()).contains(address)) {
                            Job removed = (Job) reconnectJobs.remove(address);
                            if (removed != null) {
                                removed.cancel(null);
                            }
                            reconnectAttempts.remove(address);
                            connection.transport.disconnect(address);
                        }
                        return result;
                    }

                    // These event types are accepted and change no state.
                    if (connectionEvent instanceof IgnoredEvent || connectionEvent instanceof IgnoredEvent2) {
                        return result;
                    }
                }
                Preconditions4.unreachable();
                return null;
            }
            // The peripheral role keys links with "p:" and tracks subscribed centrals instead of
            // connected addresses. It keeps no reconnect bookkeeping.
            default: {
                PeripheralEvent peripheralEvent = (PeripheralEvent) event;
                MutableStateFlow pendingState = connection.pendingState;
                MutableStateFlow subscribedCentrals = connection.subscribedCentrals;
                MutableStateFlow lastSeen = connection.lastSeen;
                if (peripheralEvent != null) {
                    // A subscription adds the central id to subscribedCentrals and "p:" plus the
                    // id to pendingState, stamps lastSeen and tracks a connection with role
                    // "peripheral".
                    if (peripheralEvent instanceof CentralSubscribed) {
                        String centralId = ((CentralSubscribed) peripheralEvent).centralId;
                        String key = "p:".concat(centralId);
                        Object centrals;
                        while (!subscribedCentrals.compareAndSet(centrals = subscribedCentrals.getValue(), SetOps.plus((Set) centrals, centralId))) {
                        }
                        Object links;
                        while (!pendingState.compareAndSet(links = pendingState.getValue(), SetOps.plus((Set) links, key))) {
                        }
                        Object oldTimes;
                        Map newTimes;
                        do {
                            oldTimes = lastSeen.getValue();
                            Map times = (Map) oldTimes;
                            Long now = new Long(System.currentTimeMillis());
                            if (times.isEmpty()) {
                                newTimes = Collections.singletonMap(key, now);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(times);
                                copy.put(key, now);
                                newTimes = copy;
                            }
                        } while (!lastSeen.compareAndSet(oldTimes, newTimes));
                        Map properties = Collections.singletonMap("role", "peripheral");
                        Analytics.track(connected, properties);
                        return result;
                    }

                    // The reverse of a subscription: the address and its key are removed from all
                    // three flows, a disconnect is tracked, and ConnectionCoroutine variant 2 is
                    // launched. No reconnect is scheduled.
                    if (peripheralEvent instanceof PeripheralDisconnectedEvent) {
                        String address = ((PeripheralDisconnectedEvent) peripheralEvent).address;
                        String key = "p:".concat(address);
                        Object centrals;
                        while (!subscribedCentrals.compareAndSet(centrals = subscribedCentrals.getValue(), SetOps.minus((Set) centrals, address))) {
                        }
                        Object links;
                        while (!pendingState.compareAndSet(links = pendingState.getValue(), SetOps.minus((Set) links, key))) {
                        }
                        Object times;
                        while (!lastSeen.compareAndSet(times = lastSeen.getValue(), MapUtils.minus((Map) times, key))) {
                        }
                        Map properties = Collections.singletonMap("role", "peripheral");
                        Analytics.track(disconnected, properties);
                        Launcher.launch(connection.scope, null, null, new ConnectionCoroutine(connection, null, (byte) 2), 3);
                        return result;
                    }

                    // Same as the central role event, but keyed with "p:".
                    if (peripheralEvent instanceof PeripheralRoleEvent) {
                        PeripheralRoleEvent roleEvent = (PeripheralRoleEvent) peripheralEvent;
                        String key = "p:".concat(roleEvent.address);
                        Object oldTimes;
                        Map newTimes;
                        do {
                            oldTimes = lastSeen.getValue();
                            Map times = (Map) oldTimes;
                            Long now = new Long(System.currentTimeMillis());
                            if (times.isEmpty()) {
                                newTimes = Collections.singletonMap(key, now);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(times);
                                copy.put(key, now);
                                newTimes = copy;
                            }
                        } while (!lastSeen.compareAndSet(oldTimes, newTimes));
                        Object emitted = connection.events.emit(new Event(key, roleEvent.role), continuation);
                        if (emitted == suspended) {
                            result = emitted;
                        }
                        return result;
                    }

                    // Accepted with no state change. Any other subtype falls through to
                    // unreachable below.
                    if (peripheralEvent instanceof IgnoredPeripheralEvent || peripheralEvent instanceof IgnoredPeripheralEvent2) {
                        return result;
                    }
                }
                Preconditions4.unreachable();
                return null;
            }
        }
    }
}
