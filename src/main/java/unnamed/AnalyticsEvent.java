package unnamed;

/** The analytics events the mesh reports. */
public enum AnalyticsEvent {
    BLE_LINK_CONNECTED,
    BLE_LINK_DISCONNECTED,
    BLE_LINK_WATCHDOG_KILLED,
    MESSAGE_RECEIVED,
    MESSAGE_SENT,
    QR_SCANNED,
    QR_SHARED,
    CONTACT_VERIFIED,
    BLUETOOTH_OFF_DETECTED,
    BLUETOOTH_RESTORED
}
