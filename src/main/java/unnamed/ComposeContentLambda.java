/*
 * Runs one of nine behaviours, chosen by kind, and casts the captured content and scope and the
 * three invoke arguments to the types that behaviour expects. Kinds 0 and 1 build scrolling detail
 * screens for a peer profile and for node statistics. Kind 2 refills a remembered item holder and
 * renders it, kind 3 adds a help action on the chats tab only, and kinds 5 and 6 hand off to
 * settings rows. Kind 4 and the default branch return modifiers built from remembered state. Kind
 * 7 is not composable: it resolves a typeface and applies it to a span range. Each composable
 * branch reads remembered slots in a fixed order, so adding, removing or reordering a
 * rememberedValue call changes which slot every later read gets.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.LinkedHashMap;

public final class ComposeContentLambda implements TriFunction {
    /**
     * Selects the branch in invoke. Values 0 to 7 each have their own case, and any other value
     * runs the default pointer-input branch.
     */
    public final byte kind;
    /**
     * First captured value, whose type depends on kind: PeerDetails for 0, NodeStats for 1, a
     * Spannable for 7, AppState for the default branch.
     */
    public final Object content;
    /**
     * Second captured value, cast per kind: a ColorProvider for 0 and 1, a FontHolder for 7, a
     * ChatRepository for the default branch.
     */
    public final Object scope;

    public ComposeContentLambda(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.content = obj;
        this.scope = obj2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        byte kind = this.kind;
        ModelProvider modelProvider = LayoutNodes.nodeConstructor;
        ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
        // Sentinel that rememberedValue returns for a slot never written. Every remember step
        // below compares against it by identity, then creates and stores the value.
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object scope = this.scope;
        Object content = this.content;
        // Zero. It is used only as the slant in kind 7 when the font spec gives none.
        int i = 0;
        switch (kind) {
            case 0:
                {
                    // Kind 0 is the peer profile screen. Content is the peer, and scope is the
                    // state handed to the bottom button's action.
                    PeerDetails peer = (PeerDetails) content;
                    String nickname = peer.nickname;
                    ColorProvider sheetState = (ColorProvider) scope;
                    ContentPadding padding = (ContentPadding) object;
                    ComposerHandle handle = (ComposerHandle) object2;
                    int flags = (Integer) object3;
                    // getClass throws NullPointerException when padding is null, so a missing
                    // padding fails before any composition work.
                    padding.getClass();
                    // Bits 2 and 4 tell whether the caller already knows padding is unchanged or
                    // changed. When neither is set, the composer compares padding itself and
                    // records 4 for changed or 2 for same.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) handle).changed(padding) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 1, 2 and 16, and changed is false only for the exact
                    // pattern 18. For example, incoming flags 16 with an unchanged padding become
                    // 18, so changed is false. Incoming 0 with a changed padding become 4, and 4 &
                    // 0x13 = 4, so changed is true.
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) handle;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd
                    // instead of emitting anything.
                    if (composer.shouldExecute(skipBit, changed)) {
                        // Modifier chain, innermost first: fill the space, apply the scaffold
                        // padding, wrap with imeAware, scroll vertically with a remembered scroll
                        // state, then pad 16 on both axes.
                        AnnotatedText screenModifier = SizeModifiers.paddingSymmetric(Layouts.scrollVertically(ToolbarWidgets.imeAware(SizeModifiers.padding(Spacers.fillAll, padding)), Layouts.rememberScroll(composer), true), 16.0F, 16.0F);
                        Diagnostics spacingAlignment = new Diagnostics((byte) 23);
                        // Column measure policy with horizontally centred children. The key hash,
                        // locals and materialized modifier are read before the node group opens,
                        // so they belong to this position.
                        ColumnPolicy columnPolicy = Memo.column(new RoundedShape(16.0F, spacingAlignment), Alignments.horizontalCenter, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        AnnotatedText columnModifier = ModifierUtils.materialize(composer, screenModifier);
                        Shapes.companion.getClass();
                        // Node sequence used for every layout in this branch. It opens a
                        // replaceable group, creates the node on first insertion or reuses the
                        // existing one, then pushes measure policy, locals, key hash and modifier
                        // through the setters. A matching endGroup(true) closes the node.
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(modelProvider);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter policySetter = EmptyMarker.measurePolicySetter;
                        NodeUpdater.update(composer, policySetter, columnPolicy);
                        NodeSetter localsSetter = EmptyMarker.localsSetter;
                        NodeUpdater.update(composer, localsSetter, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter keyHashSetter = EmptyMarker.keyHashSetter;
                        NodeUpdater.update(composer, keyHashSetter, keyHashValue);
                        NodeUpdater.prepare(composer);
                        NodeSetter modifierSetter = EmptyMarker.modifierSetter;
                        NodeUpdater.update(composer, modifierSetter, columnModifier);
                        AnnotatedText fillModifier = Spacers.fillWidth;
                        HorizontalAlign startAlign = Alignments.horizontalStart;
                        // Header column that fills the width and stacks avatar, name and status
                        // from the top, aligned to the start.
                        ColumnPolicy headerPolicy = Memo.column(ColumnDefaults.topArrangement, startAlign, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                        AnnotatedText headerModifier = ModifierUtils.materialize(composer, fillModifier);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(modelProvider);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, policySetter, headerPolicy);
                        NodeUpdater.update(composer, localsSetter, headerLocals);
                        NodeHelpers.applyKeyHash(headerKeyHash, composer, keyHashSetter, composer);
                        NodeUpdater.update(composer, modifierSetter, headerModifier);
                        // Box holding the avatar and, when online, the status dot emitted after
                        // it.
                        BoxMeasure avatarPolicy = BoxHelper.boxPolicy(Alignments.boxStart, false);
                        int avatarKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap avatarLocals = composer.currentCompositionLocalMap();
                        AnnotatedText avatarModifier = ModifierUtils.materialize(composer, modifierCompanion);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(modelProvider);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, policySetter, avatarPolicy);
                        NodeUpdater.update(composer, localsSetter, avatarLocals);
                        NodeHelpers.applyKeyHash(avatarKeyHash, composer, keyHashSetter, composer);
                        NodeUpdater.update(composer, modifierSetter, avatarModifier);
                        String peerId = peer.peerId;
                        boolean online = peer.online;
                        // Avatar at size 112, built from the peer id, nickname and avatar style.
                        AvatarViews.avatar(peerId, nickname, 112.0F, null, peer.avatarStyle, composer, 384, 8);
                        if (online) {
                            // Each side of the online check opens its own keyed replace group, and
                            // the offline side's group is empty. The two states therefore occupy
                            // different groups instead of sharing slots.
                            composer.startReplaceGroup(1903408470);
                            AnnotatedText dotSize = Spacers.size(modifierCompanion, 24.0F);
                            CornerShape circle = CornerSizeFactory.circle;
                            AnnotatedText clippedDot = Contracts.clipTo(dotSize, circle);
                            long ringColor = ((ColorPalette) composer.consume(PaletteLocals.current)).surfaceTone;
                            ShapeSpec rectangle = PlainShapes.rectangle;
                            // Outer dot: a 24-unit circle filled with the surface tone and padded
                            // by 3. That leaves 24 − 2·3 = 18 units, the size of the inner circle
                            // drawn inside it.
                            AnnotatedText ringModifier = SizeModifiers.paddingAll(ColorConverter.background(clippedDot, ringColor, rectangle), 3.0F);
                            BoxMeasure dotPolicy = BoxHelper.boxPolicy(Alignments.boxCenter, false);
                            int dotKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap dotLocals = composer.currentCompositionLocalMap();
                            AnnotatedText dotModifier = ModifierUtils.materialize(composer, ringModifier);
                            composer.startReplaceableGroup();
                            if (composer.inserting) {
                                composer.createNode(modelProvider);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.update(composer, policySetter, dotPolicy);
                            NodeUpdater.update(composer, localsSetter, dotLocals);
                            NodeHelpers.applyKeyHash(dotKeyHash, composer, keyHashSetter, composer);
                            NodeUpdater.update(composer, modifierSetter, dotModifier);
                            BoxHelper.box(ColorConverter.background(Contracts.clipTo(Spacers.size(modifierCompanion, 18.0F), circle), ColorConverter.fromArgb(4281648985L), rectangle), composer, 0);
                            // The first endGroup(true) closes the dot box node, and the second
                            // closes replace group 1903408470.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1904046574);
                            composer.endGroup(false);
                        }
                        // Closes the avatar box node.
                        composer.endGroup(true);
                        Spacing.spacer(composer, Spacers.height(modifierCompanion, 12.0F));
                        LocalKey typeLocal = TypeLocals.current;
                        TextStyleSpec titleStyle = ((TypeScale) composer.consume(typeLocal)).titleStyle;
                        LocalKey paletteLocal = PaletteLocals.current;
                        // Nickname in the title style and the palette's content tone.
                        TextRunner.text(nickname, null, ((ColorPalette) composer.consume(paletteLocal)).contentTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                131066);
                        // Status label chosen by online. Its colour below is the accent tone when
                        // online and the muted tone otherwise, each read inside its own keyed
                        // group.
                        String status = online ? "En l\u00ednea" : "Sin conexi\u00f3n";
                        TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typeLocal)).bodyStyle;
                        long statusColor;
                        if (online) {
                            composer.startReplaceGroup(-102997163);
                            statusColor = ((ColorPalette) composer.consume(paletteLocal)).accentTone;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-102995010);
                            statusColor = ((ColorPalette) composer.consume(paletteLocal)).mutedTone;
                            composer.endGroup(false);
                        }
                        TextRunner.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // Closes the header column. The sections and button that follow are
                        // children of the outer column.
                        composer.endGroup(true);
                        // Three sections in fixed order, each built from a PeerSectionContent over
                        // the same peer. Its byte 0, 1 or 2 follows the heading order, and each is
                        // remembered under a distinct lambda key.
                        PeerSections.section("Huella criptogr\u00e1fica", LambdaStore.rememberLambda(1419877441, new PeerSectionContent(peer, (byte) 0), composer), composer, 54);
                        PeerSections.section("Identificadores", LambdaStore.rememberLambda(1502347000, new PeerSectionContent(peer, (byte) 1), composer), composer, 54);
                        PeerSections.section("Historial", LambdaStore.rememberLambda(-2144392839, new PeerSectionContent(peer, (byte) 2), composer), composer, 54);
                        Spacing.spacer(composer, Spacers.height(modifierCompanion, 8.0F));
                        // The ActionRef over sheetState with code 17 is built when the slot is
                        // empty and reused on later passes.
                        Object onClick = composer.rememberedValue();
                        if (onClick == emptyMarker) {
                            onClick = new ActionRef(sheetState, (byte) 17);
                            composer.updateRememberedValue(onClick);
                        }
                        // Full-width button with corners rounded by 14, labelled by
                        // PeerButtonLabel.content.
                        ActionButtons.button((ContentLambda) onClick, fillModifier, false, CornerSizeFactory.rounded(14.0F), null, null, null, PeerButtonLabel.content, composer, 805306422, 500);
                        Spacing.spacer(composer, Spacers.height(modifierCompanion, 32.0F));
                        // Closes the outer column node opened at the top of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 is the node statistics screen. It uses the same outer scroll column
                    // and skip check as kind 0, followed by a muted intro paragraph, stat sections
                    // and a bottom button whose action uses code 26.
                    NodeStats stats = (NodeStats) content;
                    ColorProvider sheetState = (ColorProvider) scope;
                    ContentPadding padding = (ContentPadding) object;
                    ComposerHandle handle = (ComposerHandle) object2;
                    int flags = (Integer) object3;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) handle).changed(padding) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) handle;
                    if (composer.shouldExecute(skipBit, changed)) {
                        AnnotatedText screenModifier = SizeModifiers.paddingSymmetric(Layouts.scrollVertically(ToolbarWidgets.imeAware(SizeModifiers.padding(Spacers.fillAll, padding)), Layouts.rememberScroll(composer), true), 16.0F, 16.0F);
                        Diagnostics spacingAlignment = new Diagnostics((byte) 23);
                        ColumnPolicy columnPolicy = Memo.column(new RoundedShape(16.0F, spacingAlignment), Alignments.horizontalCenter, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        AnnotatedText columnModifier = ModifierUtils.materialize(composer, screenModifier);
                        Shapes.companion.getClass();
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(modelProvider);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, EmptyMarker.measurePolicySetter, columnPolicy);
                        NodeUpdater.update(composer, EmptyMarker.localsSetter, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.update(composer, EmptyMarker.keyHashSetter, keyHashValue);
                        NodeUpdater.prepare(composer);
                        NodeUpdater.update(composer, EmptyMarker.modifierSetter, columnModifier);
                        TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeLocals.current)).bodyStyle;
                        // Intro paragraph in the body style and muted tone.
                        TextRunner.text("Resumen de la actividad de tu nodo en la red mesh desde que comenzaste a usar la app. Tu dispositivo contribuye retransmitiendo paquetes ajenos cuando hay peers intermedios \u2014 esto es lo que hace que la mesh funcione sin servidores.",
                                null, ((ColorPalette) composer.consume(PaletteLocals.current)).mutedTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131066);
                        // StatsSectionContent bytes do not follow display order. Byte 3 is shown
                        // first, then 4 (only when per-chat data exists), then 0, 1 and 2.
                        StatsSections.section("Conexiones ahora", LambdaStore.rememberLambda(869672841, new StatsSectionContent(stats, (byte) 3), composer), composer, 54);
                        // The per-chat section appears only when sentPerChat has entries. The
                        // empty else group keeps a keyed group in that position either way.
                        if (!stats.sentPerChat.isEmpty()) {
                            composer.startReplaceGroup(-239956122);
                            StatsSections.section("Mensajes enviados por chat", LambdaStore.rememberLambda(877818212, new StatsSectionContent(stats, (byte) 4), composer), composer, 54);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-239504452);
                            composer.endGroup(false);
                        }
                        StatsSections.section("Tr\u00e1fico tuyo", LambdaStore.rememberLambda(-1839475392, new StatsSectionContent(stats, (byte) 0), composer), composer, 54);
                        StatsSections.section("Privados cifrados", LambdaStore.rememberLambda(-573404607, new StatsSectionContent(stats, (byte) 1), composer), composer, 54);
                        StatsSections.section("Red", LambdaStore.rememberLambda(692666178, new StatsSectionContent(stats, (byte) 2), composer), composer, 54);
                        Spacing.spacer(composer, Spacers.height(modifierCompanion, 8.0F));
                        Object onClick = composer.rememberedValue();
                        if (onClick == emptyMarker) {
                            onClick = new ActionRef(sheetState, (byte) 26);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionButtons.button((ContentLambda) onClick, Spacers.fillWidth, false, CornerSizeFactory.rounded(14.0F), null, null, null, StatsButtonLabel.content, composer, 805306422, 500);
                        Spacing.spacer(composer, Spacers.height(modifierCompanion, 32.0F));
                        // Closes the outer column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2: content is a function that fills a Holder, and scope is passed to
                    // the holder's render.
                    ContentLambda2 itemsBuilder = (ContentLambda2) content;
                    ScopeBox scopeBox = (ScopeBox) scope;
                    ItemScope itemScope = (ItemScope) object;
                    ComposerHandle handle = (ComposerHandle) object2;
                    int flags = (Integer) object3;
                    // Only bits 1 and 16 are checked here (0x11 = 17). changed is false only when
                    // 16 is set and 1 is clear.
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) handle;
                    if (composer.shouldExecute(skipBit, changed)) {
                        // The Holder is created once per slot and then reused. Clearing its items
                        // before itemsBuilder runs makes each pass start from an empty list.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            remembered = new Holder();
                            composer.updateRememberedValue(remembered);
                        }
                        Holder holder = (Holder) remembered;
                        holder.items.clear();
                        itemsBuilder.invoke(holder);
                        holder.render(scopeBox, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 handles toolbar actions. Only the CHATS tab gets the help icon, whose
                    // click runs the scope lambda.
                    TabKind tabKind = (TabKind) content;
                    ContentLambda ll = (ContentLambda) scope;
                    ActionRowScope actions = (ActionRowScope) object;
                    ComposerHandle handle = (ComposerHandle) object2;
                    int flags = (Integer) object3;
                    actions.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) handle;
                    if (composer.shouldExecute(skipBit, changed)) {
                        if (tabKind == TabKind.CHATS) {
                            composer.startReplaceGroup(-2022350099);
                            LinkedHashMap linkedHashMap = ConfigStore.registry;
                            ToolbarWidgets.iconAction(IconSet.help(), "Ayuda", ll, null, 0L, true, false, 0.0F, 0.0F, composer, 196656);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2022101200);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 returns a modifier rather than the unit value. Content feeds the
                    // remembered value source, and scope turns an offset reader into the modifier.
                    ContentLambda ll = (ContentLambda) content;
                    ContentLambda2 nl = (ContentLambda2) scope;
                    AnnotatedText modifier = (AnnotatedText) object;
                    ComposerHandle handle = (ComposerHandle) object2;
                    ((Integer) object3).getClass();
                    ComposerImpl composer = (ComposerImpl) handle;
                    composer.startReplaceGroup(759876635);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // Lazy2.of wraps the content lambda once. The holder's current value seeds
                        // the animation below.
                        remembered = Lazy2.of(ll);
                        composer.updateRememberedValue(remembered);
                    }
                    ChannelHolder channelHolder = (ChannelHolder) remembered;
                    Object rememberedAnimation = composer.rememberedValue();
                    // The animation starts from the holder's current value. It uses the offset
                    // vector converter and a fixed packed value as its third argument.
                    if (rememberedAnimation == emptyMarker) {
                        BooleanBox value = (BooleanBox) channelHolder.getValue();
                        long packed = value.packed;
                        BooleanBox threshold = new BooleanBox(4333543705419175690L);
                        ValueConverter converter = VectorConverters.offset;
                        rememberedAnimation = new AnimatedHolder(value, converter, threshold, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    AnimatedHolder animation = (AnimatedHolder) rememberedAnimation;
                    boolean animationChanged = composer.changedInstance(animation);
                    Object effect = composer.rememberedValue();
                    // The SuspendTask is rebuilt when the animation instance changes.
                    // Effects.launched receives the constant unit value as its key.
                    if (animationChanged || effect == emptyMarker) {
                        effect = new SuspendTask(channelHolder, animation, null, (byte) 25);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.launched(composer, (SuspendBlock) effect, unit);
                    AnimationStateRef state = animation.state;
                    boolean stateChanged = composer.changed(state);
                    Object reader = composer.rememberedValue();
                    // The OffsetReader wraps the animation state and is rebuilt when that state
                    // changes. nl receives the reader, and its result is the returned modifier.
                    if (stateChanged || reader == emptyMarker) {
                        reader = new OffsetReader(state, (byte) 0);
                        composer.updateRememberedValue(reader);
                    }
                    AnnotatedText mx = (AnnotatedText) nl.invoke((ContentLambda) reader);
                    // Closes replace group 759876635 before returning, so the group is balanced on
                    // every call.
                    composer.endGroup(false);
                    return mx;
                }
            case 5:
                {
                    Provider2 ll = (Provider2) content;
                    Provider2 ll2 = (Provider2) scope;
                    LazyItemScope ready = (LazyItemScope) object;
                    ComposerHandle handle = (ComposerHandle) object2;
                    int intValue = (Integer) object3;
                    ready.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) handle;
                    // Kind 5 hands both captured providers to the settings action row.
                    if (composer.shouldExecute(skipBit, changed)) {
                        SettingsDialogContent.actionRow(ll, ll2, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ThemeModeKind themeModeKind = (ThemeModeKind) content;
                    ContentLambda nl2 = (ContentLambda) scope;
                    LazyItemScope ready = (LazyItemScope) object;
                    ComposerHandle handle = (ComposerHandle) object2;
                    int intValue = (Integer) object3;
                    ready.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) handle;
                    // Kind 6 hands the current theme mode and the scope lambda to the theme
                    // options.
                    if (composer.shouldExecute(skipBit, changed)) {
                        SettingsDialogContent.themeOptions(themeModeKind, nl2, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7: object is the span's font spec, object2 and object3 are the start
                    // and end offsets, and scope supplies the font resolver.
                    Spannable spannable = (Spannable) content;
                    FontHolder fontHolder = (FontHolder) scope;
                    SpanFontSpec fontSpec = (SpanFontSpec) object;
                    int intValue = (Integer) object2;
                    int intValue2 = (Integer) object3;
                    TypefaceFamily family = fontSpec.family;
                    TypefaceWeight requestedWeight = fontSpec.weight;
                    // Before resolving, a missing weight falls back to regular, a missing slant to
                    // 0 and missing synthesis to 65535.
                    TypefaceWeight weight = requestedWeight == null ? TypefaceWeight.regular : requestedWeight;
                    TypefaceSlant slant = fontSpec.slant;
                    int slantValue = slant != null ? slant.value : i;
                    TypefaceSynthesis synthesis = fontSpec.synthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontCache fontCache = (FontCache) fontHolder.resolver;
                    TypefaceResult fontResult = ((TypefaceResolver) fontCache.loader).resolve(family, weight, slantValue, synthesisValue);
                    Typeface typeface;
                    // Only a null result takes this path.
                    if (!(fontResult instanceof TypefaceResult)) {
                        // A new TypefaceEntry linked to the previous head becomes the cache's
                        // lastEntry, and its typeface is used. getClass makes a null typeface fail
                        // here.
                        TypefaceEntry previous = fontCache.lastEntry;
                        Object fallback = (fontCache.lastEntry = new TypefaceEntry(fontResult, previous)).typeface;
                        fallback.getClass();
                        typeface = (Typeface) fallback;
                    } else {
                        Object value = fontResult.value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of the start–end range does not take the typeface.
                    spannable.setSpan(new SpanHelper(typeface, (byte) 1), intValue, intValue2, 33);
                    return unit;
                }
            default:
                {
                    // The default kind returns a pointer-input modifier for the chat repository.
                    // It is backed by a remembered task scope, a mutable holder starting at null
                    // and a state remembered from appState.
                    AppState appState = (AppState) content;
                    ChatRepository chatRepository = (ChatRepository) scope;
                    AnnotatedText modifier = (AnnotatedText) object;
                    ComposerHandle handle = (ComposerHandle) object2;
                    ((Integer) object3).getClass();
                    ComposerImpl composer = (ComposerImpl) handle;
                    composer.startReplaceGroup(-102778667);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = Effects.rememberScope(composer);
                        composer.updateRememberedValue(remembered);
                    }
                    TaskScope taskScope = (TaskScope) remembered;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == emptyMarker) {
                        rememberedState = ValueHolder.mutable(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    ColorProvider colorProvider = (ColorProvider) rememberedState;
                    ColorProvider errorState = ValueHolder.rememberLatest(appState, composer);
                    boolean repositoryChanged = composer.changed(chatRepository);
                    Object binder = composer.rememberedValue();
                    // The StateBinder is rebuilt when the repository changes, and the disposable
                    // effect is keyed on the same repository.
                    if (repositoryChanged || binder == emptyMarker) {
                        binder = new StateBinder(colorProvider, chatRepository, (byte) 12);
                        composer.updateRememberedValue(binder);
                    }
                    Effects.disposable(chatRepository, (ContentLambda2) binder, composer);
                    // The non-short-circuit | runs all three checks on every pass. The handler is
                    // rebuilt when the scope, the repository or errorState differs.
                    boolean changed = composer.changedInstance(taskScope) | composer.changed(chatRepository) | composer.changed(errorState);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == emptyMarker) {
                        handler = new PointerHandler(taskScope, colorProvider, chatRepository, errorState);
                        composer.updateRememberedValue(handler);
                    }
                    // pointerInput is keyed on chatRepository, with the remembered handler.
                    AnnotatedText mx = PointerModifiers.pointerInput(modifierCompanion, chatRepository, (PointerInputEventHandler) handler);
                    composer.endGroup(false);
                    return mx;
                }
        }
    }
}
