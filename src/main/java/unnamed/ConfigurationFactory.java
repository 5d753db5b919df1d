/*
 * Supplier that builds a new SuiteConfiguration from the four stored constructor values on every
 * invoke.
 */
package unnamed;

public final class ConfigurationFactory implements Provider2 {
    public final boolean visible;
    public final Provider2 compact;
    public final Provider2 full;
    public final ContentLambda content;

    public ConfigurationFactory(boolean z, Provider2 provider2, Provider2 provider22, ContentLambda contentLambda) {
        this.visible = z;
        this.compact = provider2;
        this.full = provider22;
        this.content = contentLambda;
    }

    @Override
    public final Object invoke() {
        // Hidden is passed no matter what the visible flag holds; the flag is passed along as its
        // own argument.
        SuiteVisibility visibility = SuiteVisibility.Hidden;
        return new SuiteConfiguration(this.visible, this.compact, this.full, visibility, this.content);
    }
}
