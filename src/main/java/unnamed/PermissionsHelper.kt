/*
 * Maps app-level Permission values to Android permission names per SDK level. It seeds a state
 * flow with the current grants and runs runtime requests through the attached PermissionLauncher.
 * requestPermissions needs controller set beforehand, and it suspends until another party
 * completes pendingResult with a map of names to grant flags.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorlaza.meshchat.MainActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionsHelper(val context: Context) {
    /**
     * Computed once at construction; requestPermissions does not update it.
     */
    val state = MutableStateFlow(buildInitialStatuses())

    @JvmField
    var activity: MainActivity? = null
    @JvmField
    var controller: PermissionLauncher? = null
    /**
     * Each request replaces this deferred, so only the latest request receives the launcher's
     * result.
     */
    var pendingResult: CompletableDeferred<Map<String, Boolean>>? = null

    suspend fun requestPermissions(set: Set<Permission>): Map<Permission, PermissionResult> {
        val currentController = controller
        if (currentController == null) {
            error("PermissionsController not attached to an activity")
        }

        // Flattens and dedupes; before API 31, Bluetooth plus Location yields ACCESS_FINE_LOCATION
        // once.
        val list = set.flatMap { permissionsFor(it) }.distinct()
        val arr = list.toTypedArray()

        // Nothing to ask, for example Notifications below API 33, so every requested permission
        // counts as granted without a prompt.
        if (arr.isEmpty()) {
            return set.associateWith { PermissionResult(PermissionStatus.GRANTED, false) }
        }

        val deferred = CompletableDeferred<Map<String, Boolean>>()
        // Set before launch so that the result callback can find it.
        pendingResult = deferred
        currentController.launch(arr)

        val allResults = deferred.await()

        // Evaluate each requested permission against the returned results
        return set.associateWith { perm ->
            val names = permissionsFor(perm)
            // all is true on an empty list, and a name also counts when checkSelfPermission
            // already returns 0 (PERMISSION_GRANTED).
            val granted = names.all {
                allResults[it] == true || ContextCompat.checkSelfPermission(context, it) == 0
            }
            // Without an attached activity, rationale is reported as false.
            val needRationale = activity?.let { act ->
                names.any { n -> ActivityCompat.shouldShowRequestPermissionRationale(act, n) } // “should show rationale”
            } ?: false

            // After a request, a permission is only GRANTED or DENIED, never NOT_DETERMINED.
            val status = when {
                granted -> PermissionStatus.GRANTED
                else -> PermissionStatus.DENIED
            }
            PermissionResult(status, needRationale)
        }
    }

    fun buildInitialStatuses(): Map<Permission, PermissionStatus> =
        Permission.entries.associateWith { perm ->
            val names = permissionsFor(perm)
            when {
                names.isEmpty() -> PermissionStatus.GRANTED
                // At startup, a missing grant is reported as NOT_DETERMINED, not DENIED.
                names.all { ContextCompat.checkSelfPermission(context, it) == 0 } -> PermissionStatus.GRANTED
                else -> PermissionStatus.NOT_DETERMINED
            }
        }
    companion object {
        fun permissionsFor(permission: Permission): List<String> {
            return when (permission) {
                Permission.Bluetooth -> {
                    // From API 31 (S), Bluetooth uses the three split permissions; earlier levels
                    // fall back to fine location.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        listOf(
                            "android.permission.BLUETOOTH_SCAN",
                            "android.permission.BLUETOOTH_CONNECT",
                            "android.permission.BLUETOOTH_ADVERTISE"
                        )
                    else listOf("android.permission.ACCESS_FINE_LOCATION")
                }

                Permission.Microphone -> listOf("android.permission.RECORD_AUDIO")
                Permission.Notifications ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        listOf("android.permission.POST_NOTIFICATIONS")
                    else emptyList()

                Permission.Camera -> listOf("android.permission.CAMERA")
                Permission.Location -> listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )

            }
        }
    }


}
