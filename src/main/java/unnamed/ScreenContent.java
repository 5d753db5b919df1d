/*
 * Holds what a settings screen needs and, through invoke(Object), appends its entries to a
 * ScopeBuilder; the three-argument invoke instead serves as a bank of small composable bodies. The
 * two paths do not overlap: the twenty captured values feed only invoke(Object), and kind feeds
 * only the three-argument invoke. The byte constructor leaves every captured value null or false,
 * so calling invoke(Object) on such an instance hands nulls to every wrapper. Branches that draw
 * mostly follow one pattern: complete the change mask, ask ComposerImpl.shouldExecute, then draw
 * or call skipToGroupEnd.
 */
package unnamed;

import org.intellij.markdown.ast.ASTNode;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Item builder for a settings list. It captures each section's values and callbacks and turns them
 * into list entries in a fixed order.
 *
 * Built with a kind byte instead, it is one Interceptor type whose kind byte picks which content
 * body invoke runs. Every branch casts its three arguments the same way (scope, composer, change
 * mask) and returns UnitValue.INSTANCE whether it drew or skipped.
 */
public final class ScreenContent implements ContentLambda, Interceptor {
    /**
     * Public and not final; only the byte constructor assigns it, so an instance built with the
     * full constructor keeps 0 and would run case 0 of the three-argument invoke.
     */
    public byte kind;

    /**
     * headerText, headerDetail and headerColors go together into one HeaderBlock, the first entry
     * appended.
     */
    public final String headerText;
    public final String headerDetail;
    public final ColorProvider headerColors;
    public final String sectionText;
    public final Provider2 primaryAction;
    public final Provider2 secondaryAction;
    /**
     * authEnabled, peerAuthState, authFlag and onAuthChange travel together into a single
     * OptionalInvoker entry.
     */
    public final boolean authEnabled;
    public final PeerAuthState peerAuthState;
    public final boolean authFlag;
    public final ContentLambda onAuthChange;
    /**
     * phase and onPhaseChange are wrapped together in a ComposeContentLambda of kind 6.
     */
    public final PhaseEnum phase;
    public final ContentLambda onPhaseChange;
    public final Provider2 openAction;
    /**
     * Each toggle value is paired with its own callback in a ToggleCallback: the first uses kind
     * 0, the second kind 1.
     */
    public final boolean firstToggle;
    public final ContentLambda onFirstToggle;
    public final boolean secondToggle;
    public final ContentLambda onSecondToggle;
    public final Provider2 extraAction;
    public final ColorProvider footerColors;
    /**
     * Passed to two adjacent entries near the end, ExtrasWrapper kinds 0 and 1.
     */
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

    /**
     * Delegates to the full constructor with null or false for every captured value, then sets
     * kind, so only kind carries information.
     */
    public ScreenContent(byte b) {
        this(null, null, null, null, null, null, false, null, false, null, null, null, null, false, null, false, null, null, null, null);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object $this$LazyColumn) {
        // Casts the receiver to ScopeBuilder; a receiver of any other type throws
        // ClassCastException.
        ScopeBuilder $this$settings = (ScopeBuilder) $this$LazyColumn;
        // Entries are appended strictly in source order: header, section text, primary and
        // secondary actions, auth, phase, open action, both toggles, extra action, footer and the
        // two extras entries, with shared Dividers constants placed between them.
        ScopeBuilder.add($this$settings, new ComposableLambda(682985104, true, new HeaderBlock(this.headerText, this.headerDetail, this.headerColors)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_A);
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_B);
        // TextBlock kind 3 wraps the section text; each ComposableLambda in this method gets its
        // own integer, and none is repeated.
        ScopeBuilder.add($this$settings, new ComposableLambda(-893525175, true, new TextBlock(this.sectionText, (byte) 3)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_C);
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
        // extras is captured twice; the two wrappers differ only in their kind byte.
        ScopeBuilder.add($this$settings, new ComposableLambda(-1141520592, true, new ExtrasWrapper(this.extras, (byte) 0)));
        ScopeBuilder.add($this$settings, new ComposableLambda(-1280305999, true, new ExtrasWrapper(this.extras, (byte) 1)));
        ScopeBuilder.add($this$settings, Dividers.DIVIDER_S);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Shared starting modifier for the branches that build padding, size or spacer modifiers.
        BaseModifier modifier = BaseModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // Any kind outside 0 to 28, negatives included, lands in default and renders a table from
        // an ItemState.
        switch (kind) {
            case 0: {
                SurfaceScope scope = (SurfaceScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // When neither bit of 6 is set, the mask is completed by comparing scope:
                // changed(scope) true adds 4, false adds 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // Masked with 0x13, only 18 stops the run. For example, an incoming 16 with an
                // unchanged scope becomes 18, so shouldRun is false, while 16 with a changed scope
                // becomes 20, 20 & 0x13 = 16, and shouldRun is true.
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                // shouldExecute gets the low bit of the mask together with shouldRun; when it
                // returns false, the group is skipped and nothing is drawn.
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Draws a full-width box of height Dimens.thickness with symmetric padding of
                    // 0 and Dimens.spacing, filled with scope.color in a rectangle shape.
                    Boxes.box(BackgroundModifiers.background(SizeModifiers.height(PaddingModifiers.paddingSymmetric(modifier, 0.0F, Dimens.spacing, 1).then(SizeModifiers.FILL_WIDTH), Dimens.thickness), scope.color, Shapes.RECTANGLE), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1 never compares itemState, so the mask is used as given.
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // With no comparison step, the test uses 0x11: only a mask with bit 4 set and bit
                // 0 clear, such as 16, makes shouldRun false, while 0 or 17 make it true.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Calls Dividers.divider with a full-width modifier; itemState plays no part
                    // in what is drawn.
                    Dividers.divider(0.0F, 6, 6, 0L, impl, SizeModifiers.FILL_WIDTH);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function2 content = (Function2) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    // The content lambda is compared with changedInstance rather than changed.
                    changed |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Forwards only bits 1 to 3 of the mask: for example, changed 20 becomes 20 &
                    // 0xe = 4, so the low bit and bit 4 are dropped.
                    content.invoke(impl, changed & 0xe);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Button kinds 3 to 10 never compare buttonState and decide with the 0x11 test
                // alone.
                ButtonState buttonState = (ButtonState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Kinds 3, 4, 5 and 7 each draw one button label; only kind 3 colours it, with
                    // the danger colour read through LOCAL_COLORS.
                    Labels.text("Eliminar", null, ((AppColors) impl.consume(ColorSchemeFactory.LOCAL_COLORS)).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262138);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ButtonState buttonState = (ButtonState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    Labels.text("Cerrar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ButtonState buttonState = (ButtonState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    Labels.text("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ButtonState buttonState = (ButtonState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Kind 6 draws an info icon, a spacer and a label one after another in a
                    // single branch.
                    LinkedHashMap iconCache = IconRegistry.CACHE;
                    VectorIcon infoIcon = CachedIcons.info;
                    if (infoIcon == null) {
                        // built once, then reused from the cache field
                        infoIcon = IconSet.fromPath("Info", 12,
                                "M22 12 A10 10 0 1 1 2 12 A10 10 0 1 1 22 12 M12 11 V17 M12 7 H12.01");
                        CachedIcons.info = infoIcon;
                    }
                    // The icon is sized 14, then comes a 4-unit spacer and the caption-styled
                    // label; the accent colour is read twice through the same LOCAL_COLORS key.
                    UiModifier iconModifier = SizeModifiers.size(modifier, 14.0F);
                    CompositionKey colorsKey = ColorSchemeFactory.LOCAL_COLORS;
                    IconViews.icon(infoIcon, null, iconModifier, ((AppColors) impl.consume(colorsKey)).accent, impl, 432, 0);
                    Spacers.spacer(impl, SizeModifiers.size(modifier, 4.0F));
                    TextAppearance captionStyle = ((AppTypography) impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
                    Labels.text("Info", null, ((AppColors) impl.consume(colorsKey)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, impl, 6, 0, 131066);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ButtonState buttonState = (ButtonState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    Labels.text("Entendido", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ButtonState buttonState = (ButtonState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                // Kinds 8 and 16 draw nothing on the run path; they only skip when shouldExecute
                // returns false.
                if (!impl.shouldExecute(changed & 1, shouldRun)) {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ButtonState buttonState = (ButtonState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    LinkedHashMap iconCache = IconRegistry.CACHE;
                    VectorIcon chevronLeft = ChevronIcons.left;
                    if (chevronLeft == null) {
                        chevronLeft = IconSet.fromPath("ChevronLeft", 8, "M15 18 L9 12 15 6");
                        ChevronIcons.left = chevronLeft;
                    }
                    // Icon first, then a spacer padded by 2 and the label; kind 10 reverses this
                    // order, with the right chevron after the text.
                    IconViews.icon(chevronLeft, null, null, 0L, impl, 48, 12);
                    Spacers.spacer(impl, PaddingModifiers.padding(modifier, 2.0F));
                    Labels.text("Anterior", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ButtonState buttonState = (ButtonState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    Labels.text("Siguiente", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                    Spacers.spacer(impl, PaddingModifiers.padding(modifier, 2.0F));
                    LinkedHashMap iconCache = IconRegistry.CACHE;
                    // The right chevron comes from the ChevronIcons.right() accessor rather than
                    // the inline null check used for the left one.
                    IconViews.icon(ChevronIcons.right(), null, null, 0L, impl, 48, 12);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ListItemScope itemScope = (ListItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Kinds 11 and 12 decide with the 0x11 test alone.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // The whole item is drawn by ItemRenderer with flags 0.
                    ItemRenderer.render(impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ListItemScope itemScope = (ListItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // A fixed spacer 24 units high.
                    Spacers.spacer(impl, SizeModifiers.height(modifier, 24.0F));
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                PanelState panelState = (PanelState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    UiModifier columnModifier = PaddingModifiers.padding(modifier, 20.0F);
                    // Column policy with an 8-unit spaced arrangement and start alignment, padded
                    // 20 on all sides; as in ContentDispatch kind 18, every value the setters need
                    // is computed before the node opens.
                    LayoutPolicy policy = ColumnPolicies.forColumn(new SpacedArrangement(8.0F, new AlignmentLambda((byte) 23)), Alignments.START, impl, 6);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    LocalMap locals = impl.currentCompositionLocalMap();
                    UiModifier materialized = ModifierUtils.materializeComposed(impl, columnModifier);
                    // emit the column layout node
                    impl.startReusableNode();
                    // The node is created only while inserting and reused otherwise, so the
                    // setters apply both on first composition and on later ones.
                    if (impl.inserting) {
                        impl.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(impl, NodeSetters.SET_LOCALS, locals);
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.set(impl, NodeSetters.SET_KEY_HASH, keyHashBoxed);
                    // applyPending sits between the key-hash setter and the modifier setter; keep
                    // new setters on the matching side of it.
                    NodeUpdater.applyPending(impl);
                    NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, materialized);
                    CompositionKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextAppearance titleStyle = ((AppTypography) impl.consume(typographyKey)).title;
                    CompositionKey colorsKey = ColorSchemeFactory.LOCAL_COLORS;
                    // The title in the title style, then the body text in the body style, both
                    // coloured onBackground from the same colours key.
                    Labels.text("Una comunicaci\u00f3n que no se puede apagar", null, ((ColorScheme) impl.consume(colorsKey)).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 6, 0, 131066);
                    TextAppearance bodyStyle = ((AppTypography) impl.consume(typographyKey)).body;
                    Labels.text("Neo Mamb\u00ed te permite hablar con tus contactos de forma cifrada incluso cuando no hay internet. Esta gu\u00eda explica c\u00f3mo funciona, qu\u00e9 tan segura es la app y c\u00f3mo puedes ayudar a construir una red m\u00e1s fuerte en tu barrio.", null, ((ColorScheme) impl.consume(colorsKey)).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131066);
                    // Closes the node opened by startReusableNode above.
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Kinds 14, 15, 17 to 28 and the default all compare itemState the way kind 0
                // compares its scope before deciding.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // The block receives the text extracted from node and content together with
                    // the node itself, styled with styles.body.
                    RichTextBlocks.block(TextExtractor.extract(itemState.node, itemState.content), itemState.node, null, itemState.styles.body, impl, 0, 4);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Code block styled with styles.code, built from the raw content and node.
                    CodeBlocks.block(itemState.content, itemState.node, itemState.styles.code, null, null, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.shouldExecute(changed & 1, shouldRun)) {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Plain text block in styles.body; unlike kind 14, it receives the raw content
                    // rather than extracted text.
                    TextBlocks.block(itemState.content, itemState.node, itemState.styles.body, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    ASTNode node = itemState.node;
                    String content = itemState.content;
                    // The callout type comes from a LABEL child: its text is trimmed and compared,
                    // ignoring case, against each CalloutType label, and the first hit wins. For
                    // example, a label " Tip " is compared as "Tip".
                    ASTNode labelNode = NodeUtils.findChild(node, NodeTypes.LABEL);
                    // Both start null, so a missing LABEL child and an unmatched label both reach
                    // the NOTE fallback below.
                    CalloutType calloutType = null;
                    Object match = null;
                    if (labelNode != null) {
                        String text = NodeUtils.textOf(labelNode, content).toString();
                        String label = StringUtils.trim(text).toString();
                        // case-insensitive lookup of the callout type by its label
                        Iterator iterator = CalloutType.entries.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((CalloutType) candidate).label.equalsIgnoreCase(label)) {
                                match = candidate;
                                break;
                            }
                        }
                        calloutType = (CalloutType) match;
                        match = calloutType;
                    }
                    if (match == null) {
                        calloutType = CalloutType.NOTE;
                        match = calloutType;
                    }
                    // Uses styles.quote and the callout type chosen above.
                    QuoteBlocks.callout(itemState.content, itemState.node, calloutType, null, null, 0L, itemState.styles.quote, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Kind 19 draws numbered lists and kind 20 bulleted ones, both in styles.list.
                    ListBlocks.numberedList(itemState.content, itemState.node, itemState.styles.list, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    ListBlocks.bulletedList(itemState.content, itemState.node, itemState.styles.list, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Kinds 21 to 24, 26 and 27 map to heading1 to heading6 with no options; kinds
                    // 25 and 28 reuse heading1 and heading2 with HeaderOptions.UNDERLINE and pass
                    // 0 instead of 8 as the last argument.
                    HeaderBlocks.header(itemState.content, itemState.node, itemState.styles.heading1, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    HeaderBlocks.header(itemState.content, itemState.node, itemState.styles.heading2, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    HeaderBlocks.header(itemState.content, itemState.node, itemState.styles.heading3, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    HeaderBlocks.header(itemState.content, itemState.node, itemState.styles.heading4, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Underlined heading1; the last argument here is 0, not 8.
                    HeaderBlocks.header(itemState.content, itemState.node, itemState.styles.heading1, HeaderOptions.UNDERLINE, impl, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // heading5 comes after the underlined case in kind order, so kind numbers do
                    // not follow heading levels one to one.
                    HeaderBlocks.header(itemState.content, itemState.node, itemState.styles.heading5, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    HeaderBlocks.header(itemState.content, itemState.node, itemState.styles.heading6, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Underlined heading2, the counterpart of kind 25.
                    HeaderBlocks.header(itemState.content, itemState.node, itemState.styles.heading2, HeaderOptions.UNDERLINE, impl, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemState itemState = (ItemState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemState) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Tables, and every kind not matched above, render with styles.table.
                    TableBlocks.table(itemState.content, itemState.node, itemState.styles.table, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
