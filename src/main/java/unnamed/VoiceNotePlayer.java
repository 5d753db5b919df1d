/*
 * Renders one voice-note attachment as a row. The row holds a 44-unit clipped button that toggles
 * playback and shows a play or pause icon, then a weighted area with a fixed title and a label.
 * The label shows position over duration when the state delegate holds timing, and the
 * attachment's formatted file size otherwise. Every layout node is emitted the same way: start a
 * reusable node, create it or reuse it, set measure policy, local scope, key hash and modifier,
 * then close it with endNode.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class VoiceNotePlayer implements Function2 {
    public final Attachment $item;
    public final boolean $isLarge;
    public final boolean $isPlaying;
    public final PlayerShape $playerShape;
    public final CoroutineScope $playerState;
    /**
     * Read through getValue on each run; it may hold null or one of the timing states handled
     * below.
     */
    public final ColorProvider $valueState$delegate;

    public VoiceNotePlayer(CoroutineScope playerState, boolean isPlaying, PlayerShape playerShape, boolean isLarge, Attachment item, ColorProvider valueState) {
        this.$playerState = playerState;
        this.$isPlaying = isPlaying;
        this.$playerShape = playerShape;
        this.$isLarge = isLarge;
        this.$item = item;
        this.$valueState$delegate = valueState;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped only when bit 0 is clear and the two low flag bits equal 2; a skip
        // emits nothing below.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            AnnotatedText padded = PaddingModifiers.padding(companion, 10.0f);
            // The row spaces its children 12 units apart and centers them vertically.
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, new ArrangementLambda((byte) 23)), Alignments.CENTER_VERTICALLY, composerImpl, 54);
            // The key hash, the current local scope and the materialized modifier are captured
            // before the node starts, then written into it by the setters below.
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            CompositionScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            AnnotatedText materializeComposed = ModifierUtils.materializeComposed(composerImpl, padded);
            NodeFactory.COMPANION.getClass();
            composerImpl.startReusableNode();
            // When inserting, a new node is created; on later passes the existing node is reused
            // and only the setters update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(ListFactory.SET_NODE);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, EmptyMarker.setMeasurePolicy, rowMeasurePolicy);
            Updater.set(composerImpl, EmptyMarker.setDensity, currentCompositionLocalScope);
            Updater.set(composerImpl, EmptyMarker.setCompositeKeyHash, Integer.valueOf(hashCode));
            Updater.commit(composerImpl);
            Updater.set(composerImpl, EmptyMarker.setModifier, materializeComposed);
            // The button is sized 44, clipped to the default corner shape, and filled with the
            // surface color from the current color scheme.
            AnnotatedText buttonModifier = BorderKt.background(Contracts.clip(SizeModifiers.size(companion, 44.0f), CornerSizeFactory.DEFAULT), ((ColorScheme) composerImpl.consume(ColorSchemeFactory.LocalColorScheme)).surface, ShapeProvider.RECTANGLE);
            CoroutineScope playerState = this.$playerState;
            boolean isPlaying = this.$isPlaying;
            PlayerShape playerShape = this.$playerShape;
            boolean isLarge = this.$isLarge;
            Attachment item = this.$item;
            // Bitwise | rather than || makes every changed call run on each pass, so all five
            // comparisons are recorded. The toggle action is rebuilt when any of them differs or
            // the slot is still EMPTY.
            boolean changed = composerImpl.changedInstance(playerState) | composerImpl.changed(isPlaying) | composerImpl.changedInstance(playerShape) | composerImpl.changed(isLarge) | composerImpl.changed(item);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new PlayToggleAction(playerState, isPlaying, playerShape, isLarge, item);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            AnnotatedText clickable = ComposeSupport.clickable(buttonModifier, false, null, (Provider2) rememberedValue, 15);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.START, false);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            CompositionScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            AnnotatedText materializeComposed2 = ModifierUtils.materializeComposed(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ListFactory.SET_NODE);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, EmptyMarker.setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, EmptyMarker.setDensity, currentCompositionLocalScope2);
            ComposerHashes.setCompositeKey(hashCode2, composerImpl, EmptyMarker.setCompositeKeyHash, composerImpl);
            Updater.set(composerImpl, EmptyMarker.setModifier, materializeComposed2);
            LinkedHashMap linkedHashMap = ConfigStore.map;
            // Icons are built once and cached
            ColorValue colorValue;
            if (isPlaying) {
                colorValue = PlayPauseIcons.pause;
                if (colorValue == null) {
                    colorValue = IconCatalog.registerIcon("Pause", 12, "M7 4 V20 M17 4 V20");
                    PlayPauseIcons.pause = colorValue;
                }
            } else {
                colorValue = PlayPauseIcons.play;
                if (colorValue == null) {
                    colorValue = IconCatalog.registerIcon("Play", 12, "M7 3 L21 12 7 21 Z");
                    PlayPauseIcons.play = colorValue;
                }
            }
            // The accessibility description follows the same flag as the icon, so a playing note
            // is labelled for pausing.
            String contentDescription = isPlaying ? "Pausar" : "Reproducir";
            long iconTint = ((ColorScheme) composerImpl.consume(ColorSchemeFactory.LocalColorScheme)).onSurface;
            IconRenderer.render(colorValue, contentDescription, SizeModifiers.size(companion, 22.0f), iconTint, composerImpl, 384, 0);
            // Closes the button box; the row stays open for the text area.
            composerImpl.endNode(true);
            // Weight 1 with the fill flag true, used as the modifier for the text area.
            WeightElement weightElement = new WeightElement(1.0f, true);
            LayoutPolicy rowPolicy = LayoutPolicies.rowPolicy(BitmaskUtils.TOP, Alignments.CENTER, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compositeKey);
            CompositionScope currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
            AnnotatedText materializeComposed3 = ModifierUtils.materializeComposed(composerImpl, weightElement);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ListFactory.SET_NODE);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, EmptyMarker.setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, EmptyMarker.setDensity, currentCompositionLocalScope3);
            ComposerHashes.setCompositeKey(hashCode3, composerImpl, EmptyMarker.setCompositeKeyHash, composerImpl);
            Updater.set(composerImpl, EmptyMarker.setModifier, materializeComposed3);
            ProtocolState titleStyle = ((Typography) composerImpl.consume(LocalTypography.LOCAL)).titleStyle;
            FontFamily fontFamily = FontFamily.DEFAULT;
            // Fixed title drawn in onSurfaceVariant with the typography's title style.
            StepRunner.text("Nota de voz", null, ((ColorScheme) composerImpl.consume(ColorSchemeFactory.LocalColorScheme)).onSurfaceVariant, 0L, fontFamily, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 131002);
            PlaybackTimes value = (PlaybackTimes) this.$valueState$delegate.getValue();
            String progress = null;
            // A null state, or one of neither timing type, leaves progress null, so the label
            // falls back to the file size.
            if (value != null) {
                ByteArrayPair times = null;
                // Both timing types supply position and duration in the same order, so one
                // formatting path serves both.
                if (value instanceof TimesKnown) {
                    TimesKnown timesKnown = (TimesKnown) value;
                    times = new ByteArrayPair(timesKnown.position, timesKnown.duration);
                } else if (value instanceof TimesPartial) {
                    TimesPartial timesPartial = (TimesPartial) value;
                    times = new ByteArrayPair(timesPartial.position, timesPartial.duration);
                }
                if (times != null) {
                    // "m:ss / m:ss" from milliseconds
                    long longValue = ((Number) times.first).longValue();
                    long longValue2 = ((Number) times.second).longValue();
                    // Division truncates, and minutes are neither capped nor padded. Position
                    // 75,999 ms and duration 3,725,000 ms give minutes 1 and 62 with seconds 15
                    // and 5, and the seconds are then padded to two characters.
                    int seconds = (int) (longValue / 1000L);
                    int totalSeconds = (int) (longValue2 / 1000L);
                    int minutes = seconds / 60;
                    String paddedSeconds = TextUtils2.padStart(2, String.valueOf(seconds % 60));
                    int totalMinutes = totalSeconds / 60;
                    String paddedTotalSeconds = TextUtils2.padStart(2, String.valueOf(totalSeconds % 60));
                    progress = ComposerHashes.appendToString(new StringBuilder().append(minutes).append(":").append(paddedSeconds).append(" / ").append(totalMinutes), ":", paddedTotalSeconds);
                }
            }
            String label = progress == null ? MessageUi.formatFileSize(item.size) : progress;
            ProtocolState captionStyle = ((Typography) composerImpl.consume(LocalTypography.LOCAL)).captionStyle;
            StepRunner.text(label, null, ((ColorScheme) composerImpl.consume(ColorSchemeFactory.LocalColorScheme)).outline, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
            // These two endNode calls close the text area and then the outer row, matching the
            // three nodes started above.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returns the unit instance whether the body ran or was skipped.
        return Unit2.INSTANCE;
    }
}
