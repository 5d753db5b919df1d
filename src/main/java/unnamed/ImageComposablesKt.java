/*
 * Composable UI helpers that track restart groups and argument-change bits themselves, plus a
 * bitmap renderer. BlurredBackground blurs text and adds a background node. DirectionalShadow
 * picks an ascending or descending brush from layout direction and mirroring, then draws through
 * ImageFrame. ImageFrame remembers an ImagePainter keyed on its source and scale strategy. Each
 * composable registers a restart block that calls it again with the same arguments. renderToBitmap
 * draws a shape into a bitmap, canvas and draw scope cached in the static RenderCache, and grows
 * them when the requested size exceeds the cached bitmap.
 */
package unnamed;

public final class ImageComposablesKt {
    public static final void BlurredBackground(final AnnotatedText annotatedText, final Provider2 block, final boolean enabled, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2111672474);
        // Each parameter has a three-bit slot: annotatedText in bits 1-3, block in bits 4-6,
        // enabled in bits 7-9. A changed argument sets 4, 32 or 256 and an unchanged one sets 2,
        // 16 or 128. annotatedText is compared only when the caller left its slot, flags & 6,
        // empty.
        int dirty = ((flags & 6) == 0 ? (true != composerImpl.changed(annotatedText) ? 2 : 4) | flags : flags) | (true != composerImpl.changedInstance(block) ? 16 : 32) | (true != composerImpl.changed(enabled) ? 128 : 256);
        // 147 masks bit 0 and the three slots; the value 146 (2|16|128) means all three are
        // unchanged, making the second argument false so the body can be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            DirectionConfig unusedConfig = DirectionDefaults.defaults;
            // Blurs the text with radius 25 on both axes, then appends a background node carrying
            // block and enabled.
            Box.box(composerImpl, ModifierUtils.append(BlurModifiers.blur(annotatedText, 25.0f, 25.0f), new BackgroundNodeElement((byte) 0, block, enabled)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores every argument so a later recomposition can run this call
            // again unchanged.
            endRestartGroup.block = new BlurredBackgroundUpdate(annotatedText, block, enabled, flags);
        }
    }

    public static final void DirectionalShadow(final ImageSource imageSource, final boolean start, final LayoutDirection direction, final boolean mirrored, long packedValue, final float thickness, final AnnotatedText annotatedText, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-466280168);
        // 8192 always marks packedValue's slot (bits 13-15) as unchanged; start and thickness are
        // never compared here.
        int dirty = flags | (true != composerImpl.changed(imageSource) ? 2 : 4) | (true != composerImpl.changed(direction.ordinal()) ? 128 : 256) | (true != composerImpl.changed(mirrored) ? 1024 : 2048) | 8192 | (true != composerImpl.changed(annotatedText) ? 524288 : 1048576);
        // Recomposition is skipped only when (dirty & 533651) equals 533650; otherwise the body
        // runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 533651) != 533650)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            // With bit 0 of flags set outside a skipping pass, the caller's packedValue is kept;
            // in every other case it is replaced by a fixed default.
            if ((flags & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                defaultsDirty = dirty & ~0xe000;
            } else {
                defaultsDirty = dirty & ~0xe000;
                packedValue = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            DirectionConfig unusedConfig = DirectionDefaults.defaults;
            // With start true the brush ascends for Ltr unmirrored or Rtl mirrored; with start
            // false it ascends in every other case. Example: start true, Rtl, not mirrored gives
            // false and so DESCENDING.
            boolean isAscending = start
                    ? direction == LayoutDirection.Ltr && !mirrored || direction == LayoutDirection.Rtl && mirrored
                    : (direction != LayoutDirection.Ltr || mirrored) && (direction != LayoutDirection.Rtl || !mirrored);
            final Brush ascending = isAscending ? BrushSet.ASCENDING : BrushSet.DESCENDING;
            // Keeps only imageSource's slot; 4 means it changed.
            int sourceBits = defaultsDirty & 14;
            // The non-short-circuit | makes sure changed(isAscending) is always called, so the
            // composer records its value on every pass.
            boolean invalid = (sourceBits == 4) | composerImpl.changed(isAscending);
            Object rememberedValue = composerImpl.rememberedValue();
            // The sentinel means nothing has been remembered yet, as on the first composition.
            if (invalid || rememberedValue == ShapeDefaults.defaultShape) {
                rememberedValue = new ShadowListener(imageSource, start, isAscending);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            AnnotatedText listenedText = AnnotatedTextModifiers.withListener(annotatedText, false, (Provider1) rememberedValue);
            IndicatorStyle indicatorStyle = (IndicatorStyle) composerImpl.consume(CompositionLocals.localIndicatorStyle);
            // sourceBits forwards imageSource's change state, and 384 fills ImageFrame's content
            // slot so it skips comparing the lambda.
            ImageFrame(imageSource, ascending, ComposableLambdaKt.composableLambda(1365123137, new DirectionalShadowContent(indicatorStyle, packedValue, isAscending, listenedText, imageSource), composerImpl), composerImpl, sourceBits | 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DirectionalShadowUpdate(imageSource, start, direction, mirrored, packedValue, thickness, annotatedText, flags);
        }
    }

    public static final void ImageFrame(final ImageSource imageSource, final ScaleStrategy scaleStrategy, final ComposableLambda content, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1090171650);
        int dirty;
        if ((flags & 6) == 0) {
            // Bit 3 of flags asks for the imageSource comparison by instance rather than by value.
            dirty = (((flags & 8) == 0 ? composerImpl.changed(imageSource) : composerImpl.changedInstance(imageSource)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composerImpl.changed(scaleStrategy) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The painter is rebuilt when scaleStrategy changed (slot value 32) or imageSource
            // changed, either as reported by the caller (4) or re-checked when bit 3 is set.
            boolean invalid = (dirty & 112) == 32 | ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.changed(imageSource));
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == ShapeDefaults.defaultShape) {
                rememberedValue = new ImagePainter(scaleStrategy, imageSource);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Shifting left by 3 moves content's slot from bits 7-9 to bits 10-12 (mask 7168), its
            // position in ImageContent.image's parameters.
            ImageContent.image((ImagePainter) rememberedValue, null, new ImageOptions(0, false, false), content, composerImpl, ((dirty << 3) & 7168) | 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ImageFrameUpdate(imageSource, scaleStrategy, content, flags, (byte) 0);
        }
    }

    public static final BitmapHolder renderToBitmap(DrawContextHolder drawContextHolder, float radius) {
        BitmapHolder bitmap;
        // Side length is twice the rounded-up radius; radius 10.3 gives ceil 11 and a 22×22
        // bitmap.
        int ceil = (int) ((float) Math.ceil(radius));
        int bitmapSize = ceil << 1;
        BitmapHolder bitmapHolder = RenderCache.bitmap;
        CanvasHolder canvasHolder = RenderCache.canvas;
        CanvasDrawScope canvasDrawScope = RenderCache.drawScope;
        // The cached bitmap is reused whenever it is at least bitmapSize on both sides, so it may
        // be larger than requested.
        if (bitmapHolder == null || canvasHolder == null || bitmapSize > bitmapHolder.platform.getWidth() || bitmapSize > bitmapHolder.platform.getHeight()) {
            bitmap = BitmapFactory2.create(bitmapSize, bitmapSize, 1, 24);
            RenderCache.bitmap = bitmap;
            canvasHolder = CanvasFactory.Canvas(bitmap);
            RenderCache.canvas = canvasHolder;
        } else {
            bitmap = bitmapHolder;
        }
        if (canvasDrawScope == null) {
            canvasDrawScope = new CanvasDrawScope();
            RenderCache.drawScope = canvasDrawScope;
        }
        DrawParams drawParams = canvasDrawScope.params;
        LayoutDirection layoutDirection = drawContextHolder.drawContext.getLayoutDirection();
        // Draw size comes from the actual bitmap, which may be larger than the requested size, and
        // not from bitmapSize.
        float width = bitmap.platform.getWidth();
        float height = bitmap.platform.getHeight();
        // Packs width into the high 32 bits and height into the low 32 bits as raw float bits;
        // radius is packed the same way below.
        long packedSize = (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        CanvasState canvasState = drawParams.canvasState;
        LayoutDirection savedLayoutDirection = drawParams.layoutDirection;
        DrawScopeState drawScopeState = drawParams.canvas;
        long savedSize = drawParams.size;
        // Points the shared draw scope at the cached canvas; the saved values are restored after
        // drawing because the scope lives in RenderCache.
        drawParams.canvasState = drawContextHolder;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvasHolder;
        drawParams.size = packedSize;
        canvasHolder.begin();
        // Clears the whole bitmap area first, so shapes left from an earlier, larger radius do not
        // remain.
        ExtDraw.drawRect(canvasDrawScope, ColorFormat.SOLID, 0L, canvasDrawScope.getSize(), 0.0f, null, 58);
        // Fills a radius×radius square from the top-left corner.
        ExtDraw.drawRect(canvasDrawScope, Colors.fromArgb(4278190080L), 0L, (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), 0.0f, null, 120);
        // Circle of the given radius centred at (radius, radius), that is, in the middle of a
        // bitmap of exactly bitmapSize.
        ExtDraw.drawCircle(canvasDrawScope, Colors.fromArgb(4278190080L), radius, (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), 120);
        canvasHolder.end();
        // Restores in reverse of the swap so later users of the cached scope see its previous
        // state.
        drawParams.canvasState = canvasState;
        drawParams.layoutDirection = savedLayoutDirection;
        drawParams.canvas = drawScopeState;
        drawParams.size = savedSize;
        return bitmap;
    }
}
