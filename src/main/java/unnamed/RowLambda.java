/*
 * Holds the arguments of one profile-row composition, so that invoking it with a composer runs
 * ProfileNameRow again with the same name, details and content.
 */
package unnamed;

/** Composes the profile row (kind 12) again. */
public final class RowLambda implements Function2 {
    public final String name;
    public final String details;
    public final Provider2 content;
    public final int changed;
    public final byte kind;

    public RowLambda(String name, String details, Provider2 content, int changed, byte kind) {
        this.name = name;
        this.details = details;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags stored at creation are passed again with their lowest bit set; the second
        // argument is not read.
        AppScreensKt.ProfileNameRow(name, details, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
