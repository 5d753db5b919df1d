/*
 * Bundles many unrelated single-argument behaviours into one function object: the constructor
 * stores a target and a byte action code, and invoke() switches on that code to choose a branch.
 * Each branch casts the stored target and the incoming argument to the types that branch expects,
 * so an action code paired with a target or argument of another type fails with
 * ClassCastException. The branches cover self-safe string rendering of collection elements and map
 * entries, layout and inset bookkeeping, border and QR-code drawing, a two-pass conversation
 * query, and small error, cancellation and traversal callbacks. Branches with no useful result
 * return UnitValue.INSTANCE, and any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.util.SparseArray;
import android.view.View;

import coil3.disk.DiskLruCache;

import com.dorlaza.meshchat.ble.ScanResultCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state besides the two final fields, so one instance always performs the same action on
 * the same target, whatever argument is passed in.
 */
public final class MultiActionFunction implements UnaryFunction {
    // Selects which of the bundled actions invoke() runs.
    public final byte action;
    /**
     * Receiver for the selected action; its runtime type must match what the chosen branch casts
     * it to, and only case 27 ever builds a new instance itself.
     */
    public final Object target;

    /**
     * Performs no validation: any byte outside 0 to 28, including a negative one, reaches the
     * default branch, which requires a NodePredicate target.
     */
    public MultiActionFunction(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // The whole switch sits inside the try so that any exception from any branch, checked or
        // not, is passed to sneakyThrow without being wrapped.
        try {
            byte action = this.action;
            // Stays null unless case 24 finds a serializer, which is how that branch tells an
            // absent serializer from one with elements.
            List list = null;
            // Result of the default branch for any element that is not a Leaf.
            boolean defaultResult = true;
            UnitValue unit = UnitValue.INSTANCE;
            Object target = this.target;
            switch (action) {
                case 0:
                    // Comparing by identity with the target keeps a collection that contains
                    // itself from calling its own toString recursively; for a list holding itself
                    // and "a", the elements render as "(this Collection)" and "a".
                    return arg == (CollectionView) target ? "(this Collection)" : String.valueOf(arg);
                case 1:
                    {
                        Registry registry = (Registry) target;
                        RegistryEntry entry = (RegistryEntry) arg;
                        // The entry is registered under the last element of registry.names, so the
                        // registry's current name list decides the key.
                        registry.register((String) CollectionsUtils.last(registry.names), entry);
                        return unit;
                    }
                case 2:
                    {
                        MapOwner owner = (MapOwner) target;
                        Map.Entry entry = (Map.Entry) arg;
                        Object key = entry.getKey();
                        // The same self-reference guard is applied to the key and to the value
                        // separately; an entry with key "k" whose value is the owning map renders
                        // as "k=(this Map)".
                        String keyText = key == owner ? "(this Map)" : String.valueOf(key);
                        StringBuilder builder = new StringBuilder(keyText).append('=');
                        Object value = entry.getValue();
                        return builder.append(value != owner ? String.valueOf(value) : "(this Map)").toString();
                    }
                case 3:
                    {
                        Dispatcher dispatcher = (Dispatcher) target;
                        DispatchTarget dispatchTarget = (DispatchTarget) arg;
                        // The dispatcher's own callback gets the target plus the dispatcher
                        // wrapped in PRIMARY mode, so the callback can tell which mode triggered
                        // it.
                        dispatcher.callback.invoke(dispatchTarget, Dispatches.wrap(dispatcher, DispatchModes.PRIMARY));
                        return unit;
                    }
                case 4:
                    {
                        Walker walker = (Walker) target;
                        Node node = (Node) arg;
                        // A node whose place order equals Integer.MAX_VALUE contributes no
                        // alignment lines at all; the branch returns unit without touching the
                        // walker.
                        if (node.getPlaceOrder() != Integer.MAX_VALUE) {
                            // Dirty alignment lines are recomputed by laying out the children
                            // first, so the values copied below are current rather than stale.
                            if (node.getAlignmentLines().dirty) {
                                node.layoutChildren();
                            }
                            // Each alignment line of the child is recorded against the child's
                            // inner level before being propagated outward.
                            for (Map.Entry entry : (Set<Map.Entry>) node.getAlignmentLines().lineValues.entrySet()) {
                                walker.addAlignmentLine((AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), node.getInnerLevel());
                            }
                            // Climbs the wrappedBy chain from the level that wraps the child's
                            // inner level up to the walker owner's inner level; at every level in
                            // between, that level's own lines are re-added with its value, so the
                            // lines appear at each wrapping step.
                            Level level = node.getInnerLevel().wrappedBy;
                            while (!level.equals(walker.owner.getInnerLevel())) {
                                for (AlignmentKey key : (Set<AlignmentKey>) walker.getLines(level).keySet()) {
                                    walker.addAlignmentLine(key, walker.getValue(level, key), level);
                                }
                                level = level.wrappedBy;
                            }
                        }
                        return unit;
                    }
                case 5:
                    // Formatting of the manufacturer entry for the given key is delegated to
                    // ScanResultCallback.
                    return ScanResultCallback.formatManufacturerKey((SparseArray) target, (Integer) arg);
                case 6:
                    {
                        Holder holder = (Holder) target;
                        // The holder only supplies the lookup key; the argument decides how it is
                        // resolved.
                        return ((Source) arg).lookup(holder.value);
                    }
                case 7:
                    {
                        int index = 0;
                        InsetsHolder holder = (InsetsHolder) target;
                        InsetsRecord record = (InsetsRecord) arg;
                        ViewOwner owner = holder.owner;
                        // Inset rulers are written only while the listener reports pending work;
                        // with a pending count of zero the record is left untouched, including its
                        // applied flag.
                        if (owner.getInsetsListener().pendingCount.get() > 0) {
                            InsetsMap keys = InsetsUtil.keyMap;
                            // Marked applied before any values are written, so the flag is set
                            // even if no key or rect state produces a value.
                            record.applied = true;
                            LayoutNodeRef node = record.node;
                            Coordinates coordinates = node.getCoordinates();
                            // The origin is still unset.
                            if (OffsetChecks.equal(record.origin, 9223372034707292159L)) {
                                // The origin is the node's local zero offset mapped to root
                                // coordinates and rounded; it and the size are captured once, and
                                // later calls reuse the stored origin while reading a fresh size
                                // below.
                                record.origin = OffsetRounding.round(coordinates.localToRoot(0L));
                                record.size = coordinates.getSize();
                            }
                            // The owner's inset observer is invalidated on every applied pass, not
                            // just the first.
                            node.requireOwner().insetsObserver.invalidate();
                            long size = coordinates.getSize();
                            WindowInsetSides sides = owner.getInsetsListener().sides;
                            // The packed size holds width in the high 32 bits and height in the
                            // low 32; for example 0x00000064000000C8 gives width 100 and height
                            // 200.
                            int width = (int) (size >> 32);
                            int height = (int) (size & 0xffffffffL);
                            // For every inset key the start ruler is written first, then the extra
                            // start and end rulers only while that side is expanded, then the end
                            // ruler, all against the same width and height.
                            for (InsetKey key : InsetsUtil.keyArray) {
                                Object value = sides.get(key);
                                InsetState state = (InsetState) value;
                                InsetsUtil.applyInsets(record, ((InsetKeyImpl) key).startRuler, state.start, width, height);
                                if ((Boolean) state.expanded.getValue()) {
                                    InsetsUtil.applyInsets(record, state.extraStartRuler, state.extraStart, width, height);
                                    InsetsUtil.applyInsets(record, state.extraEndRuler, state.extraEnd, width, height);
                                }
                                InsetsUtil.applyInsets(record, ((InsetKeyImpl) key).endRuler, state.end, width, height);
                            }
                            // Rect states and ruler groups are read as parallel arrays: the rect
                            // at index i supplies the left, top, right and bottom ruler values of
                            // group i, so the group list must have at least as many entries as
                            // there are rect states.
                            SparseHolder rectStates = owner.getInsetsListener().rectStates;
                            if (rectStates.isNotEmpty()) {
                                RulerGroupList groups = owner.getInsetsListener().rulerGroups;
                                Object[] content = rectStates.content;
                                int count = rectStates.size;
                                for (; index < count; index++) {
                                    ValueState state = (RectState) content[index];
                                    WindowInsetSide side = (WindowInsetSide) groups.get(index);
                                    Rect rect = (Rect) state.getValue();
                                    record.put(side.leftRuler(), rect.left);
                                    record.put(side.topRuler(), rect.top);
                                    record.put(side.rightRuler(), rect.right);
                                    record.put(side.bottomRuler(), rect.bottom);
                                }
                            }
                        }
                        return unit;
                    }
                case 8:
                    // The transformer sees only the item's payload, never the item itself.
                    return ((Transformer) target).transform(((Item) arg).payload);
                case 9:
                    {
                        Resources resources = (Resources) target;
                        // Icon resolution is delegated with the target's Resources, so the result
                        // follows that resource configuration.
                        return NetworkIcons.resolve((Item) arg, resources);
                    }
                case 10:
                    {
                        CursorPositionProvider provider = (CursorPositionProvider) target;
                        PropertyReceiver receiver = (PropertyReceiver) arg;
                        PropertyKey key = HandleInfoKeys.HANDLE_INFO;
                        // The position is read from the provider at call time, so each invocation
                        // publishes the current cursor position.
                        long position = provider.position();
                        HandleAnchor anchor = HandleAnchor.Middle;
                        HandleKind kind = HandleKind.Cursor;
                        // Always publishes a cursor-kind handle anchored in the middle, with the
                        // final flag set to true; only the position varies between calls.
                        receiver.set(key, new HandleInfo(kind, position, anchor, true));
                        return unit;
                    }
                case 11:
                    ((ListFactory) target).applyDensity((ScreenDensity) arg);
                    return unit;
                case 12:
                    {
                        Sink sink = (Sink) target;
                        List update = (List) arg;
                        // An empty update does nothing; otherwise each entry's record key is
                        // passed to the sink callback in list order, entries with a null key are
                        // skipped, and a key that repeats is passed once per occurrence.
                        if (!update.isEmpty()) {
                            Iterator iterator = update.iterator();
                            while (iterator.hasNext()) {
                                String key = ((UpdateEntry) iterator.next()).record.getKey();
                                if (key != null) {
                                    sink.callback.invoke(key);
                                }
                            }
                        }
                        return unit;
                    }
                case 13:
                    {
                        Presenter presenter = (Presenter) target;
                        ViewEvent event = (ViewEvent) arg;
                        // The event is never read; the result pairs the presenter with mode code
                        // 4.
                        return new ActionModeResult(presenter, (byte) 4);
                    }
                case 14:
                    {
                        Host host = (Host) target;
                        ViewEvent event = (ViewEvent) arg;
                        // As in case 13, the event is ignored; here the host is paired with code
                        // 5.
                        return new ActionModeResult(host, (byte) 5);
                    }
                case 15:
                    {
                        BorderPainter painter = (BorderPainter) target;
                        Scope scope = (Scope) arg;
                        float width = painter.width;
                        FallbackOp result;
                        // A border is drawn only when the width scaled by density is non-negative
                        // and both sides of the drawing area are positive; otherwise the else
                        // branch returns a PaintCheckOp.
                        if (scope.getDensity() * width >= 0.0F && SizeUtils.minDimension(scope.params.getSize()) > 0.0F) {
                            float strokeWidth;
                            // A width of exactly zero yields a stroke of 1; any other width is
                            // scaled by density and rounded up, so width 1.5 at density 2 yields
                            // 3.
                            if (DpUtils.equal(painter.width, 0.0F)) {
                                strokeWidth = 1.0F;
                            } else {
                                float currentWidth = painter.width;
                                strokeWidth = (float) Math.ceil(scope.getDensity() * currentWidth);
                            }
                            // The stroke is capped at half the smaller side, rounded up: stroke 3
                            // on a 4 by 10 area gives min(3, ceil(2)) = 2 as the inset and 1 as
                            // the half inset.
                            float inset = Math.min(strokeWidth, (float) Math.ceil(SizeUtils.minDimension(scope.params.getSize()) / 2.0F));
                            float halfInset = inset / 2.0F;
                            // Offsets and sizes are packed as two floats in one long.
                            long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32
                                    | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
                            float insetWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) - inset;
                            float insetHeight = Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)) - inset;
                            // The rectangle size is the area minus the inset on each axis; with
                            // the same example it is 97 by 37.
                            long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                    | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            float doubleInset = inset * 2.0F;
                            boolean fillArea;
                            // Twice the inset exceeding the smaller side means the border would
                            // cover the whole shape, so each branch switches to a fill; a 3-pixel
                            // side with inset 2 gives 4 > 3, while a 4-pixel side gives 4 > 4,
                            // which is false.
                            if (doubleInset > SizeUtils.minDimension(scope.params.getSize())) {
                                fillArea = true;
                            } else {
                                fillArea = false;
                            }
                            // The outline type chooses the drawing path: generic path, rounded
                            // rectangle, or plain rectangle; any other outline type reaches
                            // Errors.noBranch.
                            OutlineShape outline = painter.shape.createOutline(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
                            if (outline instanceof PathOutline) {
                                Tint brush = painter.brush;
                                PathOutline pathOutline = (PathOutline) outline;
                                PathHolder outlinePath = pathOutline.path;
                                if (fillArea) {
                                    // When the border would fill the whole shape, the outline path
                                    // is simply drawn with the brush through an ActionDispatcher.
                                    result = scope.onDraw(new ActionDispatcher(pathOutline, brush, (byte) 9));
                                } else {
                                    TintFilter filter;
                                    int config;
                                    // With a brush, a tint filter is built from its colour with
                                    // alpha forced to 1 and the bitmap config is 1; without a
                                    // brush there is no filter and the config is 0.
                                    if (brush != null) {
                                        long color = ColorUtils.withAlpha(brush.color, 1.0F);
                                        filter = new TintFilter(5, color);
                                        config = 1;
                                    } else {
                                        filter = null;
                                        config = 0;
                                    }
                                    BoundsRect bounds = outlinePath.getBounds();
                                    float top = bounds.top;
                                    float left = bounds.left;
                                    // The cache and its path are created on first use and stored
                                    // on the painter, so later draws reuse the same objects.
                                    Cache cache = painter.cache;
                                    if (cache == null) {
                                        cache = new Cache();
                                        painter.cache = cache;
                                    }
                                    PathHolder path = cache.path;
                                    if (path == null) {
                                        path = PathFactory.create();
                                        cache.path = path;
                                    }
                                    // The reused path is reset, filled with the outline's bounding
                                    // rectangle, and then combined with the outline path using
                                    // operation 0.
                                    path.reset();
                                    PathHolder.addRect(path, bounds);
                                    path.combine(path, outlinePath, 0);
                                    SafeCompletable bitmapRef = new SafeCompletable();
                                    // Bitmap dimensions are the bounds' width and height rounded
                                    // up to whole pixels and packed into one long; bounds from 0.5
                                    // to 10.2 give a width of ceil(9.7) = 10.
                                    long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                            | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                    Cache currentCache = painter.cache;
                                    BitmapHolder bitmap = currentCache.bitmap;
                                    CanvasHolder canvas = currentCache.canvas;
                                    SizeKey currentConfig;
                                    // The cached bitmap's config counts as matching when it is 0;
                                    // otherwise it must equal the requested config. When there is
                                    // no bitmap, configMatches ends up 0.
                                    if (bitmap != null) {
                                        int configValue = bitmap.configValue();
                                        currentConfig = new SizeKey(configValue);
                                    } else {
                                        currentConfig = null;
                                    }
                                    int configMatches;
                                    if (currentConfig == null || currentConfig.value != 0) {
                                        SizeKey otherConfig;
                                        if (bitmap != null) {
                                            int configValue = bitmap.configValue();
                                            otherConfig = new SizeKey(configValue);
                                        } else {
                                            otherConfig = null;
                                        }
                                        if (otherConfig == null || config != otherConfig.value) {
                                            configMatches = 0;
                                        } else {
                                            configMatches = 1;
                                        }
                                    } else {
                                        configMatches = 1;
                                    }
                                    reuseBitmap: {
                                        // The cached bitmap is kept only if it exists with a
                                        // canvas, is at least as wide and tall as the bitmap
                                        // size, and its config matches. Otherwise a new one
                                        // replaces it in the cache.
                                        if (bitmap != null && canvas != null) {
                                            int requiredWidth = (int) (bitmapSize >> 32);
                                            Bitmap rawBitmap = bitmap.bitmap;
                                            if (!(requiredWidth > rawBitmap.getWidth())
                                                    && (!((int) (bitmapSize & 0xffffffffL)
                                                    > rawBitmap.getHeight()) && configMatches != 0)) {
                                                break reuseBitmap;
                                            }
                                        }
                                        // A new bitmap is allocated at the exact required size
                                        // with the requested config; it and a canvas drawing into
                                        // it both replace the cached entries.
                                        bitmap = BitmapAllocator.allocate((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config, 24);
                                        currentCache.bitmap = bitmap;
                                        canvas = CanvasFactory.forBitmap(bitmap);
                                        currentCache.canvas = canvas;
                                    }
                                    // The draw state is created once and cached alongside the
                                    // bitmap, so its drawer and parameters are reused across
                                    // draws.
                                    DrawState drawState = currentCache.drawState;
                                    if (drawState == null) {
                                        drawState = new DrawState();
                                        currentCache.drawState = drawState;
                                    }
                                    Drawer drawer = drawState.drawer;
                                    DrawCanvas params = drawState.params;
                                    long drawSize = IntSizes.toSize(bitmapSize);
                                    LayoutDir layoutDirection = scope.params.getLayoutDirection();
                                    // The draw parameters are saved here, pointed at this scope's
                                    // density, layout direction, the bitmap canvas and the bitmap
                                    // size while drawing, and restored once drawing is done.
                                    ScreenDensity previousDensity = params.density;
                                    DrawingScope drawScope = drawState;
                                    LayoutDir previousDirection = params.layoutDirection;
                                    CanvasLike previousCanvas = params.canvas;
                                    long previousSize = params.size;
                                    params.density = scope;
                                    params.layoutDirection = layoutDirection;
                                    params.canvas = canvas;
                                    params.size = drawSize;
                                    canvas.save();
                                    // A rectangle in ColorUtils.DEFAULT_COLOR covering the full
                                    // bitmap size is drawn before the border.
                                    DrawingScope.drawRectDefault(drawScope, ColorUtils.DEFAULT_COLOR, 0L, drawSize, 0.0F, null, 58);
                                    // Translating by minus the bounds' top-left maps the outline's
                                    // bounding box onto the bitmap origin; the finally block
                                    // undoes it even if drawing throws.
                                    float translateX = -left;
                                    float translateY = -top;
                                    ((DrawTransform) drawer.transform).translate(translateX, translateY);
                                    try {
                                        // The outline is stroked at twice the inset; because a
                                        // stroke is centred on the path, half of it, the inset,
                                        // falls inside the shape.
                                        DrawingScope.drawPathDefault(drawScope, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleInset, 0.0F, 0, 0, 30), 52);
                                        // Each axis is scaled by (size + 1) / size about the
                                        // centre, growing the drawn path by one pixel overall; a
                                        // 100-pixel width gives a factor of 1.01 and a result of
                                        // 101.
                                        float scaleX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + 1.0F)
                                                / Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                                        float scaleY = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + 1.0F)
                                                / Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                                        long center = drawScope.getCenter();
                                        long savedSize = drawer.getSize();
                                        drawer.getCanvas().save();
                                        try {
                                            ((DrawTransform) drawer.transform).scale(scaleX, scaleY, center);
                                            // The combined path is drawn under the scale, between
                                            // a canvas save and restore, and the drawer's size is
                                            // put back afterwards.
                                            DrawingScope.drawPathDefault(drawScope, path, brush, 0.0F, null, 28);
                                        } finally {
                                            drawer.getCanvas().restore();
                                            drawer.setSize(savedSize);
                                        }
                                    } finally {
                                        ((DrawTransform) drawer.transform).translate(-translateX, -translateY);
                                    }
                                    canvas.restore();
                                    params.density = previousDensity;
                                    params.layoutDirection = previousDirection;
                                    params.canvas = previousCanvas;
                                    params.size = previousSize;
                                    // Once drawing is finished the bitmap is prepared for drawing
                                    // and published through the reference that the DrawOp reads,
                                    // together with the bounds, size and tint filter.
                                    bitmap.bitmap.prepareToDraw();
                                    bitmapRef.value = bitmap;
                                    result = scope.onDraw(new DrawOp(bounds, bitmapRef, bitmapSize, filter));
                                }
                            } else if (outline instanceof RoundedOutline) {
                                Tint brush = painter.brush;
                                RectData roundRect = ((RoundedOutline) outline).roundRect;
                                // A simple rounded rectangle is drawn directly as a stroke of
                                // width inset using its top-left radius and the packed corner and
                                // size computed above.
                                if (RoundRects.isSimple(roundRect)) {
                                    long cornerRadius = roundRect.topLeftRadius;
                                    StrokeStyle stroke = new StrokeStyle(inset, 0.0F, 0, 0, 30);
                                    result = scope.onDraw(new StrokeOp(fillArea, brush, cornerRadius, halfInset, inset, topLeft, borderSize, stroke));
                                } else {
                                    // Rounded rectangles that are not simple share the cached path
                                    // with the generic outline branch; it is reset before reuse.
                                    Cache cache = painter.cache;
                                    if (cache == null) {
                                        cache = new Cache();
                                        painter.cache = cache;
                                    }
                                    PathHolder path = cache.path;
                                    if (path == null) {
                                        path = PathFactory.create();
                                        cache.path = path;
                                    }
                                    path.reset();
                                    PathHolder.addRoundRect(path, roundRect);
                                    // The inner shape is only added when the border does not fill
                                    // everything; with fillArea set, the outer rounded rectangle
                                    // alone is drawn.
                                    if (!fillArea) {
                                        PathHolder innerPath = PathFactory.create();
                                        // Inner dimensions subtract the inset once from the outer
                                        // extent; a rectangle from 0 to 100 with inset 3 gives 97.
                                        float innerWidth = roundRect.right - roundRect.left - inset;
                                        float innerHeight = roundRect.bottom - roundRect.top - inset;
                                        // Every corner radius is shrunk by the inset so the inner
                                        // edge follows the outer curve at the border's depth.
                                        long topLeftRadius = Radii.shrink(roundRect.topLeftRadius, inset);
                                        long topRightRadius = Radii.shrink(roundRect.topRightRadius, inset);
                                        long bottomLeftRadius = Radii.shrink(roundRect.bottomLeftRadius, inset);
                                        long bottomRightRadius = Radii.shrink(roundRect.bottomRightRadius, inset);
                                        PathHolder.addRoundRect(innerPath, new RectData(inset, inset, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                        path.combine(path, innerPath, 0);
                                    }
                                    result = scope.onDraw(new ActionDispatcher(path, brush, (byte) 8));
                                }
                            } else if (outline instanceof RectOutline) {
                                Tint brush = painter.brush;
                                PaintStyle style;
                                // For a plain rectangle, the fill case draws the whole area from
                                // the origin with a fill style; otherwise a stroke of width inset
                                // uses the half-inset corner and the reduced size.
                                if (fillArea) {
                                    borderSize = scope.params.getSize();
                                    style = FillStyle.INSTANCE;
                                    topLeft = 0L;
                                } else {
                                    style = new StrokeStyle(inset, 0.0F, 0, 0, 30);
                                }
                                result = scope.onDraw(new RectStrokeOp(brush, topLeft, borderSize, style));
                            } else {
                                Errors.noBranch();
                                result = null;
                            }
                        } else {
                            // Reached with a negative scaled width or an empty area; the paint
                            // check operation is issued with code 27.
                            result = scope.onDraw(new PaintCheckOp((byte) 27));
                        }
                        return result;
                    }
                case 16:
                    {
                        AttachableNode node = (ModifierHost) target;
                        BoundsRect bounds = (BoundsRect) arg;
                        // The task is launched only while the node is attached; otherwise the
                        // bounds are dropped.
                        if (node.isAttached()) {
                            Launcher.launchDefault(node.getCoroutineScope(), null, null, new Task(node, bounds, null, (byte) 8), 3);
                        }
                        return unit;
                    }
                case 17:
                    {
                        QrPainter painter = (QrPainter) target;
                        DrawingScope drawScope = (DrawingScope) arg;
                        float minSide = Math.min(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                                Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                        QrMatrix matrix = painter.matrix;
                        // Each module's pixel size is the smaller canvas side divided by the
                        // matrix size; a 300 by 200 canvas with a 25-module matrix gives a cell of
                        // 8.
                        float cell = minSide / matrix.size;
                        painter.syncWith(drawScope);
                        QrOptions options = painter.options;
                        LogoContent logo = options.logo.content;
                        QrColors colors = options.colors;
                        int offset = painter.offset;
                        int codeSize = painter.codeSize;
                        PathHolder darkPath = PathFactory.create();
                        // Dark and light modules collect into two separate paths so each colour is
                        // drawn in a single pass once the loop is done.
                        darkPath.setFillType(1);
                        PathHolder lightPath = PathFactory.create();
                        lightPath.setFillType(1);
                        FrameShape frameShape = options.shapes.frame;
                        // A finder frame spans 7 cells and a finder ball spans 3, so with a cell
                        // of 8 they are 56 and 24 pixels wide.
                        float frameSize = cell * 7.0F;
                        RotationState frameState = new RotationState();
                        PathHolder framePath = PathFactory.create();
                        PaintConfig frameConfig = new PaintConfig(framePath, frameShape, frameSize);
                        Producer frameProducer = new PathTransformTask(frameConfig, frameState, painter, frameSize, (byte) 1);
                        BallShape ballShape = options.shapes.ball;
                        float ballSize = 3.0F * cell;
                        RotationState ballState = new RotationState();
                        PathHolder ballPath = PathFactory.create();
                        PaintConfig ballConfig = new PaintConfig(ballPath, ballShape, ballSize);
                        Producer ballProducer = new PathTransformTask(ballConfig, ballState, painter, ballSize, (byte) 1);
                        PixelShape darkPixel = options.shapes.darkPixel;
                        PathHolder darkPixelPath = PathFactory.create();
                        PixelShape lightPixel = options.shapes.lightPixel;
                        PathHolder lightPixelPath = PathFactory.create();
                        int size = matrix.size;
                        // Visits every module of the matrix; all eight neighbours are checked for
                        // the same colour and passed to the pixel shape, letting it join or round
                        // edges.
                        for (int x = 0; x < size; x++) {
                            for (int y = 0; y < size; y++) {
                                int left = x - 1;
                                int above = y - 1;
                                boolean topLeftSame = Neighbors.isSame(matrix, x, y, left, above);
                                int right = x + 1;
                                boolean topRightSame = Neighbors.isSame(matrix, x, y, right, above);
                                boolean leftSame = Neighbors.isSame(matrix, x, y, left, y);
                                boolean topSame = Neighbors.isSame(matrix, x, y, x, above);
                                boolean rightSame = Neighbors.isSame(matrix, x, y, right, y);
                                int below = y + 1;
                                boolean bottomLeftSame = Neighbors.isSame(matrix, x, y, left, below);
                                boolean bottomSame = Neighbors.isSame(matrix, x, y, x, below);
                                boolean bottomRightSame = Neighbors.isSame(matrix, x, y, right, below);
                                FillMode neighbors = new FillMode(topLeftSame, topRightSame, leftSame, topSame, rightSame, bottomLeftSame, bottomSame, bottomRightSame);
                                frameCheck: {
                                    // Frames are merged into the dark path per module only when no
                                    // separate frame colour is specified; with one specified, they
                                    // are drawn later with their own brush.
                                    if (!ColorChecks.isSpecified(options.colors.frame)) {
                                        painter.prepareDark();
                                        int dx = x - offset;
                                        frameCorner: {
                                            // A module is a frame corner when its offset-relative
                                            // position is (0, 0), (0, codeSize - 7) or (codeSize -
                                            // 7, 0); for codeSize 21 these are (0, 0), (0, 14) and
                                            // (14, 0).
                                            if (dx == 0) {
                                                int dy = y - offset;
                                                if (dy == 0) {
                                                    break frameCorner;
                                                }
                                                if (dy == codeSize - 7) {
                                                    break frameCorner;
                                                }
                                            }
                                            if (dx != codeSize - 7 || y - offset != 0) {
                                                break frameCheck;
                                            }
                                        }
                                        // The frame path is placed at the module's pixel position,
                                        // and continue skips the per-pixel drawing for that
                                        // module.
                                        darkPath.addPath((PathHolder) frameProducer.invoke(),
                                                (long) Float.floatToRawIntBits(x * cell) << 32
                                                | Float.floatToRawIntBits(y * cell) & 0xffffffffL);
                                        continue;
                                    }
                                }
                                if (!ColorChecks.isSpecified(options.colors.ball)) {
                                    painter.prepareDark();
                                    int dx = x - offset;
                                    // Balls sit two modules inside each frame: for codeSize 21 at
                                    // relative positions (2, 2), (2, 16) and (16, 2).
                                    if (dx == 2 && y - offset == codeSize - 5 || dx == codeSize - 5 && y - offset == 2
                                            || dx == 2 && y - offset == 2) {
                                        darkPath.addPath((PathHolder) ballProducer.invoke(),
                                                (long) Float.floatToRawIntBits(x * cell) << 32
                                                | Float.floatToRawIntBits(y * cell) & 0xffffffffL);
                                        continue;
                                    }
                                }
                                int currentSize = painter.codeSize;
                                int currentOffset = painter.offset;
                                int dx = x - currentOffset;
                                int inFinder;
                                finderCheck: {
                                    // A module lies in a finder zone when it falls within -1 to 7
                                    // on both axes of the top-left corner, or within that range on
                                    // one axis and codeSize - 8 to codeSize on the other; for
                                    // codeSize 21 that second range is 13 to 21.
                                    if (-1 <= dx && dx < 8) {
                                        int dy = y - currentOffset;
                                        if (-1 <= dy && dy < 8) {
                                            inFinder = 1;
                                            break finderCheck;
                                        }
                                    }
                                    if (-1 <= dx && dx < 8) {
                                        int dy = y - currentOffset;
                                        if (currentSize - 8 <= dy && dy < currentSize + 1) {
                                            inFinder = 1;
                                            break finderCheck;
                                        }
                                    }
                                    if (currentSize - 8 <= dx && dx < currentSize + 1) {
                                        int dy = y - currentOffset;
                                        if (-1 <= dy && dy < 8) {
                                            inFinder = 1;
                                        } else {
                                            inFinder = 0;
                                        }
                                    } else {
                                        inFinder = 0;
                                    }
                                }
                                // Modules in a finder zone get no pixel shape, so frames and balls
                                // are not overdrawn; this holds whether they were drawn in the
                                // loop or will be drawn later.
                                if (inFinder == 0) {
                                    painter.prepareDark();
                                    if (matrix.get(x, y) == ModuleColor.Dark) {
                                        darkPixelPath.rewind();
                                        darkPixel.createPath(darkPixelPath, cell, neighbors);
                                        darkPath.addPath(darkPixelPath,
                                                (long) Float.floatToRawIntBits(x * cell) << 32
                                                | Float.floatToRawIntBits(y * cell) & 0xffffffffL);
                                    } else {
                                        painter.prepareLight();
                                        // Only modules that are exactly Light go into the light
                                        // path; a value that is neither Dark nor Light is left
                                        // undrawn.
                                        if (matrix.get(x, y) == ModuleColor.Light) {
                                            lightPixelPath.rewind();
                                            lightPixel.createPath(lightPixelPath, cell, neighbors);
                                            lightPath.addPath(lightPixelPath,
                                                    (long) Float.floatToRawIntBits(x * cell) << 32
                                                    | Float.floatToRawIntBits(y * cell) & 0xffffffffL);
                                        }
                                    }
                                }
                            }
                        }
                        painter.prepareDark();
                        painter.prepareLight();
                        painter.prepareLight();
                        ColorSpec lightSpec = colors.light;
                        int emptyMode = FillMode.EMPTY;
                        long lightColor = ((SolidColorSpec) lightSpec).color;
                        // Light modules are drawn first and dark ones over them, each colour taken
                        // from a solid colour spec.
                        DrawingScope.drawPathDefault(drawScope, lightPath, new Tint(lightColor), 0.0F, null, 60);
                        painter.prepareDark();
                        long darkColor = ((SolidColorSpec) colors.dark).color;
                        DrawingScope.drawPathDefault(drawScope, darkPath, new Tint(darkColor), 0.0F, null, 60);
                        // With a frame colour specified, a frame path is drawn with its own brush
                        // at every position in painter.framePositions, scaled by the cell size;
                        // each translation is undone in a finally block.
                        if (!ColorChecks.isSpecified(options.colors.frame)) {
                            painter.prepareDark();
                        } else {
                            LazyInitializer frameBrush = painter.brushFor(colors.frame, cell);
                            FrameShape currentFrameShape = options.shapes.frame;
                            RotationState state = new RotationState();
                            PathHolder shapePath = PathFactory.create();
                            PaintConfig shapeConfig = new PaintConfig(shapePath, currentFrameShape, frameSize);
                            Producer producer = new PathTransformTask(shapeConfig, state, painter, frameSize, (byte) 1);
                            for (CoordinatePair position : (List<CoordinatePair>) painter.framePositions) {
                                float dx = ((Number) position.first).floatValue() * cell;
                                float dy = ((Number) position.second).floatValue() * cell;
                                ((DrawTransform) drawScope.getDrawContext().transform).translate(dx, dy);
                                try {
                                    DrawingScope.drawPathDefault(drawScope, (PathHolder) producer.invoke(), (PaintBrush) frameBrush.factory.invoke(), 0.0F, null, 60);
                                } finally {
                                    ((DrawTransform) drawScope.getDrawContext().transform).translate(-dx, -dy);
                                }
                            }
                        }
                        // Balls follow the same rule as frames, using painter.ballPositions, the
                        // ball shape and the ball colour.
                        if (!ColorChecks.isSpecified(options.colors.ball)) {
                            painter.prepareDark();
                        } else {
                            LazyInitializer ballBrush = painter.brushFor(colors.ball, cell);
                            BallShape currentBallShape = options.shapes.ball;
                            RotationState state = new RotationState();
                            PathHolder shapePath = PathFactory.create();
                            PaintConfig shapeConfig = new PaintConfig(shapePath, currentBallShape, ballSize);
                            Producer producer = new PathTransformTask(shapeConfig, state, painter, ballSize, (byte) 1);
                            for (CoordinatePair position : (List<CoordinatePair>) painter.ballPositions) {
                                float dx = ((Number) position.first).floatValue() * cell;
                                float dy = ((Number) position.second).floatValue() * cell;
                                ((DrawTransform) drawScope.getDrawContext().transform).translate(dx, dy);
                                try {
                                    DrawingScope.drawPathDefault(drawScope, (PathHolder) producer.invoke(), (PaintBrush) ballBrush.factory.invoke(), 0.0F, null, 60);
                                } finally {
                                    ((DrawTransform) drawScope.getDrawContext().transform).translate(-dx, -dy);
                                }
                            }
                        }
                        painter.syncWith(drawScope);
                        LogoContent finalLogo = options.logo.content;
                        LogoContent lastLogo = options.logo.content;
                        return unit;
                    }
                case 18:
                    {
                        ErrorHandler handler = (ErrorHandler) target;
                        Throwable error = (Throwable) arg;
                        // A null error is ignored; only a real throwable reaches the handler.
                        if (error != null) {
                            handler.onError(error);
                        }
                        return unit;
                    }
                case 19:
                    {
                        ScopeCallback callback = (ScopeCallback) target;
                        Receiver receiver = (Receiver) arg;
                        // The receiver is dismissed only after the callback returns normally; if
                        // the callback throws, dismiss is not called.
                        callback.invoke(receiver);
                        ((Releasable) receiver).dismiss();
                        return unit;
                    }
                case 20:
                    {
                        MessageLoader loader = (MessageLoader) target;
                        DbConnection connection = (DbConnection) arg;
                        // Conversations come back ordered by most recent message first, and that
                        // order is kept in the returned list.
                        DbStatement statement = connection.prepare("SELECT * FROM conversations ORDER BY last_message_at DESC");
                        ArrayList result;
                        try {
                            int peerIdIndex = ColumnIndexes.getOrThrow(statement, "peer_id_hex");
                            int nicknameIndex = ColumnIndexes.getOrThrow(statement, "nickname");
                            int avatarSeedIndex = ColumnIndexes.getOrThrow(statement, "avatar_seed");
                            int lastMessageAtIndex = ColumnIndexes.getOrThrow(statement, "last_message_at");
                            int lastPreviewIndex = ColumnIndexes.getOrThrow(statement, "last_preview");
                            int unreadCountIndex = ColumnIndexes.getOrThrow(statement, "unread_count");
                            GroupMap groups = new GroupMap(0);
                            // The first pass only collects each peer id once, with an empty list;
                            // repeated ids share one entry.
                            while (statement.step()) {
                                String peerId = statement.getText(peerIdIndex);
                                if (!groups.containsKey(peerId)) {
                                    groups.put(peerId, new ArrayList<>());
                                }
                            }
                            // The statement is reset so the same rows can be read again once the
                            // loader has filled each peer's message list.
                            statement.reset();
                            loader.loadMessages(connection, groups);
                            result = new ArrayList<>();
                            while (statement.step()) {
                                String peerId = statement.getText(peerIdIndex);
                                // The nickname is the only column checked for null; the unread
                                // count is read as a long and narrowed to int.
                                String nickname = statement.isNull(nicknameIndex) ? null : statement.getText(nicknameIndex);
                                String avatarSeed = statement.getText(avatarSeedIndex);
                                long lastMessageAt = statement.getLong(lastMessageAtIndex);
                                String lastPreview = statement.getText(lastPreviewIndex);
                                int unreadCount = (int) statement.getLong(unreadCountIndex);
                                PeerRecord record = new PeerRecord(peerId, nickname, avatarSeed, lastMessageAt, lastPreview, unreadCount);
                                // Each conversation gets the message list that the loader put
                                // under its peer id during the gap between the two passes.
                                Object messages = MapUtils.getValue(groups, statement.getText(peerIdIndex));
                                List messageList = (List) messages;
                                result.add(new PeerWithMessages(record, messageList));
                            }
                        } finally {
                            // The statement is closed in the finally block, so it is released
                            // whether the query succeeds or throws.
                            statement.close();
                        }
                        return result;
                    }
                case 21:
                    {
                        Emitter emitter = (Emitter) target;
                        StateChange change = (StateChange) arg;
                        ((Controller) emitter).refresh(8, false, true);
                        return unit;
                    }
                case 22:
                    {
                        CancellationSignal signal = (CancellationSignal) target;
                        // Cancellation happens only when a throwable is passed; a null argument
                        // leaves the signal alone.
                        if ((Throwable) arg != null) {
                            signal.cancel();
                        }
                        return unit;
                    }
                case 23:
                    {
                        ViewHolderHost host = (ViewHolderHost) target;
                        ObserverEvent event = (ObserverEvent) arg;
                        ViewWrapper wrapper = host.wrapper;
                        // The wrapper is created on first call and cached on the host, so every
                        // later call returns the same wrapper.
                        if (wrapper == null) {
                            View view = host.view;
                            wrapper = new ViewWrapper(view);
                            host.wrapper = wrapper;
                        }
                        return wrapper;
                    }
                case 24:
                    {
                        SchemaSerializer schema = (SchemaSerializer) target;
                        ClassBuilder builder = (ClassBuilder) arg;
                        AlgorithmIdentifierSerializer serializer = (AlgorithmIdentifierSerializer) schema.serializer;
                        if (serializer != null) {
                            list = serializer.descriptor.elements;
                        }
                        // The builder gets the serializer's descriptor elements, or the shared
                        // empty list when there is no serializer or its elements are null.
                        builder.items = list == null ? EmptyListHolder.INSTANCE : list;
                        return unit;
                    }
                case 25:
                    {
                        Closer closer = (Closer) target;
                        Throwable error = (Throwable) arg;
                        // Completion runs whether or not an error is passed; the error itself is
                        // not read.
                        closer.onCompletion();
                        return unit;
                    }
                case 26:
                    // Handling of the write failure, including the return value, is delegated to
                    // DiskCacheJournal.
                    return DiskCacheJournal.onWriteError((DiskLruCache) target, (IOException) arg);
                case 27:
                    {
                        Telemetry key = (Telemetry) target;
                        TraversalNode node = (TraversalNode) arg;
                        TraversalResult result;
                        // A detached node stops the walk below it while letting traversal continue
                        // elsewhere.
                        if (!node.getNode().isAttached()) {
                            result = TraversalResult.SkipSubtreeAndContinueTraversal;
                        } else {
                            TraversalNode next = node.next;
                            result = TraversalResult.ContinueTraversal;
                            if (next != null) {
                                // The chained node is visited with a fresh visitor for the same
                                // key, and its descendants are traversed only if that visit itself
                                // returns ContinueTraversal.
                                MultiActionFunction visitor = new MultiActionFunction(key, (byte) 27);
                                if (visitor.invoke(next) == result) {
                                    TraversalUtils.traverseDescendants(next, visitor);
                                }
                            }
                            // Once visited, the node's next and owner links are cleared, so each
                            // link is followed at most once.
                            node.next = null;
                            node.owner = null;
                        }
                        return result;
                    }
                case 28:
                    {
                        Action callback = (Action) target;
                        Signal signal = (Signal) arg;
                        // The signal is ignored; the callback runs on every call.
                        callback.invoke();
                        return unit;
                    }
                default:
                    {
                        NodePredicate predicate = (NodePredicate) target;
                        Element element = (Element) arg;
                        // Only Leaf elements are tested with the predicate; any other element
                        // passes as true.
                        return element instanceof Leaf ? ((Boolean) predicate.invoke(element)).booleanValue() : defaultResult;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so invoke needs no throws clause;
        // the method never returns, and its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
