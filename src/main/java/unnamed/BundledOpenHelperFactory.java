package unnamed;

/** The open helper of a database that has none of its own: the bundled SQLite, which this app does not ship. */
public final class BundledOpenHelperFactory {
    public final BaseDatabase database;

    public BundledOpenHelperFactory(BaseDatabase database) {
        this.database = database;
    }
}
