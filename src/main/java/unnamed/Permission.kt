package unnamed

/** Runtime permissions the app asks for; PermissionsHelper maps each to the platform names it needs. */
enum class Permission {
    Bluetooth,
    Microphone,
    Notifications,
    Camera,
    Location,
    ;

    /** The values under the names the view model's requests use. */
    companion object {
        @JvmField val CAMERA = Camera
        @JvmField val BLUETOOTH = Bluetooth
        @JvmField val NOTIFICATIONS = Notifications
    }
}
