package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Plain stand-ins for the library types that NotifyTxCoroutine's kinds name: the API 33 GATT
// notify, the pointer-input launch, the permission state of a permission request and the
// lifecycle scope it starts, and Kotlin's failed result.

/** The GATT server's notify with the value in the call (API 33): its status code. */
object GattApi33 {
    @JvmStatic
    @android.annotation.SuppressLint("MissingPermission")
    fun notify(server: BluetoothGattServer, device: BluetoothDevice, characteristic: BluetoothGattCharacteristic, value: ByteArray) =
        server.notifyCharacteristicChanged(device, characteristic, false, value)
}

/** Compose's PointerInputScope under the name the pointer launch casts to. */
interface PointerInputScope : androidx.compose.ui.input.pointer.PointerInputScope

/** What a permission request answers (moko-permissions' PermissionState). */
enum class PermissionState { GRANTED, SHOW_RATIONAL, DENIED }

/** A permission's status (accompanist's PermissionStatus): granted, or denied with or without a rationale to show. */
interface GrantStatus

object PermissionGranted : GrantStatus

class PermissionDenied(@JvmField val shouldShowRationale: Boolean) : GrantStatus

/** A permission's status as a screen observes it. */
class PermissionViewModel(initial: GrantStatus) {
    @JvmField val state = kotlinx.coroutines.flow.MutableStateFlow(initial)
}

/** A permission request and where its answer goes. */
class PermissionRequest(@JvmField val callback: ResultCallback)

object WhenErrors {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noBranch(): Nothing = noBranchMatched()
}

/** The lifecycle scope of a [ScopeHolder] (androidx's LifecycleCoroutineScopeImpl). */
class ScopeInstance(holder: ScopeHolder, context: CoroutineContext) : LifecycleHolder(holder.lifecycle, context)

/** kotlinx's SupervisorJob. */
class SupervisorJob(@JvmField val job: CompletableJob)

object JobFactory {
    @JvmStatic fun supervisorJob() = SupervisorJob(kotlinx.coroutines.SupervisorJob())
}

object Dispatchers2 {
    @JvmField val Default: CoroutineDispatcher = Dispatchers.Default
}

object ScopeFactory {
    @JvmStatic fun createContext(job: SupervisorJob, dispatcher: CoroutineContext): CoroutineContext = job.job + dispatcher

    /** The options of a scoped element (SkipTraceKey). */
    @JvmStatic fun create() = ScopeOptions()

    /** The context of a logging task (RuntimeLog.logAsync). */
    @JvmStatic fun createScope() = TaskContext()
}

/** Kotlin's failed Result. */
class Failure2(exception: Throwable) : Failure(exception)
