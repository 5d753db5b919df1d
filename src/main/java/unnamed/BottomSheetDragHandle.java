/*
 * Draws a bottom-sheet drag handle as a surface with a shape, a color and a localized content
 * description, and DragHandleContent draws inside it using the width and height. render follows
 * the restart-group protocol: it resolves defaults from the theme shapes and tokens, remembers the
 * semantics block keyed on the description, and registers DragHandleRecompose so that a restart
 * calls render again with the resolved values.
 */
package unnamed;

import com.dorlaza.meshchat.R;

public final class BottomSheetDragHandle {

    public static final BottomSheetDragHandle INSTANCE = new BottomSheetDragHandle();

    public static final float maxSheetWidth = 640;
    public static final float peekHeight = 56;
    public static final float velocityThreshold = 125;

    public final void render(AnnotatedText modifier, float width, float height, CornerSize cornerSize, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1364277227);
        // OR-ing 0x25b6 means only bit 0 of changed can affect the test below. When that bit is
        // clear, dirty & 0x2493 equals 0x2492 (9362) and the second argument is false. When it is
        // set, the result is 9363 and the argument is true.
        int dirty = changed | 0x25b6;
        AnnotatedText resolvedModifier;
        CornerSize shape;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // With bit 0 set and the defaults still valid, the caller's modifier and shape are
            // kept. Otherwise the modifier, shape, color, width and height are all replaced by the
            // defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                shape = cornerSize;
            } else {
                Shapes shapes = (Shapes) composerImpl.consume(StyleResolver.localShapes);
                shape = shapes.extraLarge;
                color = ColorSchemeFactory.fromToken(DragHandleTokens.color, composerImpl);
                resolvedModifier = DefaultModifier.INSTANCE;
                width = DragHandleTokens.width;
                height = DragHandleTokens.height;
            }
            composerImpl.endDefaults();
            String description = StringResources.get(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description);
            StaticSpec staticSpec = StaticSpecs.DEFAULT;
            AnnotatedText paddedModifier = SizeModifiers.padding(resolvedModifier, 0.0F, 22.0F, 1);
            // The semantics block is rebuilt only when the description changes or the slot is
            // still empty.
            boolean descriptionChanged = composerImpl.changed(description);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsBlock == ComposerCompanion.EMPTY) {
                semanticsBlock = new LookupRequest(description, (byte) 1);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Surfaces.surface(TextUtils3.semantics(paddedModifier, false, (ContentLambda) semanticsBlock), shape, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambda.remember(-1039573072, new DragHandleContent(width, height), composerImpl), composerImpl,
                    12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            shape = cornerSize;
        }
        ScopeUpdate r = composerImpl.endRestartGroup();
        if (r != null) {
            r.block = new DragHandleRecompose(this, resolvedModifier, width, height, shape, color, changed);
        }
    }
}
