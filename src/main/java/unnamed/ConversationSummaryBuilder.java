/*
 * Combines transport counters, contacts keyed by peer ID, stored conversations and the peer set
 * into one TransportStatsSnapshot. invoke copies the five arguments into a fresh builder, whose
 * invokeSuspend counts connected contacts, builds sorted per-conversation delivery summaries for
 * conversations with outgoing messages, and formats byte totals and uptime. With no counters the
 * traffic fields take fixed zero values while the contact, peer and summary fields are still
 * computed.
 */
package unnamed;

import com.dorlaza.meshchat.data.StoredConversation;
import com.dorlaza.meshchat.data.StoredMessage;
import com.dorlaza.meshchat.domain.PeerID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class ConversationSummaryBuilder extends SuspendBlock implements QuintFunction {
    /**
     * These four fields are set only by invoke, just before invokeSuspend reads them.
     */
    public TransportCounters counters;
    public Map contacts;
    public List conversations;
    public Set peers;
    public final ChatScope scope;

    public ConversationSummaryBuilder(ChatScope chatScope, Continuation continuation) {
        super(5, continuation);
        this.scope = chatScope;
    }

    @Override
    public final Object invoke(Object counters, Object contacts, Object conversations, Object peers, Object continuation) {
        // A new builder per call keeps one invocation's arguments separate from another's.
        ConversationSummaryBuilder builder = new ConversationSummaryBuilder(this.scope, (Continuation) continuation);
        builder.counters = (TransportCounters) counters;
        builder.contacts = (Map) contacts;
        builder.conversations = (List) conversations;
        builder.peers = (Set) peers;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TransportCounters counters = this.counters;
        Map contacts = this.contacts;
        List conversations = this.conversations;
        Set peers = this.peers;
        // A failed resumption result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        Iterable iterable = (Iterable) contacts.values();
        boolean isCollection = iterable instanceof Collection;
        int connectedCount;
        // Counts contacts whose isConnected is true; the overflow check throws if the count would
        // wrap past Integer.MAX_VALUE.
        if (isCollection && ((Collection) iterable).isEmpty()) {
            connectedCount = 0;
        } else {
            Iterator it = iterable.iterator();
            connectedCount = 0;
            while (it.hasNext()) {
                if (((ContactEntry) it.next()).isConnected() && (connectedCount = connectedCount + 1) < 0) {
                    CollectionUtil.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Stays an empty list when there are no conversations, skipping the contact re-keying
        // below.
        List sortedSummaries = EmptyList.INSTANCE;
        if (!conversations.isEmpty()) {
            // Contacts are re-keyed by hex peer ID so each conversation's peerIdHex can look them
            // up; the capacity is sized from the contact count.
            LinkedHashMap contactsByHex = new LinkedHashMap(MapCapacityUtils.mapCapacity(contacts.size()));
            for (Map.Entry entry : (Set<Map.Entry>) contacts.entrySet()) {
                contactsByHex.put(((PeerID) entry.getKey()).toHex(), entry.getValue());
            }
            ArrayList summaries = new ArrayList();
            for (StoredConversation storedConversation : (List<StoredConversation>) conversations) {
                Iterable messages = storedConversation.messages;
                String peerHex = storedConversation.peerIdHex;
                // Only outgoing messages feed the summary.
                ArrayList outgoing = new ArrayList();
                for (Object message : messages) {
                    if (((StoredMessage) message).isOutgoing) {
                        outgoing.add(message);
                    }
                }
                ConversationDeliveryStats stats = null;
                // A conversation with no outgoing messages yields no summary at all.
                if (!outgoing.isEmpty()) {
                    int deliveredCount;
                    if (outgoing.isEmpty()) {
                        deliveredCount = 0;
                    } else {
                        Iterator it2 = outgoing.iterator();
                        deliveredCount = 0;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            // DELIVERED and READ both count as delivered and QUEUED is counted
                            // apart, so other statuses are in neither; 5 outgoing as 2 delivered,
                            // 1 read, 1 queued, 1 other give size 5, delivered 3, queued 1.
                            if (((StoredMessage) next).deliveryStatus == DeliveryStatus.DELIVERED || ((StoredMessage) next).deliveryStatus == DeliveryStatus.READ) {
                                deliveredCount = deliveredCount + 1;
                                if (deliveredCount < 0) {
                                    CollectionUtil.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    int queuedCount;
                    if (outgoing.isEmpty()) {
                        queuedCount = 0;
                    } else {
                        Iterator it3 = outgoing.iterator();
                        queuedCount = 0;
                        while (it3.hasNext()) {
                            if (((StoredMessage) it3.next()).deliveryStatus == DeliveryStatus.QUEUED) {
                                queuedCount = queuedCount + 1;
                                if (queuedCount < 0) {
                                    CollectionUtil.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    ContactEntry contactEntry = (ContactEntry) contactsByHex.get(peerHex);
                    String contactName = contactEntry != null ? contactEntry.nickname : null;
                    // The name falls back from a non-blank contact nickname to a non-blank stored
                    // nickname, then to TextUtils2.take(8, peerHex).
                    String displayName = (contactName == null || TextUtils2.isBlank(contactName)) ? storedConversation.nickname : contactName;
                    if (displayName == null || TextUtils2.isBlank(displayName)) {
                        displayName = null;
                    }
                    if (displayName == null) {
                        displayName = TextUtils2.take(8, peerHex);
                    }
                    String peerIdHex = storedConversation.peerIdHex;
                    int size = outgoing.size();
                    ContactEntry contactEntry2 = (ContactEntry) contactsByHex.get(peerHex);
                    // A peer counts as connected only when a contact exists for it and reports
                    // connected.
                    boolean connected = contactEntry2 != null && contactEntry2.isConnected();
                    stats = new ConversationDeliveryStats(size, deliveredCount, queuedCount, peerIdHex, displayName, connected);
                }
                if (stats != null) {
                    summaries.add(stats);
                }
            }
            // Summaries are ordered by the comparator NoOpTerminator built with code 18.
            sortedSummaries = CollectionsUtils.sortedWith(summaries, new NoOpTerminator((byte) 18));
        }
        // Without counters the totals are 0, byte strings "0 B" and uptime a dash.
        if (counters == null) {
            return new TransportStatsSnapshot(0L, 0L, "0 B", "0 B", 0L, 0L, "—", connectedCount, peers.size(), sortedSummaries);
        }
        long sentCount = counters.sentCount;
        long receivedCount = counters.receivedCount;
        String sentBytes = ChatScope.formatBytes(counters.sentBytes);
        String receivedBytes = ChatScope.formatBytes(counters.receivedBytes);
        long relayedCount = counters.relayedCount;
        long droppedCount = counters.droppedCount;
        // A startedAt later than the current clock makes this negative, and uptime then shows a
        // dash.
        long elapsedMillis = System.currentTimeMillis() - counters.startedAt;
        String uptime;
        if (elapsedMillis < 0) {
            uptime = "—";
        } else {
            // Seconds are dropped: 90,061,000 ms is 90,061 s, giving 1 day, 3,661 % 86,400 → 1
            // hour and 61 → 1 minute, so "1d 1h 1m"; hours show whenever days do, so exactly one
            // day reads "1d 0h 0m", and 45 minutes reads "45m".
            long secondsPerDay = 86400;
            long seconds = elapsedMillis / 1000;
            long days = seconds / secondsPerDay;
            long hours = (seconds % secondsPerDay) / 3600;
            long minutes = (seconds % 3600) / 60;
            StringBuilder sb = new StringBuilder();
            if (days > 0) {
                sb.append(days + "d ");
            }
            if (hours > 0 || days > 0) {
                sb.append(hours + "h ");
            }
            sb.append(minutes + "m");
            uptime = sb.toString();
        }
        return new TransportStatsSnapshot(sentCount, receivedCount, sentBytes, receivedBytes, relayedCount, droppedCount, uptime, connectedCount, peers.size(), sortedSummaries);
    }
}
