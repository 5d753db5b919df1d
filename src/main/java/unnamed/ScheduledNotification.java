package unnamed;

/** A notification to post: its id, title and text. */
public final class ScheduledNotification {
    public final int id;
    public final String title;
    public final String body;

    public ScheduledNotification(int id, String title, String body) {
        this.id = id;
        this.title = title;
        this.body = body;
    }
}
