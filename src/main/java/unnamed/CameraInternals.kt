package unnamed

// Plain stand-ins for the camera library internals (CameraX over camera2) that the camera pieces
// name. The camera is a device: on this host no camera session opens, so these only carry state.

import android.hardware.camera2.TotalCaptureResult

/** A step of a capture pipeline. */
abstract class StepBase

/** An output configuration of a camera stream. */
interface OutConfig

/** Gets each capture result; true removes the listener. */
interface CaptureResultListener {
    fun onCaptureResult(totalCaptureResult: TotalCaptureResult): Boolean
}

/** Completes the future a caller waits on. */
fun interface ResultCompleter {
    fun set(value: Any?): Boolean
}

/** The torch's wanted state and the future waiting for the camera to reach it. */
class TorchState {
    @JvmField var torchEnabled = false
    @JvmField var pendingCompleter: Any? = null
}

/** Gets camera state events by code. */
fun interface Listener {
    fun onEvent(code: Int)
}

/** A surface a camera session draws into. */
fun interface SurfaceHandle {
    fun close()
}

/** A camera capture session: its lock, whether it is open, and the surfaces it holds open. */
class CameraSessionState {
    @JvmField val lock = Any()
    @JvmField var openSurfaces: ArrayList<Any?>? = null
    @JvmField var active = false

    fun isActive() = active
    fun debugLog(message: String) = android.util.Log.d("CameraSession", message)
}
