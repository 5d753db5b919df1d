package unnamed;

/**
 * Item builder for a settings list. It captures each section's values and callbacks and turns them
 * into list entries in a fixed order.
 */
public final class ScreenContent implements ContentLambda {
    public final String headerText;
    public final String headerDetail;
    public final ColorProvider headerColors;
    public final String sectionText;
    public final Provider2 primaryAction;
    public final Provider2 secondaryAction;
    public final boolean authEnabled;
    public final PeerAuthState peerAuthState;
    public final boolean authFlag;
    public final ContentLambda onAuthChange;
    public final PhaseEnum phase;
    public final ContentLambda onPhaseChange;
    public final Provider2 openAction;
    public final boolean firstToggle;
    public final ContentLambda onFirstToggle;
    public final boolean secondToggle;
    public final ContentLambda onSecondToggle;
    public final Provider2 extraAction;
    public final ColorProvider footerColors;
    public final Extras extras;

    public ScreenContent(String headerText, String headerDetail, ColorProvider headerColors, String sectionText, Provider2 primaryAction, Provider2 secondaryAction, boolean authEnabled, PeerAuthState peerAuthState, boolean authFlag, ContentLambda onAuthChange, PhaseEnum phase, ContentLambda onPhaseChange, Provider2 openAction, boolean firstToggle, ContentLambda onFirstToggle, boolean secondToggle, ContentLambda onSecondToggle, Provider2 extraAction, ColorProvider footerColors, Extras extras) {
        this.headerText = headerText;
        this.headerDetail = headerDetail;
        this.headerColors = headerColors;
        this.sectionText = sectionText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.authEnabled = authEnabled;
        this.peerAuthState = peerAuthState;
        this.authFlag = authFlag;
        this.onAuthChange = onAuthChange;
        this.phase = phase;
        this.onPhaseChange = onPhaseChange;
        this.openAction = openAction;
        this.firstToggle = firstToggle;
        this.onFirstToggle = onFirstToggle;
        this.secondToggle = secondToggle;
        this.onSecondToggle = onSecondToggle;
        this.extraAction = extraAction;
        this.footerColors = footerColors;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object $this$LazyColumn) {
        // Items appear in the order they are added. Each section's content item sits among the
        // shared Divider constants, so moving a section means moving its dividers with it.
        ScopeBuilder $this$settings = (ScopeBuilder) $this$LazyColumn;
        // Each ComposableLambda carries its own constant integer. Keep these distinct and
        // unchanged when reordering, since no other per-item key is passed here.
        ScopeBuilder.add($this$settings, new ComposableLambda(682985104, true, new HeaderBlock(this.headerText, this.headerDetail, this.headerColors)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_A);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_B);
        ScopeBuilder.add($this$settings, new ComposableLambda(-893525175, true, new TextBlock(this.sectionText, (byte) 3)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_C);
        // ComposeContentLambda is shared, and the trailing byte chooses its body: 5 here for the
        // two actions, and 6 below for the phase and its callback.
        ScopeBuilder.add($this$settings, new ComposableLambda(-1171095989, true, new ComposeContentLambda(this.primaryAction, this.secondaryAction, (byte) 5)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_D);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_E);
        ScopeBuilder.add($this$settings, new ComposableLambda(-1587452210, true, new OptionalInvoker(this.authEnabled, this.peerAuthState, this.authFlag, this.onAuthChange)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_F);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_G);
        ScopeBuilder.add($this$settings, new ComposableLambda(-162642422, true, new ComposeContentLambda(this.phase, this.onPhaseChange, (byte) 6)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_H);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_I);
        ScopeBuilder.add($this$settings, new ComposableLambda(-578998643, true, new ProviderWrapper(this.openAction, (byte) 1)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_J);
        // Both toggles use ToggleCallback, with kind 0 or 1, each paired with its own value and
        // change callback.
        ScopeBuilder.add($this$settings, new ComposableLambda(-856569457, true, new ToggleCallback((byte) 0, this.onFirstToggle, this.firstToggle)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_K);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_L);
        ScopeBuilder.add($this$settings, new ComposableLambda(-1272925678, true, new ToggleCallback((byte) 1, this.onSecondToggle, this.secondToggle)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_M);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_N);
        ScopeBuilder.add($this$settings, new ComposableLambda(-308808150, true, new ProviderWrapper(this.extraAction, (byte) 2)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_O);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_P);
        ScopeBuilder.add($this$settings, new ComposableLambda(-725164371, true, new ColorWrapper(this.footerColors, (byte) 1)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_Q);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_R);
        // The same extras object feeds two consecutive items, told apart only by the ExtrasWrapper
        // kind.
        ScopeBuilder.add($this$settings, new ComposableLambda(-1141520592, true, new ExtrasWrapper(this.extras, (byte) 0)));
        ScopeBuilder.add($this$settings, new ComposableLambda(-1280305999, true, new ExtrasWrapper(this.extras, (byte) 1)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_S);
        return Unit.INSTANCE;
    }
}
