/*
 * Draws the chat app's tab navigation in two forms: a full-width bottom bar (ChatTabContent) that
 * hands its slot count and colors to a surface lambda, and a side rail (TabRow) that stacks
 * Header, one Section per ChatTab and a scan Section, with an indicator at the start edge that
 * follows the selected item. TabItem and Section each animate a 0 to 1 selection progress and
 * blend icon and label colors with it. Each function opens a restart group, decides from its
 * change mask whether to run or skip its body, and stores an updater for later restarts when the
 * group closes. The dimension constants below tie TabRow's indicator math to Section's height and
 * the rail widths.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Abstract and made only of static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class ChatLayoutKt {

    static {
        int stability = ShapeUtils.stability;
    }

    /**
     * Within this class it only feeds TabRowHeightPadded.
     */
    public static final float SelectedTabHeight = 70f;
    /**
     * TabRow uses this as the width of its inner column, not as a height.
     */
    public static final float TabRowHeight = 92f;
    /**
     * Height of each Section and the step between consecutive indicator positions in TabRow's
     * offset formula, so the two must stay equal for the indicator to line up with items.
     */
    public static final float TabItemSpacing = 72f;
    /**
     * Works out to 92 + (70 - 64) = 98, the width of TabRow's outer rail box, so the rail is 6
     * wider than its inner column.
     */
    public static final float TabRowHeightPadded = TabRowHeight + (SelectedTabHeight - 64f);

    /** Single tab: icon above a label, tinted by the selection animation. */
    public static final void TabItem(String label, Icon icon, long accentColor, boolean selected, Provider2 onIconPositioned, int role, Modifier2 modifier, Provider2 onClick, ComposerBase composerBase, int $changed) {
        // Starts as the given icon and is swapped for the filled variant only when selected; the
        // updater at the end still captures the original icon.
        Icon shownIcon = icon;
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        // This group must be closed by endRestartGroup at the bottom on both the run path and the
        // skip path.
        composerImpl.startRestartGroup(-126909071);
        // Each parameter owns a 3-bit slot in the mask, set to 4, 32, 256 and so on when the
        // composer reports it changed, and to 2, 16, 128 and so on when not. The label slot is
        // computed only when the caller left bits 0x6 of $changed clear, otherwise the caller's
        // bits are kept; icon and accentColor are compared on every call.
        int dirty = (($changed & 6) == 0 ? (composerImpl.changed(label) ? 4 : 2) | $changed : $changed) | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changedLong(accentColor) ? 256 : 128);
        // selected is compared only when the caller left slot 0xc00 clear; onIconPositioned and
        // onClick are compared by instance, role as an int and modifier with changed, all on every
        // call.
        int dirty2 = (($changed & 0xc00) == 0 ? dirty | (composerImpl.changedBoolean(selected) ? 2048 : 1024) : dirty) | (composerImpl.changedInstance(onIconPositioned) ? 16384 : 8192)
                | (composerImpl.changedInt(role) ? 131072 : 65536) | (composerImpl.changed(modifier) ? 1048576 : 524288) | (composerImpl.changedInstance(onClick) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 plus the unchanged bit of all eight slots, and
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490, so the second argument is false only
        // when every argument reported unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            ColorScheme colorScheme = (ColorScheme) composerImpl.consume(ColorSchemeFactory.local);
            float target = selected ? 1.0F : 0.0F;
            // Progress moves toward 1 when selected and toward 0 otherwise over a 220 ms tween;
            // the string is only the animation's label.
            ValueState progress = AnimatedValues.animateFloat(target, TweenSpecs.tween(220, null, 6), "pesta\u00f1a", composerImpl, 3120, 20);
            long inactiveColor = colorScheme.onSurfaceVariant;
            // Icon and label colors are both blended by the same progress value, so they shift in
            // step during the animation.
            long iconColor = ColorConverter.lerp(((Number) progress.getValue()).floatValue(), inactiveColor, accentColor);
            long inactiveTextColor = colorScheme.onSurfaceVariant;
            long activeTextColor = colorScheme.onSurface;
            long textColor = ColorConverter.lerp(((Number) progress.getValue()).floatValue(), inactiveTextColor, activeTextColor);
            // FillMaxHeight is chained after the caller's modifier, so anything the caller set is
            // applied first.
            Modifier2 filledModifier = modifier.then(ModifierDefaults.FillMaxHeight);
            int labelBits = dirty2 & 0xe;
            // labelBits == 4 means the label reported changed and (dirty2 & 0x1c00) == 2048 means
            // selected did, so the semantics object is rebuilt only then, or on first composition
            // when the slot still holds Empty.
            int semanticsChanged = (labelBits == 4 ? 1 : 0) | ((dirty2 & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (semanticsChanged != 0 || semantics == empty) {
                semantics = new SelectedSemantics((byte) 1, label, selected);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier2 semanticModifier = TextUtils3.semantics(filledModifier, false, (ComposeCallback) semantics);
            Object interactionSource = composerImpl.rememberedValue();
            // The interaction source has no inputs, so it is created only when the slot is Empty
            // and then reused on every later pass.
            if (interactionSource == empty) {
                interactionSource = new InteractionTracker();
                composerImpl.updateRememberedValue(interactionSource);
            }
            Modifier2 clickableModifier = ComposableLambda.clickable(semanticModifier, (InteractionTracker) interactionSource, null, false, new VaultGridList1(role), onClick, 12);
            MeasurePolicy boxPolicy = LayoutUtils.boxPolicy(Alignments.Center, false);
            // Key hash, local map and materialized modifier are gathered before the node starts
            // because they are written into it right after it is created or reused.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeComposed(composerImpl, clickableModifier);
            ComposeNodes.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = ListFactory.nodeConstructor;
            // Inserting is true on the first composition, which creates a new node; on later
            // passes the existing node is reused and the set calls below only update it.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            SettingsDialogContent setPolicy = EmptyMarker.SetMeasurePolicy;
            ComposerHelpers.set(composerImpl, setPolicy, boxPolicy);
            SettingsDialogContent setLocalMap = EmptyMarker.SetLocalMap;
            ComposerHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            SettingsDialogContent setKeyHash = EmptyMarker.SetKeyHash;
            ComposerHelpers.set(composerImpl, setKeyHash, keyHashValue);
            // The key hash is committed after it is set so the node carries the current composite
            // key.
            ComposerHelpers.commitKeyHash(composerImpl);
            SettingsDialogContent setModifier = EmptyMarker.SetModifier;
            ComposerHelpers.set(composerImpl, setModifier, materialized);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 6.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutCollections.ArrangeTop, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.materializeComposed(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(composerImpl, setPolicy, columnPolicy);
            ComposerHelpers.set(composerImpl, setLocalMap, columnLocalMap);
            // The column node repeats the box's emit steps; updateKeyHash covers the separate set
            // and commit calls used for the box.
            StringUtils.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerHelpers.set(composerImpl, setModifier, columnMaterialized);
            if (selected) {
                LinkedHashMap iconCache = IconVariants.cache;
                shownIcon = IconVariants.filled(icon, true);
            }
            Modifier2 iconModifier = ModifierDefaults.size(modifierCompanion, 24.0F);
            // (dirty2 & 0xe000) == 16384 means onIconPositioned changed, so the positioning
            // callback is rebuilt only then or when the slot is Empty.
            int callbackChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
            Object iconCallback = composerImpl.rememberedValue();
            if (callbackChanged != 0 || iconCallback == empty) {
                iconCallback = new IconCallback(onIconPositioned, (byte) 3);
                composerImpl.updateRememberedValue(iconCallback);
            }
            // The positioning callback is attached to the 24-size icon, so it reports where the
            // icon sits rather than the whole item.
            IconView.draw(shownIcon, null, PositionModifiers.onPositioned(iconModifier, (ComposeCallback) iconCallback), iconColor, composerImpl, 48, 0);
            Spacers.spacer(composerImpl, ModifierDefaults.height(modifierCompanion, 4.0F));
            ProtocolState labelStyle = ((TypeScale) composerImpl.consume(TypographyHolder.local)).labelSmall;
            // Weight switches at once with selected while the color follows the animated progress;
            // labelBits passes the label's change bits on to the text call.
            Texts.text(label, null, textColor, 0L, selected ? TextWeight.SelectedWeight : TextWeight.DefaultWeight, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, labelStyle, composerImpl, labelBits, 24960,
                    109498);
            // Closes the column node and then the box node, the reverse of the order they were
            // started.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Skip path: nothing is emitted and the group's previous content is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        // A null result means there is no scope to restart; otherwise the updater captures every
        // argument and the original $changed so this item can be rerun by itself.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TabItemUpdater(label, icon, accentColor, selected, onIconPositioned, role, modifier, onClick, $changed);
        }
    }

    /** Bottom bar variant: a full-width surface holding one slot per tab plus the scan action. */
    public static final void ChatTabContent(ChatTab selectedTab, ComposeCallback onTabClick, Provider2 onScanNetwork, Modifier2 modifier, ComposerBase composerBase, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        composerImpl.startRestartGroup(-1191550306);
        // selectedTab is compared by ordinal, and the two callbacks by instance; OR-ing 0xc00
        // fills the modifier slot so the modifier is never compared.
        int dirty = $changed | (composerImpl.changedInt(selectedTab.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onTabClick) ? 32 : 16) | (composerImpl.changedInstance(onScanNetwork) ? 256 : 128) | 0xc00;
        Modifier2 modifier2;
        // 0x493 keeps bit 0 and the unchanged bits 2, 16, 128 and 1024, which sum to 1170; bit
        // 1024 is always set by 0xc00, so whether the body runs depends only on the three compared
        // arguments and bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorScheme colorScheme = (ColorScheme) composerImpl.consume(ColorSchemeFactory.local);
            CanvasState canvasState = (CanvasState) composerImpl.consume(CompositionLocals.density);
            ChatController chatController = (ChatController) composerImpl.consume(CompositionLocals.chatController);
            ScaleSource tabs = ChatTab.entries;
            // One slot per tab plus one extra, for example four entries give 5.
            int slotCount = tabs.count() + 1;
            // The selected tab's accent icon color is resolved here and passed into the surface
            // content with the other values it uses.
            long accentColor = selectedTab.accent.iconColor(composerImpl);
            long surfaceColor = colorScheme.surface;
            long contentColor = ContentColors.contentColor(composerImpl);
            // The content lambda is built with a constant key and captures all its inputs, so it
            // draws from the values read above.
            ShadowedSurfaceKt.surface(ModifierDefaults.FillMaxWidth, null, false, ComposableLambda.lambda(1155013384, new BottomBarContent(slotCount, tabs, selectedTab, surfaceColor, contentColor, canvasState, accentColor, colorScheme, chatController, onScanNetwork, onTabClick), composerImpl), composerImpl, 3072,
                    6);
            // After a full run the restart receives the companion modifier; after a skip it
            // receives the caller's modifier unchanged.
            modifier2 = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TabBarUpdater(selectedTab, onTabClick, onScanNetwork, modifier2, $changed, (byte) 1);
        }
    }

    /** Side rail variant: header, one section per tab, the scan action and an animated indicator at the start edge. */
    public static final void TabRow(ChatTab selectedTab, ComposeCallback onTabClick, Provider2 onScanNetwork, Modifier2 modifier, ComposerBase composerBase, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        composerImpl.startRestartGroup(1851255610);
        // Unlike ChatTabContent, selectedTab may be null here and is compared as ordinal -1 in
        // that case.
        int dirty = $changed | (composerImpl.changedInt(selectedTab == null ? -1 : selectedTab.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onTabClick) ? 32 : 16) | (composerImpl.changedInstance(onScanNetwork) ? 256 : 128)
                | 0xc00;
        Modifier2 modifier2;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorScheme colorScheme = (ColorScheme) composerImpl.consume(ColorSchemeFactory.local);
            CompositionLocalKey densityKey = CompositionLocals.density;
            CanvasState canvasState = (CanvasState) composerImpl.consume(densityKey);
            ChatController chatController = (ChatController) composerImpl.consume(CompositionLocals.chatController);
            ScaleSource tabs = ChatTab.entries;
            AccentPalette selectedAccent;
            if (selectedTab != null) {
                selectedAccent = selectedTab.accent;
            } else {
                selectedAccent = null;
            }
            ColorFormat selectedColor;
            if (selectedAccent == null) {
                // The two branches use different replace-group keys so the slots used by iconColor
                // are kept apart from the empty branch when selectedTab switches between null and
                // a tab.
                composerImpl.startReplaceGroup(-918848831);
                composerImpl.end(false);
                selectedColor = null;
            } else {
                composerImpl.startReplaceGroup(940191040);
                long color = selectedAccent.iconColor(composerImpl);
                composerImpl.end(false);
                selectedColor = new ColorFormat(color);
            }
            long indicatorColor;
            // With no selected tab the indicator falls back to the scheme's primary color.
            if (selectedColor != null) {
                indicatorColor = selectedColor.value;
            } else {
                indicatorColor = colorScheme.primary;
            }
            WeakHashMap insetViews = InsetsHolder.views;
            Insets topInsets = LocalDensity.current(composerImpl).topInsets;
            CanvasState insetDensity = (CanvasState) composerImpl.consume(densityKey);
            // The top inset is read in pixels through the density and converted to dp so it can be
            // added to the dp layout values.
            float topInset = insetDensity.toDp(topInsets.top(insetDensity));
            // Any negative index passes null to rememberOffset instead of a position. For index 2
            // with a 24 top inset the target is 2.5 × 72 + 24 + 96 = 300, converted to pixels by
            // toPx.
            int selectedIndex = tabs.indexOf(selectedTab);
            // Indicator target: middle of the selected item, below the top inset and the 96dp header
            OffsetState indicatorOffset = ShapeUtils.rememberOffset(selectedIndex >= 0 ? Float.valueOf(canvasState.toPx((selectedIndex + 0.5F) * TabItemSpacing + (topInset + 96.0F))) : null, composerImpl);
            FillModifier fillMaxHeight = ModifierDefaults.FillMaxHeight;
            // The outer rail box fills the height at TabRowHeightPadded (98) wide, and the edge
            // indicator at the start edge is attached to it using the animated offset state.
            Modifier2 railModifier = ModifierDefaults.width(fillMaxHeight, TabRowHeightPadded);
            long surfaceColor = colorScheme.surface;
            long contentColor = ContentColors.contentColor(composerImpl);
            Modifier2 indicatorModifier = ShapeUtils.edgeIndicator(railModifier, HorizontalPlacement.Start, surfaceColor, contentColor, indicatorOffset, 10.0F, 48);
            MeasurePolicy railPolicy = LayoutUtils.boxPolicy(Alignments.TopStart, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeComposed(composerImpl, indicatorModifier);
            ComposeNodes.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = ListFactory.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            SettingsDialogContent setPolicy = EmptyMarker.SetMeasurePolicy;
            ComposerHelpers.set(composerImpl, setPolicy, railPolicy);
            SettingsDialogContent setLocalMap = EmptyMarker.SetLocalMap;
            ComposerHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            SettingsDialogContent setKeyHash = EmptyMarker.SetKeyHash;
            ComposerHelpers.set(composerImpl, setKeyHash, keyHashValue);
            ComposerHelpers.commitKeyHash(composerImpl);
            SettingsDialogContent setModifier = EmptyMarker.SetModifier;
            ComposerHelpers.set(composerImpl, setModifier, materialized);
            Modifier2 columnWidth = ModifierDefaults.width(fillMaxHeight, TabRowHeight);
            // The drawer is rebuilt when the offset state instance or the indicator color changes;
            // the non-short-circuit | makes both checks run on every pass, so the same sequence of
            // comparisons happens each time.
            boolean drawerChanged = composerImpl.changedInstance(indicatorOffset) | composerImpl.changedLong(indicatorColor);
            Object drawer = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (drawerChanged || drawer == empty) {
                drawer = new IndicatorDrawer(indicatorOffset, indicatorColor, (byte) 1);
                composerImpl.updateRememberedValue(drawer);
            }
            // The indicator drawer paints behind the 92-wide inner column.
            Modifier2 columnModifier = DrawModifiers.drawBehind(columnWidth, (ComposeCallback) drawer);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutCollections.ArrangeTop, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.materializeComposed(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(composerImpl, setPolicy, columnPolicy);
            ComposerHelpers.set(composerImpl, setLocalMap, columnLocalMap);
            StringUtils.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerHelpers.set(composerImpl, setModifier, columnMaterialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // A spacer the height of the top inset comes first, then the 96-high header box; these
            // are the two terms the indicator formula adds before the first item.
            Spacers.spacer(composerImpl, ModifierDefaults.height(modifierCompanion, topInset));
            Modifier2 headerModifier = ModifierDefaults.height(modifierCompanion, 96.0F);
            MeasurePolicy headerPolicy = LayoutUtils.boxPolicy(Alignments.Center, false);
            int headerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope headerLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 headerMaterialized = ModifierUtils.materializeComposed(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(composerImpl, setPolicy, headerPolicy);
            ComposerHelpers.set(composerImpl, setLocalMap, headerLocalMap);
            StringUtils.updateKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerHelpers.set(composerImpl, setModifier, headerMaterialized);
            Header(composerImpl, 0);
            composerImpl.end(true);
            // The replace group wraps the whole loop so the per-tab remembered values stay inside
            // one group.
            composerImpl.startReplaceGroup(-570048712);
            EntryIterator iterator = new EntryIterator(tabs, (byte) 0);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow; the helper is called, and
                // throw null makes sure the loop never continues with that value.
                if (index < 0) {
                    LayoutCollections.throwIndexOverflow();
                    throw null;
                }
                ChatTab tab = (ChatTab) next;
                String title = tab.title;
                Icon icon = (Icon) tab.iconFactory.invoke();
                AccentPalette accent = tab.accent;
                // Only the tab identical to selectedTab is marked selected, so with a null
                // selectedTab none is.
                boolean isSelected = tab == selectedTab;
                // IndicatorTarget depends on the same inputs as the indicator formula (offset
                // state, density, top inset, index) and is handed to Section as its
                // icon-positioned callback.
                boolean targetChanged = composerImpl.changedInstance(indicatorOffset) | composerImpl.changed(canvasState) | composerImpl.changedFloat(topInset) | composerImpl.changedInt(index);
                Object target = composerImpl.rememberedValue();
                if (targetChanged || target == empty) {
                    target = new IndicatorTarget(indicatorOffset, index, canvasState, topInset, (byte) 1);
                    composerImpl.updateRememberedValue(target);
                }
                // The click action is rebuilt when the tab's ordinal, selectedTab (slot bits 0xe
                // == 4), the controller or onTabClick (bits 0x70 == 32) change, since it captures
                // the clicked tab, the current selection and both receivers.
                boolean clickChanged = composerImpl.changedInt(tab.ordinal()) | (dirty & 0xe) == 4 | composerImpl.changedInstance(chatController) | (dirty & 0x70) == 32;
                Object clickAction = composerImpl.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    TabSelectAction action = new TabSelectAction(tab, selectedTab, chatController, onTabClick, (byte) 0);
                    composerImpl.updateRememberedValue(action);
                    clickAction = action;
                }
                // Passing 0 for $changed leaves every slot clear, so Section compares all of its
                // arguments itself.
                Section(title, icon, accent, isSelected, (Provider2) target, (Provider2) clickAction, composerImpl, 0);
                index = nextIndex;
            }
            composerImpl.end(false);
            // The weight spacer takes the column's leftover height, pushing the scan entry and the
            // bottom spacers to the end of the rail.
            Spacers.spacer(composerImpl, new WeightModifier(1.0F, true));
            LinkedHashMap iconCache = IconVariants.cache;
            Icon scanIcon = NetworkIcons.scan();
            // The scan entry uses the scan icon with the Slate accent and is never marked
            // selected.
            AccentPalette scanAccent = AccentPalette.Slate;
            Object scanTarget = composerImpl.rememberedValue();
            // Its positioned callback is a no-op with no inputs, so it is created once and the
            // indicator is never aimed at this entry.
            if (scanTarget == empty) {
                scanTarget = new NoOpAction((byte) 2);
                composerImpl.updateRememberedValue(scanTarget);
            }
            // The scan action is rebuilt when the controller changes or onScanNetwork reported
            // changed ((dirty & 0x380) == 256).
            boolean scanChanged = composerImpl.changedInstance(chatController) | (dirty & 0x380) == 256;
            Object scanAction = composerImpl.rememberedValue();
            if (scanChanged || scanAction == empty) {
                scanAction = new ScanAction(chatController, onScanNetwork, (byte) 1);
                composerImpl.updateRememberedValue(scanAction);
            }
            // 28038 = 6 + 0x180 + 0xc00 + 0x6000 fills the title, accent, selected and
            // onIconPositioned slots, so Section skips those comparisons and only compares icon
            // and onClick.
            Section("Escanear", scanIcon, scanAccent, false, (Provider2) scanTarget, (Provider2) scanAction, composerImpl, 28038);
            Spacers.spacer(composerImpl, ModifierDefaults.height(modifierCompanion, 12.0F));
            // The column ends with 12 of space and a spacer sized by the system bars' padding.
            Spacers.spacer(composerImpl, InsetsPadding.systemBarsPadding(modifierCompanion));
            // Closes the inner column and then the outer rail box.
            composerImpl.end(true);
            composerImpl.end(true);
            modifier2 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TabBarUpdater(selectedTab, onTabClick, onScanNetwork, modifier2, $changed, (byte) 0);
        }
    }

    /** App logo on a rounded gradient tile. */
    public static final void Header(ComposerBase composerBase, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        composerImpl.startRestartGroup(-885467686);
        if (composerImpl.shouldExecute($changed & 1, $changed != 0)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The logo is stacked in three layers, 48, 42 and 36 wide, each 3 in from the one
            // around it ((48 - 42) / 2 = 3), with corner radii 15, 12 and 9 shrinking by 3 at each
            // step.
            Modifier2 clipped = ClipModifiers.clip(ModifierDefaults.size(modifierCompanion, 48.0F), CornerSizeFactory.rounded(15.0F));
            CompositionLocalKey contentColorKey = ContentColors.local;
            ColorFormat[] gradientColors = new ColorFormat[2];
            CompositionLocalKey colorSchemeKey = ColorSchemeFactory.local;
            // The gradient runs between the scheme's primary and secondary colors, each read
            // through its own consume call.
            long primary = ((ColorScheme) composerImpl.consume(colorSchemeKey)).primary;
            gradientColors[0] = new ColorFormat(primary);
            long secondary = ((ColorScheme) composerImpl.consume(colorSchemeKey)).secondary;
            gradientColors[1] = new ColorFormat(secondary);
            List colors = LayoutCollections.listOf(gradientColors);
            GradientBrush brush = new GradientBrush(colors, null, 0L, 9187343241974906880L, 0);
            Modifier2 outerModifier = clipped.then(new BackgroundModifier(0L, brush, ShapeConstants.Rectangle, 1));
            EmptySpacer center = Alignments.Center;
            MeasurePolicy outerPolicy = LayoutUtils.boxPolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeComposed(composerImpl, outerModifier);
            ComposeNodes.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = ListFactory.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            SettingsDialogContent setPolicy = EmptyMarker.SetMeasurePolicy;
            ComposerHelpers.set(composerImpl, setPolicy, outerPolicy);
            SettingsDialogContent setLocalMap = EmptyMarker.SetLocalMap;
            ComposerHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            SettingsDialogContent setKeyHash = EmptyMarker.SetKeyHash;
            ComposerHelpers.set(composerImpl, setKeyHash, keyHashValue);
            ComposerHelpers.commitKeyHash(composerImpl);
            SettingsDialogContent setModifier = EmptyMarker.SetModifier;
            ComposerHelpers.set(composerImpl, setModifier, materialized);
            // The inner 42 tile is filled with the Backdrop color, leaving a 3-wide gradient rim
            // on each side of the outer tile.
            Modifier2 innerModifier = ColorConverter.background(ClipModifiers.clip(ModifierDefaults.size(modifierCompanion, 42.0F), CornerSizeFactory.rounded(12.0F)), ColorFormat.Backdrop, ShapeConstants.Rectangle);
            MeasurePolicy innerPolicy = LayoutUtils.boxPolicy(center, false);
            int innerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope innerLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 innerMaterialized = ModifierUtils.materializeComposed(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(composerImpl, setPolicy, innerPolicy);
            ComposerHelpers.set(composerImpl, setLocalMap, innerLocalMap);
            StringUtils.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerHelpers.set(composerImpl, setModifier, innerMaterialized);
            Images.image(Painters.painter((ImageResource) AppResources.logo.getValue(), composerImpl), "Neo Mamb\u00ed Mesh Chat", ClipModifiers.clip(ModifierDefaults.size(modifierCompanion, 36.0F), CornerSizeFactory.rounded(9.0F)),
                    null, null, 0.0F, null, composerImpl, ImagePainter.$stable | 0x30, 120);
            // Closes the inner tile and then the outer tile.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Header takes no arguments, so its updater captures only $changed.
            scopeUpdate.updateBlock = new HeaderUpdater($changed, (byte) 4);
        }
    }

    /** Rail item: tinted icon pill above a label; the pill background fades in with selection. */
    public static final void Section(String title, Icon icon, AccentPalette accent, boolean selected, Provider2 onIconPositioned, Provider2 onClick, ComposerBase composerBase, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        composerImpl.startRestartGroup(-224042021);
        // Unlike TabItem, accent, selected and onIconPositioned are compared only when the caller
        // left their slot clear, and accent is compared by ordinal; icon and onClick are compared
        // on every call.
        int dirty = (($changed & 6) == 0 ? (composerImpl.changed(title) ? 4 : 2) | $changed : $changed) | (composerImpl.changed(icon) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.changedInt(accent.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 2048 : 1024;
        }
        int dirty2 = (($changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onIconPositioned) ? 16384 : 8192) : dirty) | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the unchanged bits of the six slots, and
        // 2+16+128+1024+8192+65536 = 74898, so the body runs unless every argument reported
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            ColorScheme colorScheme = (ColorScheme) composerImpl.consume(ColorSchemeFactory.local);
            float target = selected ? 1.0F : 0.0F;
            ValueState progress = AnimatedValues.animateFloat(target, TweenSpecs.tween(220, null, 6), "secci\u00f3n", composerImpl, 3120, 20);
            long inactiveColor = colorScheme.onSurfaceVariant;
            // The icon color blends from onSurfaceVariant toward the accent's icon color as
            // progress rises.
            long accentColor = accent.iconColor(composerImpl);
            long iconColor = ColorConverter.lerp(((Number) progress.getValue()).floatValue(), inactiveColor, accentColor);
            long inactiveTextColor = colorScheme.onSurfaceVariant;
            long activeTextColor = colorScheme.onSurface;
            long textColor = ColorConverter.lerp(((Number) progress.getValue()).floatValue(), inactiveTextColor, activeTextColor);
            // Each item fills the width and is TabItemSpacing (72) tall, matching the step in
            // TabRow's indicator formula.
            Modifier2 itemModifier = ModifierDefaults.height(ModifierDefaults.FillMaxWidth, TabItemSpacing);
            int titleBits = dirty2 & 0xe;
            // The semantics are rebuilt only when the title or selected slot reports changed, or
            // on first composition.
            int semanticsChanged = (titleBits == 4 ? 1 : 0) | ((dirty2 & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (semanticsChanged != 0 || semantics == empty) {
                semantics = new SelectedSemantics((byte) 0, title, selected);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier2 semanticModifier = TextUtils3.semantics(itemModifier, false, (ComposeCallback) semantics);
            Object interactionSource = composerImpl.rememberedValue();
            if (interactionSource == empty) {
                interactionSource = new InteractionTracker();
                composerImpl.updateRememberedValue(interactionSource);
            }
            // The constant 4 is passed to VaultGridList1 here, where TabItem passes its role
            // argument.
            Modifier2 clickableModifier = ComposableLambda.clickable(semanticModifier, (InteractionTracker) interactionSource, null, false, new VaultGridList1(4), onClick, 12);
            EmptySpacer center = Alignments.Center;
            MeasurePolicy boxPolicy = LayoutUtils.boxPolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeComposed(composerImpl, clickableModifier);
            ComposeNodes.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = ListFactory.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            SettingsDialogContent setPolicy = EmptyMarker.SetMeasurePolicy;
            ComposerHelpers.set(composerImpl, setPolicy, boxPolicy);
            SettingsDialogContent setLocalMap = EmptyMarker.SetLocalMap;
            ComposerHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            SettingsDialogContent setKeyHash = EmptyMarker.SetKeyHash;
            ComposerHelpers.set(composerImpl, setKeyHash, keyHashValue);
            ComposerHelpers.commitKeyHash(composerImpl);
            SettingsDialogContent setModifier = EmptyMarker.SetModifier;
            ComposerHelpers.set(composerImpl, setModifier, materialized);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // Unlike TabItem's column, this one centers its children vertically inside the item
            // box.
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutCollections.ArrangeCenter, centerHorizontally, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope columnLocalMap = composerImpl.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 columnMaterialized = ModifierUtils.materializeComposed(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(composerImpl, setPolicy, columnPolicy);
            ComposerHelpers.set(composerImpl, setLocalMap, columnLocalMap);
            StringUtils.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerHelpers.set(composerImpl, setModifier, columnMaterialized);
            Modifier2 pillSize = ModifierDefaults.dimensions(modifierCompanion, 44.0F, 30.0F);
            int callbackChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
            Object iconCallback = composerImpl.rememberedValue();
            if (callbackChanged != 0 || iconCallback == empty) {
                iconCallback = new IconCallback(onIconPositioned, (byte) 2);
                composerImpl.updateRememberedValue(iconCallback);
            }
            // The positioning callback sits on the 44 × 30 pill before the clip, so TabRow's
            // IndicatorTarget receives the pill's bounds.
            Modifier2 pillShape = ClipModifiers.clip(PositionModifiers.onPositioned(pillSize, (ComposeCallback) iconCallback), CornerSizeFactory.rounded(15.0F));
            long pillColor = accent.backgroundColor(composerImpl);
            // The pill's alpha is the accent background's own alpha scaled by progress, so with an
            // alpha of 0.4 the pill is transparent when unselected, 0.2 halfway through and 0.4
            // when fully selected.
            float pillAlpha = ColorFormat.alpha(accent.backgroundColor(composerImpl));
            Modifier2 pillModifier = ColorConverter.background(pillShape, ColorFormat.withAlpha(pillColor, ((Number) progress.getValue()).floatValue() * pillAlpha), ShapeConstants.Rectangle);
            MeasurePolicy pillPolicy = LayoutUtils.boxPolicy(center, false);
            int pillKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionScope pillLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 pillMaterialized = ModifierUtils.materializeComposed(composerImpl, pillModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(composerImpl, setPolicy, pillPolicy);
            ComposerHelpers.set(composerImpl, setLocalMap, pillLocalMap);
            StringUtils.updateKeyHash(pillKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerHelpers.set(composerImpl, setModifier, pillMaterialized);
            Icon shownIcon;
            if (selected) {
                LinkedHashMap iconCache = IconVariants.cache;
                shownIcon = IconVariants.filled(icon, true);
            } else {
                shownIcon = icon;
            }
            IconView.draw(shownIcon, null, ModifierDefaults.size(modifierCompanion, 24.0F), iconColor, composerImpl, 432, 0);
            // Closes the pill node before the spacer and label, which are children of the column.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, ModifierDefaults.height(modifierCompanion, 4.0F));
            ProtocolState labelStyle = ((TypeScale) composerImpl.consume(TypographyHolder.local)).labelSmall;
            TextWeight weight = selected ? TextWeight.SelectedWeight : TextWeight.DefaultWeight;
            // Weight switches at once with selected while the color follows the animated progress;
            // titleBits carries the title's change bits into the text call.
            Texts.text(title, PaddingModifiers.symmetricPadding(modifierCompanion, 4.0F, 0.0F, 2), textColor, 0L, weight, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, labelStyle, composerImpl, titleBits | 0x30,
                    24960, 109496);
            // Closes the column node and then the item box.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The updater captures every argument and the original $changed so this Section can be
            // rerun by itself.
            scopeUpdate.updateBlock = new SectionUpdater(title, icon, accent, selected, onIconPositioned, onClick, $changed);
        }
    }
}
