package unnamed

/** Runtime permissions the app asks for; PermissionsHelper maps each to the platform names it needs. */
enum class Permission {
    Bluetooth,
    Microphone,
    Notifications,
    Camera,
    Location,
}
