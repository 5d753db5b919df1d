package unnamed;

/**
 * How the notifier shows notifications on Android: the small icon, its colour resource (or null)
 * and the channel. Bit 2 of {@code defaults} leaves the colour unset, bit 4 takes the default
 * channel.
 */
public final class NotificationConfig {
    public final int iconResId;
    public final Integer iconColorResId;
    public final ChannelSettings settings;

    public NotificationConfig(int iconResId, Integer iconColorResId, ChannelSettings settings, int defaults) {
        this.iconResId = iconResId;
        this.iconColorResId = (defaults & 2) != 0 ? null : iconColorResId;
        this.settings = (defaults & 4) != 0 || settings == null
                ? new ChannelSettings("DEFAULT_NOTIFICATION_CHANNEL_ID", "General", "")
                : settings;
    }
}
