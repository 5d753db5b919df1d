/*
 * Routes each value of a collected flow to one of several targets. The type byte chosen at
 * construction decides both how the value is cast and what gets updated. Each branch casts target
 * and value to the kinds it expects, so a mismatched pair fails with a ClassCastException at the
 * first emission.
 */
@file:Suppress("INVISIBLE_REFERENCE") // SessionData.sessionDetails is firebase-sessions' internal SessionDetails.

package unnamed

import android.os.Build
import android.view.View
import com.google.firebase.sessions.SessionData
import com.dorlaza.meshchat.domain.PeerID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DispatchCollector(
    val target: Any,
    val type: Byte,
) : FlowCollector<Any?> {

    /**
     * Stores the state and emits its code only when it differs from the held one, but recomputes
     * derived values on the Default dispatcher for every emission.
     */
    suspend fun onViewState(state: ViewState) {
        val holder = target as ViewStateHolder
        if (holder.state != state) {
            holder.state = state
            holder.sink.value = ViewStateEvent(state.code)
        }
        withContext(Dispatchers.Default) {
            holder.recomputeDerived()
        }
    }

    override suspend fun emit(value: Any?) {
        when (type.toInt()) {
            0 -> {
                value as Unit
                val t = target as ImeController
                // Stylus handwriting is only started on API 34 and up; older devices ignore the
                // signal.
                if (Build.VERSION.SDK_INT >= 34) {
                    t.inputMethodManager().startStylusHandwriting(t.view as View)
                }
            }
            1 -> {
                value as Map<PeerID, ContactEntry>
                // One timestamp is shared by every entry of a single emission; keys are stored as
                // hex, and a missing noise or signing key stays null.
                val now = System.currentTimeMillis()
                for ((k, v) in value.entries) {
                    val contacts = (target as KeyStoreImpl).contacts()
                    val noiseEnc = v.noiseKey?.let { Hex.encode(it) }
                    val signEnc = v.signingKey?.let { Hex.encode(it) }
                    contacts.put(k.toHex(), noiseEnc, signEnc, v.verified, now)
                }
            }
            2 -> {
                val d = value as UserInteraction
                val t = target as InteractionList
                // Each start interaction is added, and its matching end or cancel removes the
                // start it carries, so the list holds only interactions still in progress.
                when (d) {
                    is HoverStart -> {
                        t.add(d)
                    }
                    is HoverEnd -> {
                        t.remove(d.start)
                    }
                    is FocusStart -> {
                        t.add(d)
                    }
                    is FocusEnd -> {
                        t.remove(d.start)
                    }
                    is PressStart -> {
                        t.add(d)
                    }
                    is PressEnd -> {
                        t.remove(d.start)
                    }
                    is PressCancel -> {
                        t.remove(d.start)
                    }
                }
            }
            3 -> {
                value as Unit
                val t = target as ContentHeightTracker
                val state = t.stateHolder.value
                // Height is only refreshed when the state is not loading.
                if (state !is LoadingState) {
                    t.updateHeightFromContent(true)
                }
            }
            4 -> {
                value as Unit
                val t = target as FlagState
                t.value = true
            }
            5 -> {
                onViewState(value as ViewState)
            }
            6 -> {
                val event = value as IncomingEvent
                (target as MeshService).handleIncoming(event)
            }
            7 -> {
                // Only a move to the foreground clears notifications; other visibility values do
                // nothing.
                if ((value as AppVisibility) == AppVisibility.FOREGROUND) {
                    (target as MessageNotifier).clearAll()
                }
            }
            8 -> {
                val floatValue = (value as Number).toFloat()
                (target as RatioCalculator).horizontalRatio.update(floatValue)
            }
            9 -> {
                val change = value as UserInteraction
                val t = target as CountState
                when {
                    // Press and focus starts raise the count, and their ends or cancels lower it;
                    // hover events leave it unchanged.
                    change is PressStart || change is FocusStart -> {
                        val c = t as CountStateImpl
                        c.count = c.count + 1
                    }
                    change is PressEnd || change is FocusEnd || change is PressCancel -> {
                        val c = t as CountStateImpl
                        c.count = c.count - 1
                    }
                }
            }
            10 -> {
                val d = value as SessionData
                val tracker = target as SessionTracker
                tracker.currentSession = d
                // Data collection is switched off at most once, and the data store is written only
                // when that happens; the session change is reported for every session.
                if (tracker.isDataCollectionEnabled) {
                    tracker.isDataCollectionEnabled = false
                    tracker.modifyDataStore()
                }
                tracker.onSessionChanged(d.sessionDetails.sessionId, SessionChangeType.GENERAL)
            }
            else -> {
                // Any type byte outside 0 to 10 just stores the value.
                val t = target as ValueState
                t.value = value
            }
        }
    }
}
