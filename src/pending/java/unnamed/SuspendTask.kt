/*
 * Finishes a voice recording and sends it as an attachment, updates a stored message's delivery
 * status, runs a drag-event loop, a frame loop, flow sharing, text classification under a mutex
 * with timeouts, an HTTPS JSON fetch, a single-active-task slot, an event loop and table-observer
 * counting. The class holds no state of its own; every method works only on the objects passed to
 * it. Several methods suspend until cancelled, so callers run them in their own coroutines.
 */
package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class SuspendTask {

    suspend fun stopRecording(
        owner: ChatSession,
        path: String,
    ) {
        // The recorder's fields are cleared after any attempt to stop it, even a failed one, so
        // the next recording starts from an empty state.
        val recording = owner.services.voiceRecorder
        val rec = recording.mediaRecorder
        val outputPath = recording.outputPath
        val result = if (rec != null && outputPath != null) {
            val clip = runCatching {
                rec.stop()
                rec.release()
                // The duration is measured from startedAt and clamped to zero, so a clock that
                // moved backwards gives 0 ms rather than a negative value.
                val durationMs = (System.currentTimeMillis() - recording.startedAt).coerceAtLeast(0)
                val file = File(outputPath)
                val sizeBytes = if (file.exists()) file.length() else 0L
                RecordedClip(
                    path = outputPath,
                    durationMs = durationMs,
                    sizeBytes = sizeBytes,
                    // No waveform is sampled; an empty one of 120 bytes is stored.
                    waveform = ByteArray(120),
                )
            }.onFailure { t ->
                Log.w("AndroidMedia", "stopRecording threw ${t.message}")
            }.getOrNull()
            // Reset state regardless.
            recording.mediaRecorder = null
            recording.outputPath = null
            recording.isRecording.value = false
            clip
        } else {
            null
        }
        // A missing clip or one shorter than one second is dropped. For example, 999 ms deletes
        // the file at path and sends nothing.
        if (result == null || result.durationMs < 1_000L) {
            runCatching { owner.services.media.deleteFile(path) }
            return
        }
        val payload = runCatching { owner.services.media.readFile(result.path) }.getOrNull()
        // A file that cannot be read, or that reads as zero bytes, is deleted and nothing is sent.
        if (payload == null || payload.isEmpty()) {
            runCatching { owner.services.media.deleteFile(result.path) }
            return
        }
        val ext = "m4a"
        // Integer division truncates, so 2,500 ms gives seconds = 2 and the name "voice-2s.m4a".
        val seconds = (result.durationMs / 1_000L).toInt()
        owner.sendAttachment(
            name = "voice-${seconds}s.$ext",
            mimeType = "audio/mp4",
            bytes = payload,
        )
        // The recording is deleted once it has been sent, and any failure to delete is ignored.
        runCatching { owner.services.media.deleteFile(result.path) }
    }

    suspend fun sendMessage(
        chat: MessageStore,
        peer: String,
        peerHex: String,
        status: DeliveryStatus,
    ) {
        // Only update the row if it still exists and still matches.
        val stillInDb = chat.dao.findById(peer) ?: return
        if (stillInDb.peerHex != peerHex) return
        // The status is stored as the enum constant's name, keyed by peer.
        chat.dao.updateStatus(status.name, peer)
    }

    suspend fun processDragEvents(scope: CoroutineScope, node: DragNode) {
        // Only DragStarted begins a drag; any other event received here is discarded.
        while (scope.isActive) {
            // Shared with the drag block, which replaces it with later events.
            val event = Ref.ObjectRef<DragEvent?>()
            event.element = node.channel?.receive()
            val started = event.element
            if (started is DragStarted) {
                node.onDragStart(started)
                try {
                    node.drag(SuspendStep(event, node, null))
                    // The drag block may have replaced the event, so the final event decides the
                    // callback. A type other than stopped or cancelled leads to neither.
                    when (val last = event.element) {
                        is DragStopped -> node.onDragStop(last)
                        is DragCancelled -> node.onDragCancel()
                    }
                } catch (e: CancellationException) {
                    // Cancellation is reported as a drag cancel and not rethrown, so the loop goes
                    // back to checking scope.isActive.
                    node.onDragCancel()
                }
            }
        }
    }

    suspend fun launchSharing(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableStateFlow<Any?>,
        initialValue: Any?,
    ) {
        // Eagerly collects into the state at once. Lazily first waits until the subscription count
        // meets the given condition. Any other strategy turns the subscription count into
        // commands, and collectLatest cancels the handling of the previous command when a new one
        // arrives.
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first(SuspendCondition(2, null))
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest(SuspendStep(upstream, shared, initialValue, null, 8))
        }
    }

    suspend fun runFrameLoop(
        scope: CoroutineScope,
        state: FrameState,
        handler: FrameHandler,
    ) {
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        // The loop has no exit of its own: it ends by the return below or by cancellation.
        while (true) {
            val callback = FrameCallback(state, handler, scale, scope, 3)
            if (currentCoroutineContext()[ContextKeys.frameClockKey] != null) {
                FrameClocks.rejectContext()
                return
            }
            // The callback shares the scale ref, so it can set scale.element during the frame.
            FrameClocks.of(currentCoroutineContext()).withFrameNanos(callback)
            // A zero scale pauses the loop until it changes.
            if (scale.element == 0.0f) {
                CoroutineHelpers.snapshotFlow(ScopeReader(scope, 25)).first(SuspendPredicate(2, null))
            }
        }
    }

    suspend fun classifyText(
        holder: TextClassifierHolder,
        block: suspend (TextClassifier) -> Any?,
    ): Any? {
        // The mutex allows only one caller at a time to check or create the classifier. A missing
        // or destroyed one is replaced within 300 ms, otherwise withTimeout throws.
        val classifier = holder.mutex.withLock {
            val existing = holder.classifier
            if (existing != null && !existing.isDestroyed) {
                existing
            } else {
                withTimeout(
                    300L.toDuration(DurationUnit.MILLISECONDS),
                    SuspendCall(holder, null, 10),
                ) as TextClassifier
            }
        }
        // The block runs after the mutex is released and has 200 ms to finish before withTimeout
        // throws.
        return withTimeout(
            200L.toDuration(DurationUnit.MILLISECONDS),
            SuspendCallback(classifier, block, null, 10),
        )
    }

    suspend fun fetchJson(
        conn: ServiceHolder,
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit,
    ) {
        try {
            val connection = (conn.url().openConnection() as HttpsURLConnection).apply {
                requestMethod = "GET"
                setRequestProperty("Accept", "application/json")
                // Caller headers are set after Accept, so a caller-supplied Accept overrides it.
                headers.forEach { (k, v) -> setRequestProperty(k, v) }
            }
            val code = connection.responseCode
            // Only 200 counts as success, so 204 or any redirect goes to onError.
            if (code == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val sb = StringBuilder()
                var line: String? = reader.readLine()
                while (line != null) {
                    // Lines are joined without separators; newlines are not needed for the JSON
                    // parse.
                    sb.append(line)
                    line = reader.readLine()
                }
                reader.close()
                inputStream.close()
                onSuccess(JSONObject(sb.toString()))
            } else {
                onError("Bad response code: $code")
            }
        } catch (e: Exception) {
            // Every exception ends up here: a connection that is not HTTPS, I/O errors, a JSON
            // parse failure and anything thrown by onSuccess.
            onError(e.message ?: e.toString())
        }
    }

    suspend fun refreshAll(
        scope: CoroutineScope,
        store: AtomicReference<ActiveTask?>,
        factory: (CoroutineScope) -> Any?,
        block: suspend (Any?) -> Any?,
    ): Any? {
        val task = ActiveTask(scope.coroutineContext.job, factory(scope))
        // Installing the new task cancels the previous one's job and waits for it, so only the
        // newest call keeps running.
        store.getAndSet(task)?.job?.cancelAndJoin()
        try {
            return block(task.value)
        } finally {
            // Clear the slot only if it still holds this task.
            while (!store.compareAndSet(task, null) && store.get() === task) {
            }
        }
    }

    suspend fun processEvents(scope: CoroutineScope, processor: EventProcessor) {
        try {
            while (scope.coroutineContext.isActive) {
                val state = processor.state
                // The state is read before waiting for an event, so process gets the state as it
                // was before this suspension.
                val event = processor.events.receive()
                processor.process(state, event)
            }
        } finally {
            // The worker reference is cleared however the loop ends, including on cancellation.
            processor.worker = null
        }
    }

    suspend fun refreshTables(
        collector: FlowCollector<Any?>,
        tracker: TableTracker,
        tables: Array<String>,
        ids: IntArray,
    ) {
        val invalidator = tracker.observedTables
        // Count the new observers; a table going from 0 to 1 needs a trigger sync.
        val needsSync = invalidator.lock.withLock {
            var changed = false
            for (id in ids) {
                // The postfix ++ compares the old count. For ids [3, 3], the first increment takes
                // count 0 to 1 and flags a sync; the second takes it 1 to 2 and flags nothing.
                if (invalidator.tableCounts[id]++ == 0L) {
                    invalidator.needsSync = true
                    changed = true
                }
            }
            changed || invalidator.needsSync || invalidator.pendingRefresh
        }
        // The sync runs in the database's coroutine context before observing starts, so the new
        // tables are tracked first.
        if (needsSync) {
            val context = RoomCalls.coroutineContext(tracker.database, false)
            withContext(context, SyncTask(tracker, null, 22))
        }
        try {
            tracker.signal.observe(InvalidationCollector(Ref.ObjectRef<Any?>(), collector, tables, ids))
        } finally {
            invalidator.lock.withLock {
                var changed = false
                for (id in ids) {
                    // The postfix -- compares the old count, so the last observer leaving (1 to 0)
                    // flags a sync.
                    if (invalidator.tableCounts[id]-- == 1L) {
                        invalidator.needsSync = true
                        changed = true
                    }
                }
                changed || invalidator.needsSync || invalidator.pendingRefresh
            }
        }
    }
}
