package unnamed;

/** Compose Material's ProvideTextStyle (a plain stand-in on the composer): the content's texts take the style. */
public final class StepContent {
    private StepContent() {
    }

    public static void filter(ProtocolState style, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startProviders(java.util.Collections.singletonMap(CompositionLocals.localTextStyle, style));
        content.invoke(composerImpl, (changed >> 3) & 14);
        composerImpl.endProviders();
    }
}
