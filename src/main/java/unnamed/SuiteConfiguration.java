package unnamed;

/** A navigation suite's configuration: shown or not, its compact and full layouts, visibility and content. */
public final class SuiteConfiguration {
    public final boolean visible;
    public final Provider2 compact;
    public final Provider2 full;
    public final SuiteVisibility visibility;
    public final ContentLambda content;

    public SuiteConfiguration(boolean visible, Provider2 compact, Provider2 full, SuiteVisibility visibility, ContentLambda content) {
        this.visible = visible;
        this.compact = compact;
        this.full = full;
        this.visibility = visibility;
        this.content = content;
    }
}
