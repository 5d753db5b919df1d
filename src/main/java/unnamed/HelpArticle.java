package unnamed;

/** An article of the in-app guide: its key, title, one-line summary, icon and Markdown body. */
public final class HelpArticle extends ListItem {
    public final String id;
    public final String title;
    public final String summary;
    public final VectorIcon icon;
    public final String markdown;

    public HelpArticle(String id, String title, String summary, VectorIcon icon, String markdown) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.markdown = markdown;
    }
}
