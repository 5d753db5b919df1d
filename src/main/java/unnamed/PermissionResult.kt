package unnamed

/** Outcome of a permission request: its status, and whether the app should explain why it asks. */
data class PermissionResult(@JvmField val status: PermissionStatus, @JvmField val needRationale: Boolean)
