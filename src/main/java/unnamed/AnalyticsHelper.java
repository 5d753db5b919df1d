package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class with several roles chosen by kind; each method casts target to the type its role
 * needs, so a method called under the wrong kind fails with ClassCastException.
 */
public final class AnalyticsHelper implements EventSink, FailureCallback, BinderCall, StringSplitter {
    public final byte kind;
    public final Object target;

    /**
     * Kind 6 gets a flag, kind 10 a map for prefix entries, every other kind a deque used as the
     * rope stack.
     */
    public AnalyticsHelper(byte b) {
        this.kind = b;
        switch (b) {
            case 6:
                this.target = new AtomicBoolean(false);
                break;
            case 10:
                this.target = new HashMap();
                break;
            default:
                this.target = new ArrayDeque();
                break;
        }
    }

    /**
     * Builds a splitter on '.' or '-': the inner helper (kind 9) holds the pattern and splits, the
     * outer one (kind 11) reaches it through splitToList.
     */
    public static AnalyticsHelper createSplitter() {
        RegexPattern regexPattern = new RegexPattern(Pattern.compile("[.-]"));
        Matcher matcher = regexPattern.pattern.matcher("");
        // A pattern that matches the empty string is rejected; this one always needs one
        // character.
        if (matcher.matches()) {
            Preconditions4.reportInvalid(MessageFormatter.format("The pattern may not match the empty string: %s", regexPattern));
            return null;
        }
        return new AnalyticsHelper(new AnalyticsHelper(regexPattern, (byte) 9), (byte) 11);
    }

    @Override
    public final void onFailure(int statusCode, IOException exception, byte[] bArr) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            // Same flow as the default branch, with the runtime reached through a component.
            case 1: {
                RuntimeComponent component = (DeepLinkComponent) obj;
                // Only 200, 204 and 304 count as replies; any other status is logged and dropped.
                if (statusCode != 200 && statusCode != 204) {
                    if (statusCode != 304) {
                        RuntimeLogger logger = ((MeasurementRuntime) component.runtime).logger;
                        MeasurementRuntime.ensureLogger(logger);
                        logger.warn.logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), exception);
                        return;
                    }
                    statusCode = 304;
                }
                // An exception fails the request even with an accepted status.
                if (exception != null) {
                    RuntimeLogger logger = ((MeasurementRuntime) component.runtime).logger;
                    MeasurementRuntime.ensureLogger(logger);
                    logger.warn.logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), exception);
                    return;
                }
                MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
                RuntimePreferences preferences = runtime.preferences;
                RuntimeConfig config = runtime.config;
                RuntimeLogger logger = runtime.logger;
                RuntimeUtils utils = runtime.utils;
                MeasurementRuntime.ensureInitialized(preferences);
                // Marked as received before the body is checked, so an empty or unparseable reply
                // still counts as answered.
                preferences.responseReceived.set(true);
                if (bArr == null || bArr.length == 0) {
                    MeasurementRuntime.ensureLogger(logger);
                    logger.verbose.log("Deferred Deep Link response empty.");
                    return;
                }
                // Decoded with the platform default charset.
                String str = new String(bArr);
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    String deepLink = jSONObject.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementRuntime.ensureLogger(logger);
                        logger.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = jSONObject.optString("gclid", "");
                    String gbraid = jSONObject.optString("gbraid", "");
                    String adSource = jSONObject.optString("gad_source", "");
                    // A missing timestamp becomes 0.
                    double timestamp = jSONObject.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    MeasurementRuntime.ensureInitialized(utils);
                    // An invalid link is never stored; a campaign event is logged only when the
                    // flag is on and an app id is present, with parameters taken from the link and
                    // no gclid.
                    if (!utils.isValidDeepLink(deepLink)) {
                        MeasurementRuntime.ensureLogger(logger);
                        logger.warn.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        RuntimeFlags.load();
                        if (!config.isEnabled(null, FeatureFlags.DEFERRED_LINK_FLAG) || !RuntimeUtils.isPresent(runtime.appInfo().appId())) {
                            return;
                        }
                        utils.addCampaignParams(bundle, Uri.parse(deepLink), false);
                        bundle.putString("_cis", "ddp");
                        EventLogger eventLogger = runtime.eventLogger;
                        MeasurementRuntime.ensureActive(eventLogger);
                        eventLogger.logEvent("auto", "_cmp", bundle);
                        return;
                    }
                    // gbraid and gad_source are added only when non-empty, but gclid is always
                    // put, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    RuntimeFlags.load();
                    // With the flag off or no app id, the event carries no parameters read from
                    // the link; the link is stored in both branches.
                    if (!config.isEnabled(null, FeatureFlags.DEFERRED_LINK_FLAG) || !RuntimeUtils.isPresent(runtime.appInfo().appId())) {
                        EventLogger eventLogger = runtime.eventLogger;
                        MeasurementRuntime.ensureActive(eventLogger);
                        eventLogger.logEvent("auto", "_cmp", bundle);
                        utils.storeDeepLink(deepLink, timestamp);
                        return;
                    }
                    utils.addCampaignParams(bundle, Uri.parse(deepLink), true);
                    EventLogger eventLogger = runtime.eventLogger;
                    MeasurementRuntime.ensureActive(eventLogger);
                    eventLogger.logEvent("auto", "_cmp", bundle);
                    utils.storeDeepLink(deepLink, timestamp);
                    return;
                } catch (JSONException e) {
                    RuntimeLogger errorLogger = runtime.logger;
                    MeasurementRuntime.ensureLogger(errorLogger);
                    errorLogger.error.logWith(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            default: {
                MeasurementRuntime runtime = (MeasurementRuntime) obj;
                EventLogger eventLogger = runtime.eventLogger;
                RuntimeConfig config = runtime.config;
                RuntimeLogger logger = runtime.logger;
                // Same status rules as case 1: only 200, 204 and 304 go on.
                if (statusCode != 200 && statusCode != 204) {
                    if (statusCode != 304) {
                        MeasurementRuntime.ensureLogger(logger);
                        logger.warn.logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), exception);
                        return;
                    }
                    statusCode = 304;
                }
                if (exception != null) {
                    MeasurementRuntime.ensureLogger(logger);
                    logger.warn.logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), exception);
                    return;
                }
                RuntimePreferences preferences = runtime.preferences;
                MeasurementRuntime.ensureInitialized(preferences);
                // Set before the body checks, as in case 1.
                preferences.responseReceived.set(true);
                if (bArr == null || bArr.length == 0) {
                    MeasurementRuntime.ensureLogger(logger);
                    logger.verbose.log("Deferred Deep Link response empty.");
                    return;
                }
                String str2 = new String(bArr);
                try {
                    JSONObject jSONObject2 = new JSONObject(str2);
                    String deepLink = jSONObject2.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementRuntime.ensureLogger(logger);
                        logger.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = jSONObject2.optString("gclid", "");
                    String gbraid = jSONObject2.optString("gbraid", "");
                    String adSource = jSONObject2.optString("gad_source", "");
                    double timestamp = jSONObject2.optDouble("timestamp", 0.0d);
                    Bundle bundle2 = new Bundle();
                    RuntimeUtils utils = runtime.utils;
                    MeasurementRuntime.ensureInitialized(utils);
                    if (!utils.isValidDeepLink(deepLink)) {
                        MeasurementRuntime.ensureLogger(logger);
                        logger.warn.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        RuntimeFlags.load();
                        if (!config.isEnabled(null, FeatureFlags.DEFERRED_LINK_FLAG) || !RuntimeUtils.isPresent(runtime.appInfo().appId())) {
                            return;
                        }
                        utils.addCampaignParams(bundle2, Uri.parse(deepLink), false);
                        bundle2.putString("_cis", "ddp");
                        eventLogger.logEvent("auto", "_cmp", bundle2);
                        return;
                    }
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle2.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle2.putString("gad_source", adSource);
                    }
                    bundle2.putString("gclid", gclid);
                    bundle2.putString("_cis", "ddp");
                    RuntimeFlags.load();
                    if (!config.isEnabled(null, FeatureFlags.DEFERRED_LINK_FLAG) || !RuntimeUtils.isPresent(runtime.appInfo().appId())) {
                        eventLogger.logEvent("auto", "_cmp", bundle2);
                        utils.storeDeepLink(deepLink, timestamp);
                        return;
                    }
                    utils.addCampaignParams(bundle2, Uri.parse(deepLink), true);
                    eventLogger.logEvent("auto", "_cmp", bundle2);
                    utils.storeDeepLink(deepLink, timestamp);
                    return;
                } catch (JSONException e2) {
                    MeasurementRuntime.ensureLogger(logger);
                    logger.error.logWith(e2, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
        }
    }

    /**
     * Kind 3: verify runs before the context is read; a lifecycle listener is then registered
     * through the application context.
     */
    public AnalyticsHelper(RequestContext requestContext) {
        this.kind = (byte) 3;
        requestContext.verify();
        Context context = requestContext.context;
        this.target = new ComponentHolder(requestContext);
        LifecycleWatcher.register((Application) context.getApplicationContext());
        LifecycleWatcher.INSTANCE.addListener(new BackgroundStateListener(this, (byte) 1));
    }

    /**
     * Kind 0 only forwards events; the matcher argument is not kept.
     */
    public AnalyticsHelper(MatcherWrapper matcherWrapper, EventSink eventSink) {
        this.kind = (byte) 0;
        this.target = eventSink;
    }

    public AnalyticsHelper(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object client, Object completion) {
        TaskCompletionSource source = (TaskCompletionSource) completion;
        ServiceClient serviceClient = (ServiceClientImpl) client;
        int version = ServiceVersions.CURRENT;
        TaskCallback callback = new TaskCallback(source);
        BinderProxy proxy = (ServiceProxy) serviceClient.getService();
        byte[] payload = ((RequestPayload) this.target).toByteArray();
        // Parcel values are read back in write order, so the callback binder must stay ahead of
        // the payload.
        Parcel parcel = proxy.obtainData();
        Parcels.writeBinder(parcel, callback);
        parcel.writeByteArray(payload);
        proxy.transact(parcel, 31);
    }

    @Override
    public final void send(EventPayload payload) {
        ((EventSink) this.target).send((EventRecord) payload);
    }

    @Override
    public final void sendName(String str) {
        ((EventSink) this.target).sendName(str);
    }

    /**
     * Each call makes a new matcher over str, so separate splits do not share matcher state.
     */
    @Override
    public final Iterator split(AnalyticsHelper splitter, String str) {
        Pattern pattern = ((RegexPattern) this.target).pattern;
        MatcherWrapper matcherWrapper = new MatcherWrapper(pattern.matcher(str));
        return new SplitIterator(str, matcherWrapper, (byte) 1);
    }

    /**
     * Adds a rope to the balancing stack; flat pieces are placed by length, and nodes are taken
     * apart with the left half pushed first.
     */
    public final void pushRope(ByteRope byteRope) {
        ArrayDeque arrayDeque = (ArrayDeque) this.target;
        if (byteRope.isFlat()) {
            int size = byteRope.size();
            // binarySearch gives the index on an exact hit, otherwise -(insertion point)-1; the
            // two lines below turn a miss into insertion point minus one. Example: a miss at
            // insertion point 3 returns -4 and gives depth 2.
            int depth = Arrays.binarySearch(ByteRopeNode.MIN_LENGTHS, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int nextMinLength = ByteRopeNode.minLength(depth + 1);
            // When the stack top is shorter than the next depth's minimum it is merged with the
            // new piece, so short pieces do not pile up.
            if (!arrayDeque.isEmpty() && ((ByteRope) arrayDeque.peek()).size() < nextMinLength) {
                // merge the smaller pieces on top of the stack before pushing
                int minLength = ByteRopeNode.minLength(depth);
                ByteRope merged = (ByteRope) arrayDeque.pop();
                // First folds together every top entry shorter than this depth's minimum, keeping
                // left-to-right order.
                while (!arrayDeque.isEmpty() && ((ByteRope) arrayDeque.peek()).size() < minLength) {
                    ByteRope left = (ByteRope) arrayDeque.pop();
                    merged = new ByteRopeNode(left, merged);
                }
                ByteRopeNode node = new ByteRopeNode(merged, byteRope);
                // Then keeps absorbing the stack top while it is below the minimum for the node's
                // next depth.
                while (!arrayDeque.isEmpty()) {
                    int nodeLength = node.totalLength;
                    int nodeDepth = Arrays.binarySearch(ByteRopeNode.MIN_LENGTHS, nodeLength);
                    if (nodeDepth < 0) {
                        nodeDepth++;
                        nodeDepth = -nodeDepth - 1;
                    }
                    nodeDepth++;
                    int limit = ByteRopeNode.minLength(nodeDepth);
                    if (((ByteRope) arrayDeque.peek()).size() >= limit) {
                        break;
                    }
                    ByteRope left = (ByteRope) arrayDeque.pop();
                    node = new ByteRopeNode(left, node);
                }
                arrayDeque.push(node);
                return;
            }
            arrayDeque.push(byteRope);
            return;
        }
        // A non-flat rope that is not a node is reported as unknown.
        if (byteRope instanceof ByteRopeNode) {
            ByteRopeNode byteRopeNode = (ByteRopeNode) byteRope;
            pushRope(byteRopeNode.left);
            pushRope(byteRopeNode.right);
            return;
        }
        Preconditions4.reportInvalid("Has a new type of ByteString been created? Found ".concat(String.valueOf(byteRope.getClass())));
    }

    public final void addPrefixEntry(PrefixKey prefix, Object value) {
        Objects.requireNonNull(prefix, "prefix must be non-null");
        byte[] bytes = prefix.bytes;
        // Only empty or 5-byte prefixes are accepted; other lengths are reported and not stored.
        // Values for one prefix keep insertion order, duplicates included.
        if (bytes.length != 0 && bytes.length != 5) {
            Preconditions4.reportUnsupported("PrefixMap only supports 0 and 5 byte prefixes");
        } else {
            ((List) ((HashMap) this.target).computeIfAbsent(prefix, new ListFactory((byte) 0))).add(value);
        }
    }

    /**
     * Each 5-byte prefix maps to its own values followed by those of the empty prefix; e.g. [a]
     * plus empty-prefix [b, c] gives [a, b, c].
     */
    public final PrefixMap buildPrefixMap() {
        List listUnmodifiableList;
        HashMap map = (HashMap) this.target;
        List list = (List) map.get(PrefixMap.EMPTY_PREFIX);
        if (list != null) {
            // Copied, so later addPrefixEntry calls cannot change a built map.
            listUnmodifiableList = Collections.unmodifiableList(new ArrayList(list));
        } else {
            listUnmodifiableList = Collections.EMPTY_LIST;
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The empty prefix is skipped here; it goes in separately as the fallback list.
            if (((PrefixKey) entry.getKey()).bytes.length == 5) {
                long key = PrefixMap.toKey(((PrefixKey) entry.getKey()).copyBytes());
                int size = ((List) entry.getValue()).size();
                int size2 = listUnmodifiableList.size();
                ArrayList arrayList2 = new ArrayList(size2 + size);
                arrayList2.addAll((Collection) entry.getValue());
                arrayList2.addAll(listUnmodifiableList);
                arrayList.add(new PrefixEntry(key, Collections.unmodifiableList(arrayList2)));
            }
        }
        // Keys and values are filled from the sorted list into parallel arrays, index i of one
        // matching index i of the other.
        arrayList.sort(new EntryComparator((byte) 3));
        long[] keys = new long[arrayList.size()];
        List[] values = new List[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            keys[i] = ((PrefixEntry) arrayList.get(i)).key;
            values[i] = ((PrefixEntry) arrayList.get(i)).values;
        }
        return new PrefixMap(keys, values, listUnmodifiableList);
    }

    public final List splitToList(String stringToSplit) {
        // A null input throws rather than giving an empty list.
        Objects.requireNonNull(stringToSplit);
        Iterator iterator = ((StringSplitter) this.target).split(this, stringToSplit);
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        // The returned list cannot be modified.
        return Collections.unmodifiableList(arrayList);
    }
}
