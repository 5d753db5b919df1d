/*
 * Builds the settings screen and its rows, cards and dialogs as composable functions that all
 * follow one protocol with the ComposerImpl they receive. Each function opens a restart group and
 * packs change flags for its arguments into an int, three bits per argument slot, ORed with the
 * caller's flags. It then either emits its content or calls skipToGroupEnd, closes the group and,
 * when a ScopeUpdate comes back, stores a lambda that can call it again with the same arguments.
 * SettingsContent is the hub: it remembers two Boolean states, builds a remembered ScreenContent
 * for a lazy list, and shows StatusTextSection or DualActionButtons while those states are true.
 * The last two static methods are standalone helpers for a growable holder and an int hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * All members are static, so callers use them without an instance.
 */
public abstract class AppScreensKt {

    /**
     * Renders one list item whose modifier carries content as its action; the first and third
     * slots are IconLambda variants 13 and 14, and a ShapeDefaults constant fills the trailing
     * position. content's change bits go into the third slot (256 changed, 128 unchanged), not the
     * first.
     */
    public static final void ConnectionStatusBar(Provider2 content, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(-1581287614);
        // A content instance equal to the previous one sets 128, a different one sets 256; the
        // caller's flags are ORed in as they are.
        int dirty = (composer.changedInstance(content) ? 256 : 128) | currentCompositionLocalMap;
        // Mask 0x93 keeps bit 0 and the low bit of the first three slots. It equals 146 (128 + 16
        // + 2) only when content is unchanged and the caller supplied 16 and 2, and only then is
        // the second argument false. Bit 0 is passed on separately as the first argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Consumes the ambient ColorScheme and derives a Theme from its surface color, so the
            // row picks up whatever scheme is current.
            Theme theme = ThemeKt.buildTheme(((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).surface, composer);
            AnnotatedText modifier = ComposeHelpers.modifier(ModifierCompanion.INSTANCE, false, null, content, 15);
            ListItemKt.listItem(ComposeHelpers.composable(-2016186976, new IconLambda((byte) 13), composer), modifier,
                    ComposeHelpers.composable(355521891, new IconLambda((byte) 14), composer), null,
                    ShapeDefaults.statusBarTrailing, theme, composer, 199686, 404);
        } else {
            // The other branch emits nothing; skipToGroupEnd is called instead so the group still
            // opened above is consumed on this path too.
            composer.skipToGroupEnd();
        }
        // endRestartGroup pairs with startRestartGroup on both branches; a null result means there
        // is no scope to store a restart block in.
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            // The block keeps the caller's original flags rather than dirty, so a re-run
            // recomputes the change bits from scratch.
            additionalInfo.block = new ModifierLambda(content, currentCompositionLocalMap, (byte) 13);
        }
    }

    /**
     * A list row with fixed headline, supporting and leading content from ShapeDefaults and a
     * trailing ToggleLambda built from the boolean and content; content also backs the row's
     * ClickLambda.
     */
    public static final void SwitchRow(boolean durationMillis, Provider2 content, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(-257420848);
        // Worked example: both arguments unchanged gives 2 | 16 = 18 plus caller flags; with
        // durationMillis changed it is 4 | 16 = 20, so (dirty & 0x13) becomes 16, not 18, and the
        // body runs.
        int dirty = (composer.changed(durationMillis) ? 4 : 2) | currentCompositionLocalMap | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Theme theme = ThemeKt.buildTheme(((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).surface, composer);
            // Slot 1 reads exactly 32 only when content changed, and that forces a new
            // ClickLambda.
            boolean changed = (dirty & 0x70) == 32;
            Object obj2 = composer.rememberedValue();
            // EMPTY marks a slot with nothing stored yet, as on the first pass; either case builds
            // and stores a fresh ClickLambda, otherwise the stored one is reused so the modifier
            // keeps the same instance.
            if (changed || obj2 == ComposerDefaults.EMPTY) {
                obj2 = new ClickLambda(content, (byte) 9);
                composer.updateRememberedValue(obj2);
            }
            Provider2 onClick = (Provider2) obj2;
            AnnotatedText modifier = ComposeHelpers.modifier(ModifierCompanion.INSTANCE, false, null, onClick, 15);
            ComposableLambda tg = ComposeHelpers.composable(2091566131, new ToggleLambda(durationMillis, content, (byte) 1), composer);
            // The constants 224262 and 388 are flag values handed to listItem as they are.
            ListItemKt.listItem(ShapeDefaults.switchRowHeadline, modifier, ShapeDefaults.switchRowSupporting, ShapeDefaults.switchRowLeading, tg, theme, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new ToggleLambda(durationMillis, content, currentCompositionLocalMap, (byte) 2);
        }
    }

    /**
     * content is not compared here, so whether the body runs rests only on the caller's flags:
     * mask 0x93 against 146 looks solely at bits the caller supplied. The list item has IconLambda
     * variants 15 and 16 in its first and third slots and nothing in the fourth and fifth.
     */
    public static final void PlaceholderScreen(Provider2 content, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(-1647165281);
        if (composer.shouldExecute(currentCompositionLocalMap & 1, (currentCompositionLocalMap & 0x93) != 146)) {
            Theme theme = ThemeKt.buildTheme(((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).surface, composer);
            AnnotatedText modifier = ComposeHelpers.modifier(ModifierCompanion.INSTANCE, false, null, content, 15);
            ComposableLambda tg = ComposeHelpers.composable(320829565, new IconLambda((byte) 15), composer);
            ComposableLambda composableLambda10 = ComposeHelpers.composable(1408418304, new IconLambda((byte) 16), composer);
            ListItemKt.listItem(tg, modifier, composableLambda10, null, null, theme, composer, 3078, 436);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new ModifierLambda(content, currentCompositionLocalMap, (byte) 14);
        }
    }

    /**
     * Same flow as SwitchRow, differing only in the group key, the ClickLambda and ToggleLambda
     * variants (11, 4 and 5) and the ShapeDefaults constants used for the fixed slots.
     */
    public static final void SwitchRowWithDivider(boolean durationMillis, Provider2 content, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(656158000);
        int dirty = (composer.changed(durationMillis) ? 4 : 2) | currentCompositionLocalMap | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Theme theme = ThemeKt.buildTheme(((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).surface, composer);
            boolean changed = (dirty & 0x70) == 32;
            Object obj2 = composer.rememberedValue();
            if (changed || obj2 == ComposerDefaults.EMPTY) {
                obj2 = new ClickLambda(content, (byte) 11);
                composer.updateRememberedValue(obj2);
            }
            Provider2 onClick = (Provider2) obj2;
            AnnotatedText modifier = ComposeHelpers.modifier(ModifierCompanion.INSTANCE, false, null, onClick, 15);
            ComposableLambda tg = ComposeHelpers.composable(177742445, new ToggleLambda(durationMillis, content, (byte) 4), composer);
            ListItemKt.listItem(ShapeDefaults.dividerRowHeadline, modifier, ShapeDefaults.dividerRowSupporting, ShapeDefaults.dividerRowLeading, tg, theme, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new ToggleLambda(durationMillis, content, currentCompositionLocalMap, (byte) 5);
        }
    }

    /**
     * A full-width card with rounded corners of 16, padding built by the helper from 16 and 0, and
     * card colors from the scheme's surfaceVariant; its body is a LabelLambda showing str.
     */
    public static final void SectionHeader(String str, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(21034159);
        int dirty = (composer.changed(str) ? 4 : 2) | currentCompositionLocalMap;
        // With one slot the mask is 3: the result is 2 only when str equals the previous value and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CardKt.card(SizeModifiers.paddingSymmetricDefault(Spacing.fillMaxWidth, 16.0F, 0.0F, 2), IconFactory.rounded(16.0F),
                    ContentColorKt.cardColors(((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).surfaceVariant, composer), null,
                    ComposeHelpers.composable(633050109, new LabelLambda(str, (byte) 0), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new TextLambda(str, currentCompositionLocalMap, (byte) 1);
        }
    }

    /**
     * A list item whose four content slots all come from ShapeDefaults constants; only content
     * varies, tracked in slot 0 (4 changed, 2 unchanged), and it becomes the modifier's action.
     */
    public static final void InfoCard(Provider2 content, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(71586083);
        int dirty = (composer.changedInstance(content) ? 4 : 2) | currentCompositionLocalMap;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Theme theme = ThemeKt.buildTheme(((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).surface, composer);
            AnnotatedText modifier = ComposeHelpers.modifier(ModifierCompanion.INSTANCE, false, null, content, 15);
            ListItemKt.listItem(ShapeDefaults.infoCardHeadline, modifier, ShapeDefaults.infoCardSupporting, ShapeDefaults.infoCardLeading, ShapeDefaults.infoCardTrailing, theme, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new ModifierLambda(content, currentCompositionLocalMap, (byte) 12);
        }
    }

    /**
     * Draws a rounded surface of radius 20 in primaryContainer, full width with 16 padding, with
     * content as the modifier's action, containing a ProfileLambda built from str2 and the display
     * name.
     */
    public static final void ProfileNameRow(String str, String str2, Provider2 content, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(-1186836088);
        // str and str2 are compared by value in slots 0 and 1; content gets no bits of its own, so
        // a new content instance alone leaves the mask at 146 unless the caller's flags say
        // otherwise.
        int dirty = currentCompositionLocalMap | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // When isBlank reports true the label falls back to "Sin nombre", and hasName tells
            // ProfileLambda which of the two it received.
            boolean blank = StringsKt.isBlank(str);
            boolean hasName = !blank;
            String displayName = !blank ? str : "Sin nombre";
            AvatarKt.surface(
                    ComposeHelpers.modifier(SizeModifiers.paddingAll(Spacing.fillMaxWidth, 16.0F), false, null, content, 15),
                    IconFactory.rounded(20.0F),
                    ((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).primaryContainer,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    ComposeHelpers.composable(-185040435, new ProfileLambda(str2, displayName, hasName), composer),
                    composer,
                    12582912,
                    120
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            // RowLambda keeps all three arguments plus the original flags for the re-run.
            additionalInfo.block = new RowLambda(str, str2, content, currentCompositionLocalMap, (byte) 12);
        }
    }

    /**
     * A list item with str in the first slot, str2 in the third, colorValue drawn by TextLambda4
     * in the fourth and a fixed ShapeDefaults entry in the fifth; content becomes the modifier's
     * action.
     */
    public static final void IconTextItem(ColorValue colorValue, String str, String str2, Provider2 content, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(-97437549);
        // Only colorValue (slot 0) and content (slot 3: 2048 changed, 1024 unchanged) are
        // compared; slots 1 and 2 for the two strings get bits only from the caller's flags.
        int dirty = (composer.changed(colorValue) ? 4 : 2) | currentCompositionLocalMap | (composer.changedInstance(content) ? 2048 : 1024);
        // 0x493 picks bit 0 and the low bit of slots 0 through 3; 1170 is 1024 + 128 + 16 + 2, the
        // pattern where every slot reads unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Theme theme = ThemeKt.buildTheme(((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).surface, composer);
            AnnotatedText modifier = ComposeHelpers.modifier(ModifierCompanion.INSTANCE, false, null, content, 15);
            ListItemKt.listItem(ComposeHelpers.composable(-897451403, new TextLambda(str, (byte) 3), composer), modifier,
                    ComposeHelpers.composable(-1176128430, new TextLambda(str2, (byte) 4), composer),
                    ComposeHelpers.composable(162634993, new TextLambda4(colorValue, (byte) 1), composer),
                    ShapeDefaults.iconItemTrailing, theme, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new ComposeBlock(colorValue, str, str2, content, currentCompositionLocalMap, (byte) 7);
        }
    }

    /**
     * Builds sixteen switch colors from the current scheme and disabled-state tokens, then hands
     * startArgsSize, content and those colors to ThemeOverrideKt.switchControl.
     */
    public static final void ColorSchemeOverride(boolean startArgsSize, ContentLambda content, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(607951571);
        int dirty = (composer.changed(startArgsSize) ? 4 : 2) | currentCompositionLocalMap | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Checked state uses onPrimary for the thumb and primary for track, border and icon;
            // unchecked uses outline for thumb and border and surfaceVariant for track and icon.
            long checkedThumbColor = NavBarKt.colorScheme(composer).onPrimary;
            long checkedTrackColor = NavBarKt.colorScheme(composer).primary;
            long checkedBorderColor = NavBarKt.colorScheme(composer).primary;
            long checkedIconColor = NavBarKt.colorScheme(composer).primary;
            long uncheckedThumbColor = NavBarKt.colorScheme(composer).outline;
            long uncheckedTrackColor = NavBarKt.colorScheme(composer).surfaceVariant;
            long uncheckedBorderColor = NavBarKt.colorScheme(composer).outline;
            long uncheckedIconColor = NavBarKt.colorScheme(composer).surfaceVariant;
            // Each disabled color takes a token color, applies that token's opacity with
            // withAlpha, then composites the result over the scheme surface, so the stored value
            // is already blended with surface.
            long disabledThumbTint = ColorFormat.withAlpha(ColorSchemeFactory.tokenColor(TokensKt.disabledSelectedHandleColor, composer), TokensKt.disabledSelectedHandleOpacity);
            LocalKey localColorScheme = ColorSchemeFactory.localColorScheme;
            long disabledCheckedThumbColor = ColorConverter.compositeOver(disabledThumbTint, ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledTrackToken = ColorSchemeFactory.tokenColor(TokensKt.disabledSelectedTrackColor, composer);
            // The two disabled track colors and the disabled unchecked border share this one
            // opacity, while thumbs and icons each read their own opacity token.
            float disabledTrackOpacity = TokensKt.disabledTrackOpacity;
            long disabledCheckedTrackColor = ColorConverter.compositeOver(ColorFormat.withAlpha(disabledTrackToken, disabledTrackOpacity), ((ColorScheme) composer.consume(localColorScheme)).surface);
            // The disabled checked border is the one color left transparent and not composited
            // over surface.
            long disabledCheckedBorderColor = ColorFormat.TRANSPARENT;
            long disabledCheckedIconColor = ColorConverter.compositeOver(
                    ColorFormat.withAlpha(ColorSchemeFactory.tokenColor(TokensKt.disabledSelectedIconColor, composer), TokensKt.disabledSelectedIconOpacity),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledUncheckedThumbColor = ColorConverter.compositeOver(
                    ColorFormat.withAlpha(ColorSchemeFactory.tokenColor(TokensKt.disabledUnselectedHandleColor, composer), TokensKt.disabledUnselectedHandleOpacity),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledUncheckedTrackColor = ColorConverter.compositeOver(
                    ColorFormat.withAlpha(ColorSchemeFactory.tokenColor(TokensKt.disabledUnselectedTrackColor, composer), disabledTrackOpacity),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledUncheckedBorderColor = ColorConverter.compositeOver(
                    ColorFormat.withAlpha(ColorSchemeFactory.tokenColor(TokensKt.disabledUnselectedTrackOutlineColor, composer), disabledTrackOpacity),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledUncheckedIconColor = ColorConverter.compositeOver(
                    ColorFormat.withAlpha(ColorSchemeFactory.tokenColor(TokensKt.disabledUnselectedIconColor, composer), TokensKt.disabledUnselectedIconOpacity),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            // The constructor takes the colors in four groups of four: checked, unchecked,
            // disabled checked, disabled unchecked, each ordered thumb, track, border, icon.
            ToggleColors colors = new ToggleColors(
                    checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor,
                    uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor,
                    disabledCheckedThumbColor, disabledCheckedTrackColor, disabledCheckedBorderColor, disabledCheckedIconColor,
                    disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor
            );
            // dirty & 0x7e forwards slots 0 and 1, the boolean's and content's change bits, and
            // drops bit 0; both unchanged gives 2 | 16 = 18, which passes through as 18.
            ThemeOverrideKt.switchControl(startArgsSize, content, null, false, colors, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new ToggleRestart(startArgsSize, content, currentCompositionLocalMap);
        }
    }

    /**
     * An alert dialog seeded with text: the text is copied into a remembered mutable state, and
     * that same state object is given to the ButtonLambda wrapping action and to the AdapterLambda
     * used in the sixth argument. content is the dialog's first argument and is also wrapped in a
     * ModifierLambda for the fourth.
     */
    public static final void StatusTextSection(final String text, final Provider2 content, final ContentLambda action, Composer composer, final int changed) {
        ComposerImpl currentComposer = (ComposerImpl) composer;
        currentComposer.startRestartGroup(-399715862);
        // content gets no bits of its own; slot 1 is filled only from the caller's flags, and
        // SettingsContent passes 0x30 there.
        int dirty = changed | (currentComposer.changed(text) ? 4 : 2) | (currentComposer.changedInstance(action) ? 256 : 128);
        if (currentComposer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The state is replaced with the new text only when text changed (slot 0 reads 4) or
            // nothing is stored yet; otherwise the value the state currently holds survives
            // recomposition.
            boolean textChanged = (dirty & 0xe) == 4;
            Object rememberedValue = currentComposer.rememberedValue();
            if (textChanged || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = StateFactory.mutableStateOf(text);
                currentComposer.updateRememberedValue(rememberedValue);
            }
            final ColorProvider state = (ColorProvider) rememberedValue;
            ComposableLambda composableLambda = ComposeHelpers.composable(-1386091358, new ButtonLambda(action, state, (byte) 20), currentComposer);
            ComposableLambda composableLambda2 = ComposeHelpers.composable(-710931232, new ModifierLambda(content, (byte) 11), currentComposer);
            ComposableLambda composableLambda3 = ComposeHelpers.composable(-1845674691, new AdapterLambda(state, (byte) 0), currentComposer);
            NavBarKt.alertDialog(content, composableLambda, null, composableLambda2, ShapeDefaults.statusDialogIcon, composableLambda3, null, 0L, 0L, 0L, 0L, null, currentComposer, 1772598, 16276);
        } else {
            currentComposer.skipToGroupEnd();
        }
        final ScopeUpdate scopeUpdateEndRestartGroup2 = currentComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 == null) {
            return;
        }
        // The restart block receives the caller's changed flags, not dirty.
        scopeUpdateEndRestartGroup2.block = new StatusLambda(text, content, action, changed, (byte) 3);
    }

    /**
     * Emits a row layout node by hand and places two buttons in it, each with WeightModifier(1.0F,
     * true) and rounded corners of 14: a filled button in primary and onPrimary colors running
     * content, and an outlined one running content2.
     */
    public static final void TwoColumnRow(Provider2 content, Provider2 content2, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1518008732);
        int dirty = (composerImplStartRestartGroup.changedInstance(content) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(content2) ? 32 : 16);
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AnnotatedText ringSizeK = SizeModifiers.paddingSymmetricDefault(Spacing.fillMaxWidth, 16.0F, 0.0F, 2);
            // The row policy gets a SpacerState of 12 together with the row alignment.
            RowPolicy rowPolicy = RowKt.rowPolicy(new SpacerState(12.0F, new ListItemHolder((byte) 23)), ArrangementSpec.rowAlignment, composerImplStartRestartGroup, 6);
            // Key hash, local map and materialized modifier are captured before startReusableNode
            // and written into the node after createNode or useNode; all the set calls sit between
            // the node start and end(true).
            int keyHash = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            ComposeSession localMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            AnnotatedText materialized = ModifierUtils.materialize(composerImplStartRestartGroup, ringSizeK);
            composerImplStartRestartGroup.startReusableNode();
            // On insertion a node is constructed with NodeFactory.CONSTRUCTOR; on later passes the
            // existing node is reused and only the set calls below update it.
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, EmptyMarker.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImplStartRestartGroup, EmptyMarker.setLocalMap, localMap);
            NodeUpdater.set(composerImplStartRestartGroup, EmptyMarker.setKeyHash, Integer.valueOf(keyHash));
            NodeUpdater.updateKeyHash(composerImplStartRestartGroup);
            NodeUpdater.set(composerImplStartRestartGroup, EmptyMarker.setModifier, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            CornerShape shape = IconFactory.rounded(14.0F);
            PaddingSpec contentPadding = ButtonDefaultsKt.contentPadding;
            LocalKey localColorScheme = ColorSchemeFactory.localColorScheme;
            // dirty & 0xe passes content's slot 0 straight through as the button's slot 0, with
            // 0x30000000 ORed in.
            ButtonsKt.filledButton(content, weight, false, shape,
                    ButtonDefaultsKt.colors(((ColorScheme) composerImplStartRestartGroup.consume(localColorScheme)).primary,
                            ((ColorScheme) composerImplStartRestartGroup.consume(localColorScheme)).onPrimary, composerImplStartRestartGroup),
                    null, null, null, ShapeDefaults.primaryButtonContent, composerImplStartRestartGroup,
                    dirty & 0xe | 0x30000000, 484);
            // dirty >> 3 moves content2's slot 1 down to slot 0: a changed content2 contributes
            // 32, which becomes 4.
            ButtonsKt.outlinedButton(content2, new WeightModifier(1.0F, true), false, IconFactory.rounded(14.0F), null, null, null,
                    ShapeDefaults.secondaryButtonContent, composerImplStartRestartGroup,
                    dirty >> 3 & 0xe | 0x30000000, 500);
            // Closes the node group opened by startReusableNode, still inside the restart group.
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new PairRestartLambda(content, content2, i, (byte) 0);
        }
    }

    /**
     * Turns the on/off flag, the network flag and the relay state into one label and color, then
     * shows them in a list item with a StatusTextLambda, a StateLambda for authState and a
     * ToggleLambda in the third, fourth and fifth slots; content backs both the ClickLambda and
     * the ToggleLambda.
     */
    public static final void ConnectionStatusLabel(boolean enabled, PeerAuthState authState, boolean online, Provider2 content, Composer withComposite, int endGroup) {
        ComposerImpl withComposite2 = (ComposerImpl) withComposite;
        withComposite2.startRestartGroup(-793753491);
        // Four slots: enabled 4/2, authState 32/16 by instance, online 256/128, content 2048/1024.
        int dirty = endGroup | (withComposite2.changed(enabled) ? 4 : 2) | (withComposite2.changedInstance(authState) ? 32 : 16)
                | (withComposite2.changed(online) ? 256 : 128) | (withComposite2.changedInstance(content) ? 2048 : 1024);
        if (withComposite2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ByteArrayPair pair;
            // The checks run in priority order: switched off wins over everything, then no
            // network, then the relay state. For example enabled true and online false shows "Sin
            // internet" in the error color whatever authState is.
            if (!enabled) {
                // Each branch opens its own replace group with a distinct key, so the composer
                // keeps the groups of different branches apart when the status moves between them.
                withComposite2.startReplaceGroup(1707079780);
                pair = new ByteArrayPair("Apagado", new ColorFormat(NavBarKt.colorScheme(withComposite2).onSurfaceVariant));
                withComposite2.end(false);
            } else if (!online) {
                withComposite2.startReplaceGroup(1707082334);
                pair = new ByteArrayPair("Sin internet", new ColorFormat(NavBarKt.colorScheme(withComposite2).error));
                withComposite2.end(false);
            } else if (authState instanceof RelayStatus.Connected) {
                withComposite2.startReplaceGroup(1380039788);
                int pending = ((RelayStatus.Connected) authState).getPending();
                // With pending 3 the label joins "Conectado · ", 3 and " pendientes"; with 0 or
                // less it is just "Conectado".
                String str = pending > 0 ? StringUtils.join("Conectado \u00b7 ", pending, " pendientes") : "Conectado";
                pair = new ByteArrayPair(str, new ColorFormat(NavBarKt.colorScheme(withComposite2).primary));
                withComposite2.end(false);
            } else if (authState instanceof RelayStatus.Handshaking) {
                withComposite2.startReplaceGroup(1707093194);
                pair = new ByteArrayPair("Autenticando\u2026", new ColorFormat(NavBarKt.colorScheme(withComposite2).onSurfaceVariant));
                withComposite2.end(false);
            } else if (authState instanceof RelayStatus.Connecting) {
                withComposite2.startReplaceGroup(1707096520);
                pair = new ByteArrayPair("Conectando\u2026", new ColorFormat(NavBarKt.colorScheme(withComposite2).onSurfaceVariant));
                withComposite2.end(false);
            } else if (authState instanceof RelayStatus.Failed) {
                withComposite2.startReplaceGroup(1707099625);
                // The failure reason is appended after "Error: "; String.concat throws
                // NullPointerException if getReason returns null.
                String str = "Error: ".concat(((RelayStatus.Failed) authState).getReason());
                pair = new ByteArrayPair(str, new ColorFormat(NavBarKt.colorScheme(withComposite2).error));
                withComposite2.end(false);
            } else if (authState instanceof RelayStatus.WaitingForNetwork) {
                // Waiting for network shows the same text and error color as the offline branch.
                withComposite2.startReplaceGroup(1707102910);
                pair = new ByteArrayPair("Sin internet", new ColorFormat(NavBarKt.colorScheme(withComposite2).error));
                withComposite2.end(false);
            } else {
                // Any other state, including a null authState since instanceof is false for null,
                // ends here as "Inactivo".
                withComposite2.startReplaceGroup(1707105029);
                pair = new ByteArrayPair("Inactivo", new ColorFormat(NavBarKt.colorScheme(withComposite2).onSurfaceVariant));
                withComposite2.end(false);
            }
            // ByteArrayPair holds the label in first and a ColorFormat in second; the raw long
            // color is unwrapped for StatusTextLambda.
            String text = (String) pair.first;
            long color = ((ColorFormat) pair.second).value;
            Theme theme = ThemeKt.buildTheme(NavBarKt.colorScheme(withComposite2).surface, withComposite2);
            // The ClickLambda is rebuilt only when content's slot 3 reads 2048 (changed) or
            // nothing is stored yet.
            boolean changed = (dirty & 0x1c00) == 2048;
            Object obj2 = withComposite2.rememberedValue();
            if (changed || obj2 == ComposerDefaults.EMPTY) {
                obj2 = new ClickLambda(content, (byte) 10);
                withComposite2.updateRememberedValue(obj2);
            }
            Provider2 onClick = (Provider2) obj2;
            AnnotatedText modifier = ComposeHelpers.modifier(ModifierCompanion.INSTANCE, false, null, onClick, 15);
            ComposableLambda composableLambda1 = ComposeHelpers.composable(-1128480690, new StatusTextLambda(text, color), withComposite2);
            ComposableLambda composableLambda = ComposeHelpers.composable(-1093656753, new StateLambda(authState, (byte) 24), withComposite2);
            ComposableLambda composableLambda2 = ComposeHelpers.composable(-1058832816, new ToggleLambda(enabled, content, (byte) 3), withComposite2);
            ListItemKt.listItem(ShapeDefaults.statusLabelHeadline, modifier, composableLambda1, composableLambda, composableLambda2, theme, withComposite2, 224262, 388);
        } else {
            withComposite2.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = withComposite2.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new StatusRowRestart(enabled, authState, online, content, endGroup);
        }
    }

    /** The relay row under the name the settings list calls it by. */
    public static final void OptionRow(boolean enabled, PeerAuthState authState, boolean online, Callback content, Composer composer, int changed) {
        // The cast requires content to also be a Provider2 at runtime; any other Callback throws
        // ClassCastException. The flags pass through unchanged because the parameter order
        // matches.
        ConnectionStatusLabel(enabled, authState, online, (Provider2) content, composer, changed);
    }

    /**
     * A dialog whose second argument wraps text in a ModifierLambda, while onPrimary is both the
     * first argument and wrapped in the ModifierLambda for the fourth; the icon and title are
     * fixed ShapeDefaults entries.
     */
    public static final void DualActionButtons(Provider2 text, Provider2 onPrimary, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(1506152545);
        // Only text is compared (slot 0); onPrimary's slot 1 comes from the caller, which
        // SettingsContent fills with 48.
        int dirty = currentCompositionLocalMap | (composer.changedInstance(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            NavBarKt.alertDialog(onPrimary, ComposeHelpers.composable(-1646087911, new ModifierLambda(text, (byte) 15), composer), null,
                    ComposeHelpers.composable(1556244183, new ModifierLambda(onPrimary, (byte) 16), composer),
                    ShapeDefaults.dualDialogIcon, ShapeDefaults.dualDialogTitle, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new PairRestartLambda(text, onPrimary, currentCompositionLocalMap, (byte) 1);
        }
    }

    /**
     * Shows str in the titleSmall style with onSurfaceVariant color, TextWeight.TITLE and
     * symmetric padding of 24 and 8. str is not compared, so skipping rests only on the caller's
     * flags.
     */
    public static final void TitleText(String str, Composer withComposite, int currentCompositionLocalMap) {
        ComposerImpl composer = (ComposerImpl) withComposite;
        composer.startRestartGroup(-1779366351);
        if (composer.shouldExecute(currentCompositionLocalMap & 1, (currentCompositionLocalMap & 3) != 2)) {
            ProtocolState protocolState = ((Typography) composer.consume(TypographyKt.localTypography)).titleSmall;
            TextWeight weight = TextWeight.TITLE;
            long j = ((ColorScheme) composer.consume(ColorSchemeFactory.localColorScheme)).onSurfaceVariant;
            TextKt.text(str, SizeModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 24.0F, 8.0F), j, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0,
                    protocolState, composer, 1572918, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate additionalInfo = composer.endRestartGroup();
        if (additionalInfo != null) {
            additionalInfo.block = new TextLambda(str, currentCompositionLocalMap, (byte) 5);
        }
    }

    /**
     * Composes the settings list and its two dialogs. A remembered ScreenContent, capturing most
     * arguments plus two remembered Boolean states and the haptic feedback local, is handed to
     * ThemeKt2.lazyList as its content; afterwards those states decide whether StatusTextSection
     * and DualActionButtons are shown.
     */
    public static final void SettingsContent(String title, String subtitle, String details, PhaseEnum themeMode, ContentLambda onThemeChange,
            boolean enabled, PeerAuthState connectionState, boolean online, ContentLambda onTlsChange, boolean tlsEnabled,
            ContentLambda onMtuAutoChange, boolean mtuAuto, ContentLambda onToggleEditing, ContentLambda onSave, Provider2 onConfirm,
            Provider2 hostAction, Provider2 passwordAction, Provider2 secondaryAction, Provider2 tertiaryAction, AnnotatedText modifier,
            PaddingSpec contentPadding, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(974688059);
        // The first word covers ten arguments in slots 0 to 9: title, subtitle, details, themeMode
        // (compared by ordinal), onThemeChange, enabled, connectionState, online, onTlsChange and
        // tlsEnabled. Slot 9's changed value is 4 << 27 = 536870912.
        int dirty = changed | (composer2.changed(title) ? 4 : 2) | (composer2.changed(subtitle) ? 32 : 16) | (composer2.changed(details) ? 256 : 128)
                | (composer2.changed(themeMode.ordinal()) ? 2048 : 1024) | (composer2.changedInstance(onThemeChange) ? 16384 : 8192)
                | (composer2.changed(enabled) ? 131072 : 65536) | (composer2.changedInstance(connectionState) ? 1048576 : 524288);
        dirty |= composer2.changed(online) ? 8388608 : 4194304;
        dirty |= composer2.changedInstance(onTlsChange) ? 67108864 : 33554432;
        dirty |= composer2.changed(tlsEnabled) ? 536870912 : 268435456;
        // hostAction is compared by instance in slot 5. contentPadding has no slot at all.
        int dirty2 = (composer2.changedInstance(hostAction) ? 131072 : 65536) | (composer2.changedInstance(onMtuAutoChange) ? 4 : 2) | (composer2.changed(mtuAuto) ? 32 : 16)
                | (composer2.changedInstance(onToggleEditing) ? 256 : 128) | (composer2.changedInstance(onSave) ? 2048 : 1024)
                | (composer2.changedInstance(onConfirm) ? 16384 : 8192) | (composer2.changedInstance(passwordAction) ? 1048576 : 524288)
                | (composer2.changedInstance(secondaryAction) ? 8388608 : 4194304) | (composer2.changedInstance(tertiaryAction) ? 67108864 : 33554432)
                | (composer2.changed(modifier) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 is the pattern
        // where every slot reads unchanged. The body runs when either word differs from it, so one
        // changed argument in either word is enough.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378)) {
            // Both Boolean states start false and are created only when their slot is EMPTY; no
            // argument change recreates them. state2 gates the StatusTextSection dialog and state
            // gates DualActionButtons.
            Object cVar = composer2.rememberedValue();
            EmptyMarker obj3 = ComposerDefaults.EMPTY;
            if (cVar == obj3) {
                cVar = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(cVar);
            }
            ColorProvider state = (ColorProvider) cVar;
            Object cVar2 = composer2.rememberedValue();
            if (cVar2 == obj3) {
                cVar2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(cVar2);
            }
            ColorProvider state2 = (ColorProvider) cVar2;
            // Read on each pass so the changedInstance check below can rebuild ScreenContent when
            // the haptic feedback object changes.
            ProtocolRef hapticFeedback = (ProtocolRef) composer2.consume(CompositionLocals.localHapticFeedback);
            int titleFlags = dirty & 0xe;
            // Rebuild the list content whenever any of the inputs it captures has changed.
            boolean invalid = titleFlags == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | (dirty2 & 0x380000) == 1048576
                    | (dirty & 0x70000) == 131072 | ((dirty & 0x380000) == 1048576 || composer2.changedInstance(connectionState))
                    | (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864 | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384 | (dirty2 & 0x1c00000) == 8388608 | (dirty & 0x70000000) == 536870912
                    | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256 | (dirty2 & 0xe000000) == 67108864
                    | (dirty2 & 0x70000) == 131072
                    | composer2.changedInstance(hapticFeedback);
            // The invalid test leaves out onSave, onConfirm, modifier and contentPadding, none of
            // which ScreenContent receives. Because it joins terms with |, every operand,
            // including the final changedInstance call, is evaluated each pass; the inner || calls
            // changedInstance(connectionState) only when slot 6 did not already report a change.
            Object obj4 = composer2.rememberedValue();
            if (invalid || obj4 == obj3) {
                // The constructor's order differs from this signature: details comes before
                // subtitle and state2 before state, so edits here must follow ScreenContent's
                // parameter order.
                ScreenContent settingsState = new ScreenContent(title, details, state2, subtitle, hostAction, passwordAction, enabled,
                        connectionState, online, onTlsChange, themeMode, onThemeChange, secondaryAction, tlsEnabled, onMtuAutoChange,
                        mtuAuto, onToggleEditing, tertiaryAction, state, hapticFeedback);
                composer2.updateRememberedValue(settingsState);
                obj4 = settingsState;
            }
            // dirty2 >> 27 & 0xe moves modifier's slot 9 into slot 0 (536870912 >> 27 = 4 when
            // changed), with 0x180 ORed in. The remembered ScreenContent is cast to ContentLambda,
            // the type lazyList takes.
            ThemeKt2.lazyList(dirty2 >> 27 & 0xe | 0x180, 506, null, null, null, composer2, null, (ContentLambda) obj4, null, modifier, contentPadding, false);
            // The shown and hidden cases open replace groups with different keys, so toggling
            // state2 switches between two distinct groups.
            if ((Boolean) state2.getValue()) {
                composer2.startReplaceGroup(-1337562528);
                Object cVar3 = composer2.rememberedValue();
                if (cVar3 == obj3) {
                    // Built once with no key; it captures only state2, which is the same
                    // remembered object on every pass.
                    cVar3 = new DismissLambda(state2, (byte) 24);
                    composer2.updateRememberedValue(cVar3);
                }
                Provider2 info = (Provider2) cVar3;
                // onSave sits in dirty2 slot 3; 2048 means changed, and SaveLambda is rebuilt then
                // so it captures the new onSave together with state2.
                boolean saveChanged = (dirty2 & 0x1c00) == 2048;
                Object obj5 = composer2.rememberedValue();
                if (saveChanged || obj5 == obj3) {
                    obj5 = new SaveLambda(onSave, state2, (byte) 2);
                    composer2.updateRememberedValue(obj5);
                }
                // titleFlags forwards title's change bits into StatusTextSection's slot 0, so its
                // remembered text state is reset when title changes; 0x30 fills slot 1.
                StatusTextSection(title, info, (ContentLambda) obj5, composer2, titleFlags | 0x30);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1337309785);
                composer2.end(false);
            }
            if ((Boolean) state.getValue()) {
                composer2.startReplaceGroup(-1337276615);
                // onConfirm sits in dirty2 slot 4, which reads 16384 when it changed; ContentSpec
                // is then rebuilt with the new onConfirm and state.
                boolean confirmChanged = (dirty2 & 0xe000) == 16384;
                Object cVar4 = composer2.rememberedValue();
                if (confirmChanged || cVar4 == obj3) {
                    cVar4 = new ContentSpec(onConfirm, state, (byte) 1);
                    composer2.updateRememberedValue(cVar4);
                }
                Provider2 content2 = (Provider2) cVar4;
                Object obj6 = composer2.rememberedValue();
                if (obj6 == obj3) {
                    // Like the first dialog's dismiss lambda, this one captures only a stable
                    // state object and is built once.
                    obj6 = new DismissLambda(state, (byte) 25);
                    composer2.updateRememberedValue(obj6);
                }
                Provider2 onPrimary = (Provider2) obj6;
                // 48 equals 0x30 and fills DualActionButtons' slot 1; slot 0 and bit 0 are clear,
                // so content2 is compared there by instance.
                DualActionButtons(content2, onPrimary, composer2, 48);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1337078649);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // Every argument, including contentPadding, and the original flags are kept for the
            // re-run.
            scopeUpdate.block = new SettingsLambda(title, subtitle, details, themeMode, onThemeChange, enabled, connectionState, online,
                    onTlsChange, tlsEnabled, onMtuAutoChange, mtuAuto, onToggleEditing, onSave, onConfirm, hostAction, passwordAction,
                    secondaryAction, tertiaryAction, modifier, contentPadding, changed);
        }
    }

    /**
     * Shows a segmented choice between three theme modes, each paired with a label and an icon,
     * followed by a spacer of 6 and a helper sentence for the current mode. The entries, the
     * current mode and onSelect all go to OptionsLambda, which builds the segments.
     */
    public static final void ThemeModePicker(final PhaseEnum phaseEnum, final ContentLambda onSelect, Composer composer, final int i) {
        ComposerImpl currentComposer = (ComposerImpl) composer;
        currentComposer.startRestartGroup(1714865386);
        int dirty = (currentComposer.changed(phaseEnum.ordinal()) ? 4 : 2) | i | (currentComposer.changedInstance(onSelect) ? 32 : 16);
        if (currentComposer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LinkedHashMap iconCache = IconCache.cache;
            ColorValue paletteIcon = PaletteIconHolder.palette;
            // Icons are parsed from path strings only when their static field is null and then
            // stored there, so later passes reuse the parsed ColorValue; the palette, sun and moon
            // icons each follow the same check.
            if (paletteIcon == null) {
                paletteIcon = IconParser.parse("Palette", 12,
                        "M12 2 A10 10 0 0 0 12 22 Q14 22 14 20 Q14 19 13.3 18.3 Q12.6 17.6 13.3 16.7 Q13.8 16 15 16 H17 A5 5 0 0 0 22 11 Q22 2 12 2 Z M7.5 10.5 H7.51 M10.5 7 H10.51 M15 7.5 H15.01");
                PaletteIconHolder.palette = paletteIcon;
            }
            PhaseEnum system = PhaseEnum.SYSTEM;
            ContactEntry systemEntry = new ContactEntry(system, "Sistema", paletteIcon);
            ColorValue sunIcon = IconSet.sun;
            if (sunIcon == null) {
                sunIcon = IconParser.parse("Sun", 12,
                        "M16 12 a4 4 0 1 1 -8 0 a4 4 0 1 1 8 0 M12 2 V4 M12 20 V22 M2 12 H4 M20 12 H22 M5 5 L6.5 6.5 M17.5 17.5 L19 19 M5 19 L6.5 17.5 M17.5 6.5 L19 5");
                IconSet.sun = sunIcon;
            }
            PhaseEnum light = PhaseEnum.LIGHT;
            ContactEntry lightEntry = new ContactEntry(light, "Claro", sunIcon);
            ColorValue moonIcon = IconSet.moon;
            if (moonIcon == null) {
                moonIcon = IconParser.parse("Moon", 12, "M21 13 A9 9 0 1 1 11 3 A7 7 0 0 0 21 13");
                IconSet.moon = moonIcon;
            }
            // The list is built in the order system, light, dark and handed to OptionsLambda in
            // that order.
            ContactEntry[] entries = new ContactEntry[3];
            entries[0] = systemEntry;
            entries[1] = lightEntry;
            PhaseEnum dark = PhaseEnum.DARK;
            entries[2] = new ContactEntry(dark, "Oscuro", moonIcon);
            // built is created anew on each executed pass, not remembered.
            List built = CollectionUtil.listOf(entries);
            FillModifier fillMaxWidth = Spacing.fillMaxWidth;
            AnnotatedText depressedSize = SizeModifiers.paddingSymmetricDefault(fillMaxWidth, 16.0F, 0.0F, 2);
            // Emits a column node by hand with the same steps as TwoColumnRow's row: capture hash,
            // locals and modifier, create or reuse the node, then set each value.
            ListState state = ListKt.columnPolicy(CollectionUtil.topArrangement, ArrangementSpec.columnAlignment, currentComposer, 0);
            int keyHash = Long.hashCode(currentComposer.compoundKeyHash);
            ComposeSession parent = currentComposer.currentCompositionLocalMap();
            AnnotatedText modifier = ModifierUtils.materialize(currentComposer, depressedSize);
            currentComposer.startReusableNode();
            if (currentComposer.inserting) {
                currentComposer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                currentComposer.useNode();
            }
            NodeUpdater.set(currentComposer, EmptyMarker.setMeasurePolicy, state);
            NodeUpdater.set(currentComposer, EmptyMarker.setLocalMap, parent);
            NodeUpdater.set(currentComposer, EmptyMarker.setKeyHash, Integer.valueOf(keyHash));
            NodeUpdater.updateKeyHash(currentComposer);
            NodeUpdater.set(currentComposer, EmptyMarker.setModifier, modifier);
            RadioGroupKt.segmentedRow(fillMaxWidth, 0.0F, ComposeHelpers.composable(-1639008139, new OptionsLambda(built, phaseEnum, onSelect), currentComposer), currentComposer, 390);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            DividerKt.spacer(currentComposer, Spacing.height(companion, 6.0F));
            // The helper text follows the ordinal: 0 gives "Sigue al ajuste de tu dispositivo.", 1
            // the fixed-light sentence and 2 the fixed-dark one; which constants those ordinals
            // are depends on PhaseEnum's declaration order. Any other ordinal calls
            // Exceptions.noWhenBranch and returns.
            int ordinal = phaseEnum.ordinal();
            String helper;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Exceptions.noWhenBranch();
                        return;
                    }
                    helper = "Tema oscuro fijo, ignora el sistema.";
                } else {
                    helper = "Tema claro fijo, ignora el sistema.";
                }
            } else {
                helper = "Sigue al ajuste de tu dispositivo.";
            }
            // The helper uses the bodySmall style in onSurfaceVariant, with padding built by the
            // helper from 4 and 0.
            ProtocolState bodyStyle = ((Typography) currentComposer.consume(TypographyKt.localTypography)).bodySmall;
            long helperColor = ((ColorScheme) currentComposer.consume(ColorSchemeFactory.localColorScheme)).onSurfaceVariant;
            TextKt.text(helper, SizeModifiers.paddingSymmetricDefault(companion, 4.0F, 0.0F, 2), helperColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, currentComposer, 48, 0, 131064);
            // Closes the column node opened above, inside the restart group.
            currentComposer.end(true);
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdate lambda = currentComposer.endRestartGroup();
        if (lambda != null) {
            // This ButtonLambda takes the variant byte and flags before the two arguments, unlike
            // the other restart lambdas here.
            lambda.block = new ButtonLambda((byte) 21, i, phaseEnum, onSelect);
        }
    }

    /** Adds an element to a holder that is null, a single element, or an ArrayList of elements. */
    public static final Object appendToList(Object current, Object element) {
        // Trace: null plus a returns a; a plus b returns a new ArrayList [a, b] with capacity 4;
        // [a, b] plus c adds c in place and returns that same list. Appending null to null returns
        // null, so the holder stays empty.
        if (current == null) {
            return element;
        }
        // Any ArrayList passed as current is treated as the holder and extended in place, never
        // wrapped as a single element.
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList list = new ArrayList(4);
        list.add(current);
        list.add(element);
        return list;
    }

    // Murmur3-style scramble of a hash value.
    public static int mixHash(int i) {
        // Multiplying in long and casting back to int keeps the same low 32 bits as wrapping int
        // multiplication; the first product is rotated left by 15 bits before the second multiply.
        // Zero maps to zero.
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }
}
