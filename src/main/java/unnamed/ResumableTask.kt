/*
 * Runs one of thirteen suspending routines as a state machine. The constructor stores up to three
 * values, `create` copies them into a fresh instance for each run, and `invokeSuspend` hands the
 * unwrapped result to the routine chosen by `kind`. Each routine reads `label` to find where it
 * stopped and stores whatever must outlive a suspension in `saved` or `held`. Before every
 * suspending call it sets `label` to the next resume point, then returns COROUTINE_SUSPENDED if
 * the callee suspends. A later `invokeSuspend` call resumes in the branch matching that label,
 * with the callee's result.
 */
package unnamed

import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.protocol.BitchatPacket
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by several suspending blocks: [kind] selects the block,
 * [label] is the point to resume at, and [saved], [held] and [captured] carry its state.
 */
class ResumableTask : bm4, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the selected routine; 0 is a fresh start, and each routine throws
     * IllegalStateException for a value it has no branch for. The largest value used is 10, in the
     * frame writer.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed at construction and copied by `create`. Values 0 to 11 each map to their own routine,
     * and every other value runs the table sync routine; `create` builds kind 12 for that case.
     */
    @JvmField
    val kind: Byte

    /**
     * Per-run scratch slot. Depending on the routine it holds a pending Throwable, an iterator, a
     * lock, a job or an input. Routines set it to null before a suspension that no longer needs
     * it.
     */
    @JvmField
    var saved: Any? = null

    /**
     * Second scratch slot, usually the scope, collector, producer or connection a routine keeps
     * across suspensions. `create` overwrites it with its value argument for kinds 3, 4, 8 and 12.
     */
    @JvmField
    var held: Any? = null

    /**
     * Set by every constructor and never reassigned, so each run of a routine works on the same
     * object.
     */
    @JvmField
    val captured: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        kind: Byte
    ) : super(2, continuation) {
        // Fills all three slots in order. Kinds 2 and 6 use this form because their routines read
        // an input from `saved` as well as from the other two slots.
        this.kind = kind
        saved = first
        held = second
        captured = third
    }

    /**
     * Leaves `saved` null. Kinds 9 and 10 read their scope from `saved`, which `create` fills from
     * its value argument after construction.
     */
    constructor(
        first: Any?,
        second: Any?,
        continuation: Continuation<Any?>?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        held = first
        captured = second
    }

    /**
     * Leaves `saved` and `held` null. Kinds 3, 4, 8 and 12 receive `held` from `create`'s value
     * argument, while kind 5 reads only `captured`.
     */
    constructor(
        first: Any?,
        continuation: Continuation<Any?>?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        captured = first
    }

    /**
     * Builds a fresh instance with `label` 0, so a new run never sees another run's progress. It
     * copies the slots this kind needs and stores `value` where the routine reads its input. For
     * example, kind 3 passes only `captured` and puts `value` into `held`, where the scan routine
     * expects its scope.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> ResumableTask(held, captured, continuation, 0)
            1 -> ResumableTask(held, captured, continuation, 1).also { it.saved = value }
            2 -> ResumableTask(saved, held, captured, continuation, 2)
            3 -> ResumableTask(captured, continuation, 3).also { it.held = value }
            4 -> ResumableTask(captured, continuation, 4).also { it.held = value }
            5 -> ResumableTask(captured, continuation, 5)
            6 -> ResumableTask(saved, held, captured, continuation, 6)
            7 -> ResumableTask(held, captured, continuation, 7)
            8 -> ResumableTask(captured, continuation, 8).also { it.held = value }
            9 -> ResumableTask(held, captured, continuation, 9).also { it.saved = value }
            10 -> ResumableTask(held, captured, continuation, 10).also { it.saved = value }
            11 -> ResumableTask(held, captured, continuation, 11)
            else -> ResumableTask(captured, continuation, 12).also { it.held = value }
        }
    }

    /**
     * Creates a fresh instance from `p1` and the completion in `p2`, then starts it with
     * Result.success(Unit). The instance `invoke` is called on therefore never advances its own
     * label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ResumableTask).invokeSuspend(Result.success(Unit))

    /**
     * The outcome is unwrapped first, with a failed Result mapped through kr0::failure, and the
     * value is given to the routine selected by `kind`.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? = outcome.getOrElse(kr0::failure).let { result -> when (kind.toInt()) {
        0 -> resumeUserInputLock(result)
        1 -> resumeResend(result)
        2 -> resumeOutboxCheck(result)
        3 -> resumeScanRefresh(result)
        4 -> resumeDataFlow(result)
        5 -> resumeFrameWriter(result)
        6 -> resumeJoinBoth(result)
        7 -> resumeCachedPackets(result)
        8 -> resumeFileObserver(result)
        9 -> resumeChannelCopy(result)
        10 -> resumeAfterJoin(result)
        11 -> resumeHooked(result)
        else -> resumeTableSync(result)
    } }

    // Sets the flag and runs at PreventUserInput priority; afterwards, also on failure,
    // completes through gj6 while su4.b() holds.
    private fun resumeUserInputLock(result: Any?): Any? {
        // Both slots are read again on every entry, so they must stay unchanged for the whole run;
        // `saved` only carries a pending failure from label 3.
        val flag = held as fh4
        val scrollable = captured as su4
        var failure: Throwable? = null
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                try {
                    // A throw from `flag.k` skips the priority call and goes straight to the
                    // failure handling below.
                    flag.k(null, true)
                    // Label 1 is set before the call so that, if it suspends, the resume lands in
                    // the result check rather than running `flag.k` again.
                    label = 1
                    if (scrollable.c(w13.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    failure = t
                }
            }
            1 -> try {
                kr0.b(result)
            } catch (t: Throwable) {
                failure = t
            }
            2 -> {
                kr0.b(result)
                return Unit
            }
            3 -> {
                val pending = saved as Throwable
                kr0.b(result)
                throw pending
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On failure, when `scrollable.b()` is true, the failure is parked in `saved` and label 3
        // rethrows it once `gj6.e` finishes. When `b()` is false, the failure is thrown at once
        // with no completion step.
        if (failure != null) {
            if (scrollable.b()) {
                saved = failure
                label = 3
                if (gj6.e(flag, lt(scrollable, null, 1), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            throw failure
        }
        // On success, label 2 makes the resume return Unit. When `scrollable.b()` is false, the
        // run ends here without calling `gj6.e`.
        if (!scrollable.b()) return Unit
        label = 2
        return if (gj6.e(flag, lt(scrollable, null, 1), this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    // Sends a stored message again and marks it as sent when nothing failed.
    private fun resumeResend(result: Any?): Any? {
        val store = captured as ContactState
        val services = store.services
        val message = held as StoredMessage
        var failure: Throwable? = null
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                try {
                    // Messages with an attachment go through `sendFile` and resume at label 1.
                    // Plain messages go through `sendPrivateMessage` with the stored timestamp and
                    // resume at label 2. Both reuse the stored `messageId`.
                    val attachment = message.attachment
                    if (attachment != null) {
                        // Reading the file is wrapped in runCatching, so a missing or unreadable
                        // path yields null here instead of reaching the catch below.
                        val bytes = runCatching {
                            services.fileStore.let { File(attachment.localPath).readBytes() }
                        }.getOrNull()
                        if (bytes != null && bytes.isNotEmpty()) {
                            val mesh = services.meshService
                            // Nothing needs to survive this suspension, so `saved` is cleared.
                            // Labels 1 and 2 resume into the same result check.
                            saved = null
                            label = 1
                            if (mesh.sendFile(
                                    store.peer,
                                    attachment.fileName,
                                    attachment.mimeType,
                                    bytes,
                                    message.messageId,
                                    this
                                ) === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } else {
                        val mesh = services.meshService
                        saved = null
                        label = 2
                        if (mesh.sendPrivateMessage(
                                store.peer,
                                message.content,
                                message.messageId,
                                message.timestampMs,
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (t: Throwable) {
                    failure = t
                }
            }
            1, 2 -> try {
                kr0.b(result)
            } catch (t: Throwable) {
                failure = t
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A throw from either send call, whether immediate or delivered on resume, is logged with
        // the ChatConversationVM tag. Otherwise the stored status becomes SENT.
        if (failure == null) {
            services.messageStore.updateStatus(store.conversationId, message.messageId, DeliveryStatus.SENT)
        } else {
            Diagnostics.error("resend failed: ", failure.message, "ChatConversationVM")
        }
        return Unit
    }

    // Looks up the row for the key and runs the second query only when its value matches.
    private fun resumeOutboxCheck(result: Any?): Any? {
        // `held` carries the conversation key, `saved` the store and `captured` the id to compare;
        // all three come from the three-slot constructor.
        val conversation = held as String
        val state = (saved as LiveOutboxStore).state
        val row: Any?
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                label = 1
                // The first query is an OutboxQuery built with 7 and run with true, false. Its row
                // arrives either directly or, after a suspension, as `result` at label 1.
                row = ib6.d(OutboxQuery(conversation, 7), state.database, this, true, false)
                if (row === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                kr0.b(result)
                row = result
            }
            2 -> {
                kr0.b(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val startedAt = row as OutboxEntry?
        val messageId = captured as String
        // A missing row, or a `peerIdHex` different from the captured id, ends the run here. Only
        // an equal value leads to the query built with 6; label 2 then just returns Unit.
        if (startedAt == null || startedAt.peerIdHex != messageId) return Unit
        label = 2
        return if (ib6.d(OutboxQuery(conversation, 6), state.database, this, false, true) === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }

    // Every 30 seconds, while running, refreshes the BLE scan when an enabled adapter has a scanner.
    private fun resumeScanRefresh(result: Any?): Any? {
        val transports = captured as CompositeBleTransport
        val scanner = transports.driver
        val scope = held as bo0
        var failure: Throwable? = null
        lateinit var refreshed: CompositeBleTransport
        // `step` drives the loop below and is recovered from `label` on entry. Label 0 starts at
        // step 0, label 1 continues after the 30-second wait, labels 2 and 3 continue after the
        // refresh and the pause, and label 4 continues after the stop. Any failure caught on
        // resume redirects to step 2.
        var step: Int
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                step = 0
            }
            1 -> {
                kr0.b(result)
                step = 1
            }
            2 -> {
                refreshed = saved as CompositeBleTransport
                step = try {
                    kr0.b(result)
                    3
                } catch (t: Throwable) {
                    failure = t
                    2
                }
            }
            3 -> {
                refreshed = saved as CompositeBleTransport
                step = try {
                    kr0.b(result)
                    4
                } catch (t: Throwable) {
                    failure = t
                    2
                }
            }
            4 -> step = try {
                kr0.b(result)
                5
            } catch (t: Throwable) {
                failure = t
                2
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Step 0 checks the scope and `running`, then waits 30000 ms. Step 1 rechecks `running`
        // and, only with an enabled adapter that exposes a bluetoothLeScanner, calls refresh,
        // waits 250 ms and stops the driver. Step 5, reached after stop, and any other value go
        // back to step 0. Without an adapter or scanner, step stays 0 and the loop waits again.
        while (true) {
            when (step) {
                0 -> {
                    if (!ha6.g(scope) || !transports.running) return Unit
                    // `held` and `saved` are stored again before every suspension because these
                    // slots are the only place the loop's state survives. `label` records which of
                    // the four waits is pending.
                    held = scope
                    saved = null
                    label = 1
                    if (sc6.b(30_000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    step = 1
                }
                1 -> {
                    if (!transports.running) return Unit
                    step = 0
                    val adapter = scanner.bluetoothManager?.adapter
                    if (adapter != null && adapter.isEnabled) {
                        val ble = scanner.bluetoothManager?.adapter?.bluetoothLeScanner
                        if (ble != null) {
                            try {
                                held = scope
                                saved = transports
                                label = 2
                                if (scanner.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                refreshed = transports
                                step = 3
                            } catch (t: Throwable) {
                                failure = t
                                step = 2
                            }
                        }
                    }
                }
                // Failures from refresh, the pause or stop are logged and the loop returns to
                // waiting, so a failed refresh does not end the loop.
                2 -> {
                    failure?.let {
                        Diagnostics.error("scan refresh failed: ", it.message, "CompositeBleTransport")
                    }
                    step = 0
                }
                3 -> try {
                    held = scope
                    saved = refreshed
                    label = 3
                    if (sc6.b(250L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    step = 4
                } catch (t: Throwable) {
                    failure = t
                    step = 2
                }
                4 -> try {
                    val driver = refreshed.driver
                    held = scope
                    saved = null
                    label = 4
                    if (driver.stop(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    step = 5
                } catch (t: Throwable) {
                    failure = t
                    step = 2
                }
                else -> step = 0
            }
        }
    }

    // Emits the loaded data, then collects the chain of updates into the same collector.
    private fun resumeDataFlow(result: Any?): Any? {
        // `captured` is the store, and `held` starts as the collector passed to `create`; it is
        // kept across the first two suspensions.
        val store = captured as ft0
        val collector: tf1
        val current: ah4
        when (label.toInt()) {
            0, 1 -> {
                val loaded: Any?
                if (label.toInt() == 0) {
                    kr0.b(result)
                    collector = held as tf1
                    held = collector
                    label = 1
                    // The value `kc7.f` returns for `store.c.e()` and a `ws0` over the store
                    // becomes the current state for the rest of the run.
                    loaded = kc7.f(store.c.e(), ws0(store, null, 1), this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    collector = held as tf1
                    kr0.b(result)
                    loaded = result
                }
                current = loaded as ah4
                // An xr0 state has its `b` emitted before the update chain is collected. l05 and
                // qs3 end the run with an exception, and td1 ends it with Unit. Any other state
                // skips the emit and goes straight to the chain.
                when (current) {
                    is xr0 -> {
                        held = collector
                        saved = current
                        label = 2
                        if (collector.emit(current.b, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    is l05 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    is qs3 -> throw current.b
                    is td1 -> return Unit
                }
            }
            2 -> {
                current = saved as xr0
                collector = held as tf1
                kr0.b(result)
            }
            3 -> {
                kr0.b(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The chain is built on each run from `store.h.b` and the state obtained above, so updates
        // are collected after the initial emit rather than instead of it.
        val updates = store.h.b as fh4
        val fromUpdates = bg1(j8(store, null, 4), updates)
        val transformed = zf1(fromUpdates, nh(2, null, 2), 2)
        val withCurrent = bg1(transformed, g8(current, null, 3))
        val wrapped = ea0(withCurrent, 2)
        val flow = zf1(wrapped, rs0(store, null), 0)
        // Both slots are cleared before the final collect because label 3 only returns Unit and
        // needs nothing restored.
        held = null
        saved = null
        label = 3
        // A collector of type dt4 is never collected into. This throw happens after `label` has
        // already become 3.
        if (collector is dt4) throw collector.a
        return if (flow.collect(collector, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    // Runs the sender; whatever the outcome, cancels the job and completes the output.
    private fun resumeFrameWriter(result: Any?): Any? {
        val connection = captured as by0
        val output = connection.a
        val job = connection.f
        // label to finish with once the job is cancelled
        var finishLabel = 0
        var cancelled = false
        var sendFailure: Throwable? = null
        var closeFailure: Throwable? = null
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                try {
                    label = 1
                    if (connection.c(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    finishLabel = 2
                } catch (e: qc0) {
                    finishLabel = 3
                } catch (e: pc0) {
                    finishLabel = 4
                } catch (e: CancellationException) {
                    cancelled = true
                } catch (t: Throwable) {
                    sendFailure = t
                }
            }
            1 -> try {
                kr0.b(result)
                finishLabel = 2
            } catch (e: qc0) {
                finishLabel = 3
            } catch (e: pc0) {
                finishLabel = 4
            } catch (e: CancellationException) {
                cancelled = true
            } catch (t: Throwable) {
                sendFailure = t
            }
            2, 3, 4, 6, 7 -> {
                kr0.b(result)
                return Unit
            }
            5 -> try {
                kr0.b(result)
                finishLabel = 6
            } catch (t: Throwable) {
                closeFailure = t
            }
            8 -> try {
                kr0.b(result)
                finishLabel = 9
            } catch (t: Throwable) {
                closeFailure = t
            }
            9 -> {
                val value = held
                kr0.b(result)
                return value
            }
            10 -> {
                val pending = saved as Throwable
                kr0.b(result)
                throw pending
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A CancellationException from the send leads to the close call with `ic0(1000, "")`,
        // resuming at label 5. An error there is kept as `closeFailure` rather than thrown.
        if (cancelled) {
            try {
                val reason = ic0(1000, "")
                saved = null
                label = 5
                if (connection.f(reason, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                finishLabel = 6
            } catch (t: Throwable) {
                closeFailure = t
            }
        }
        if (sendFailure != null) {
            try {
                // Any other send failure cancels the job with a cause built by `ph6.a` around it.
                // It then passes the failure to `zp6.g`, resuming at label 8.
                job.cancel(ph6.a("Failed to send frame", sendFailure))
                saved = null
                label = 8
                if (zp6.g(output, sendFailure, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                finishLabel = 9
            } catch (t: Throwable) {
                closeFailure = t
            }
        }
        // The job is cancelled with no cause on every path that reaches this point, including
        // after the failure-specific cancel above.
        job.cancel(null)
        // A close failure takes priority over `finishLabel`. It is stored in `saved`, and label 10
        // rethrows it after `zp6.f`; it is thrown directly when `zp6.f` completes without
        // suspending.
        if (closeFailure != null) {
            saved = closeFailure
            label = 10
            if (zp6.f(output, this) !== COROUTINE_SUSPENDED) throw closeFailure
            return COROUTINE_SUSPENDED
        }
        // Label 9's resume returns `held`, so `held` is set to Unit first. `saved` is cleared for
        // labels 6 and 9 because nothing remains pending.
        if (finishLabel == 6 || finishLabel == 9) saved = null
        if (finishLabel == 9) held = Unit
        label = finishLabel.toByte()
        return if (zp6.f(output, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    // Waits for both jobs, then cancels the connection's job.
    private fun resumeJoinBoth(result: Any?): Any? {
        // The jobs are joined in order, the one in `saved` first and then the one in `held`. The
        // cancel of `connection.c` appears in both the label 2 branch and the direct path, so it
        // runs whether or not the second join suspends.
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                val first = saved as qg4
                label = 1
                if (first.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> kr0.b(result)
            2 -> {
                kr0.b(result)
                (captured as by0).c.cancel(null)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val second = held as qg4
        label = 2
        if (second.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        (captured as by0).c.cancel(null)
        return Unit
    }

    // Hands every packet cached for the sender back to the transport.
    private fun resumeCachedPackets(result: Any?): Any? {
        // `held` is the service, and the `senderID` of the packet in `captured` selects which
        // cached entries are fetched.
        val service = held as MeshService
        val pending: Iterator<*>
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                val router = service.recipientRouter
                val senderID = (captured as BitchatPacket).senderID
                label = 1
                val cached = router.getCached(senderID, this)
                if (cached === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                pending = (cached as List<*>).iterator()
            }
            1 -> {
                kr0.b(result)
                pending = (result as List<*>).iterator()
            }
            2 -> {
                pending = saved as Iterator<*>
                kr0.b(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The iterator is parked in `saved` before each `transport.cache` call, so a resume at
        // label 2 continues with the next entry instead of restarting. With three cached entries,
        // the loop may suspend up to three times, each time resuming with the same iterator. An
        // empty list returns Unit at once.
        while (pending.hasNext()) {
            val cached = pending.next() as ByteArray
            val transport = service.transport
            saved = pending
            label = 2
            if (transport.cache(cached, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    // Registers a watcher on the file's parent directory, sharing one observer per path.
    private fun resumeFileObserver(result: Any?): Any? {
        val producer: xo3
        val registration: xq1
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                producer = held as xo3
                val left = captured as File
                val callback = vz2(left, producer, 0)
                // `parentFile!!` throws for a file with no parent directory, before any
                // registration takes place.
                val parent = left.parentFile!!
                // The canonical parent path is the map key, so two files in one directory share
                // one `wz2` entry, even when reached through different relative paths.
                val key = parent.canonicalFile.path
                // Lookup, insertion and adding the callback run as one block while `wz2.b` is
                // held.
                synchronized(wz2.b) {
                    val observers = wz2.c
                    var entry = observers[key]
                    if (entry == null) {
                        entry = wz2(key)
                        observers[key] = entry
                    }
                    val observer = entry as wz2
                    observer.a.add(callback)
                    // Watching starts only when the callback set grows from empty to one entry.
                    // For example, a second file in the same directory adds its callback to the
                    // running observer without starting it again.
                    if (observer.a.size == 1) {
                        observer.startWatching()
                    }
                }
                // The `xq1` built from the key and callback is kept in `saved` across the next
                // suspension, because it is what the disposal at the end receives.
                registration = xq1(key, callback, 1)
                held = producer
                saved = registration
                label = 1
                // The send on `producer.e` happens after registration, so the Unit it delivers
                // follows a watcher that is already in place.
                if (producer.e.o(Unit, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                registration = saved as xq1
                producer = held as xo3
                kr0.b(result)
            }
            2 -> {
                kr0.b(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val disposal = ad1(registration, 3)
        held = null
        saved = null
        label = 2
        // `od7.a` takes the producer together with an `ad1` wrapping the registration. Label 2
        // only returns Unit once it finishes.
        return if (od7.a(producer, disposal, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    // Copies from the source into the scope's channel, then completes the channel.
    private fun resumeChannelCopy(result: Any?): Any? {
        val scope: v95
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                // `saved` holds the scope, from `create`'s value argument, while `held` holds the
                // source and `captured` the context. Only the scope must survive the copy, so it
                // is stored back in `saved`.
                scope = saved as v95
                val source = held as f00
                val context = captured as jo0
                val channel = scope.a
                saved = scope
                label = 1
                // The copy is built by `kz` with the source, the scope's channel and 8193L, then
                // run with `d(true, ...)`. Only its completion matters here, not its value.
                if (kz(context, source, channel, 8193L).d(true, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                scope = saved as v95
                kr0.b(result)
            }
            2 -> {
                kr0.b(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // `channel.c` runs only after the copy has finished, whether or not the copy suspended. A
        // throw from the copy call propagates before it.
        val channel = scope.a
        saved = null
        label = 2
        return if (channel.c(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    // Waits for the job, then runs the block in the same scope.
    private fun resumeAfterJoin(result: Any?): Any? {
        val scope: Any?
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                // The scope in `saved` comes from `create`'s value argument. It is parked in
                // `saved` again so it survives the join.
                scope = saved
                val first = held as l82
                saved = scope
                label = 1
                if (first.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                scope = saved
                kr0.b(result)
            }
            2 -> {
                kr0.b(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // `captured` is called as a two-argument function with the scope and this instance as its
        // continuation. Label 2 ends the run when that call resumes.
        @Suppress("UNCHECKED_CAST")
        val completion = captured as Function2<Any?, Any?, Any?>
        saved = null
        label = 2
        return if (completion.invoke(scope, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    // Runs the optional before hook and the action; the optional after hook runs either way.
    private fun resumeHooked(result: Any?): Any? {
        val hooks = held as ep4
        var failure: Throwable? = null
        var runAction = false
        when (label.toInt()) {
            0 -> {
                kr0.b(result)
                try {
                    // `hooks.d` is optional; when it is null, the action runs straight away
                    // without a suspension.
                    val before = hooks.d
                    if (before != null) {
                        label = 1
                        if (before.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    runAction = true
                } catch (t: Throwable) {
                    failure = t
                }
            }
            1 -> try {
                kr0.b(result)
                runAction = true
            } catch (t: Throwable) {
                failure = t
            }
            2 -> try {
                kr0.b(result)
            } catch (t: Throwable) {
                failure = t
            }
            3 -> {
                kr0.b(result)
                return Unit
            }
            4 -> {
                val pending = saved as Throwable
                kr0.b(result)
                throw pending
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // `runAction` stays false when the before hook threw, so a failing before hook skips the
        // action but still reaches the after hook. A resume at label 2 also arrives here with
        // `runAction` false, having already run the action.
        if (runAction) {
            try {
                val action = captured as yo4
                label = 2
                if (action.a(hooks, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (t: Throwable) {
                failure = t
            }
        }
        val after = hooks.e
        // On failure, `hooks.e` runs first, and label 4 rethrows the parked failure once it
        // finishes. Without an after hook, the failure is thrown immediately.
        if (failure != null) {
            if (after != null) {
                saved = failure
                label = 4
                if (after.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            throw failure
        }
        // On success, the after hook runs with label 3 if present, and that resume simply returns
        // Unit.
        if (after == null) return Unit
        label = 3
        return if (after.invoke(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    // Under the tracker's lock, collects per-table ADD/REMOVE changes and applies them.
    private fun resumeTableSync(result: Any?): Any? {
        val states: x63
        val lock: ReentrantLock
        when (label.toInt()) {
            0, 1 -> {
                val connection: yl3
                val done: Any?
                if (label.toInt() == 0) {
                    kr0.b(result)
                    // `held` is the connection. When `connection.e(this)` yields true, the run
                    // ends before any lock is taken.
                    connection = held as yl3
                    held = connection
                    label = 1
                    done = connection.e(this)
                    if (done === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    connection = held as yl3
                    kr0.b(result)
                    done = result
                }
                if (done as Boolean) return Unit
                val tracker = captured as ex4
                states = tracker.h
                lock = states.e
                // `states.e` is taken before `states.f` is set and stays held through the possible
                // suspension at label 2. Every exit after this point clears `states.f` and unlocks
                // it.
                lock.lock()
                val changes: Array<w63?>? = try {
                    states.f = true
                    val stateLock = states.a
                    // `states.a` guards the read of `b` and `c` and is released in `finally`,
                    // before any work on the connection starts.
                    stateLock.lock()
                    try {
                        // The arrays are compared only when `states.d` is set, and `d` is cleared
                        // before the comparison.
                        if (states.d) {
                            states.d = false
                            val count = states.b.size
                            val computed = arrayOfNulls<w63>(count)
                            var changed = false
                            for (index in 0 until count) {
                                // A table counts as active when its counter in `b` is above zero,
                                // and `c` keeps the last reported activity. Example: b = [2, 0]
                                // with c = [false, false] gives [ADD, NO_OP], and c becomes [true,
                                // false]. A later pass with `d` set and the same `b` finds no
                                // difference and yields null.
                                val active = states.b[index] > 0L
                                val observed = states.c
                                val change: w63
                                if (active != observed[index]) {
                                    observed[index] = active
                                    change = if (active) w63.ADD else w63.REMOVE
                                    changed = true
                                } else {
                                    change = w63.NO_OP
                                }
                                computed[index] = change
                            }
                            if (changed) computed else null
                        } else {
                            null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                } catch (t: Throwable) {
                    lock.unlock()
                    throw t
                }
                // The sync runs only when some entry changed. `fy` bundles the changes with the
                // tracker and connection and is run through `connection.g` with IMMEDIATE. It
                // resumes at label 2 with the lock and states parked in `saved` and `held`.
                if (changes != null) {
                    try {
                        if (changes.isNotEmpty()) {
                            val sync = fy(changes, tracker, connection, null)
                            held = states
                            saved = lock
                            label = 2
                            if (connection.g(hv4.IMMEDIATE, sync, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (t: Throwable) {
                        states.f = false
                        lock.unlock()
                        throw t
                    }
                }
            }
            // On resume, this run still holds the lock. If `kr0.b(result)` throws, `states.f` is
            // cleared and the lock released before rethrowing.
            2 -> {
                lock = saved as ReentrantLock
                states = held as x63
                try {
                    kr0.b(result)
                } catch (t: Throwable) {
                    states.f = false
                    lock.unlock()
                    throw t
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        states.f = false
        lock.unlock()
        return Unit
    }
}
