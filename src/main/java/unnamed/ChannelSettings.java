package unnamed;

/** The notification channel the notifier posts on: its id, name and description. */
public final class ChannelSettings {
    public final String id;
    public final String name;
    public final String description;

    public ChannelSettings(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
