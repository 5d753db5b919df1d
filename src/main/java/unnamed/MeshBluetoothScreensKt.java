/*
 * Composable UI pieces for the mesh Bluetooth screens, written directly against ComposerImpl, plus
 * a UTF-8 buffer reader and a one-decimal float formatter. Each UI function opens a restart group
 * and builds a dirty bitmask with one 3-bit slot per parameter (4 for changed, 2 for unchanged).
 * It then either emits nodes or skips to the group end, and finally stores a restart object
 * holding its arguments in the returned scope so the function can rerun alone. BluetoothStatePanel
 * picks one of three layouts and embeds DividerSpacer.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class MeshBluetoothScreensKt {
    /**
     * Emits one padded surface with 14-unit rounded corners in the scheme's bar color; its content
     * is a MeshBarContent holding onClick, wrapped in a composable lambda with a fixed key.
     */
    public static final void DividerSpacer(Action0 onClick, UiComposer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-667460531);
        int dirty;
        // Bits 1-2 of changed describe onClick. When the caller left them unset, the composer is
        // asked whether the instance differs from last time; otherwise the caller's bits are used
        // as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second argument is false only when the low two bits are exactly 2, meaning onClick
        // is unchanged and bit 0 is clear; then the composer may skip and keep the previous
        // output.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long barColor = ((AppColors) composerImpl.consume(ColorSchemeLocal.LOCAL)).barColor;
            Surfaces.surface(PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 12.0F, 8.0F), ShapeFactory.rounded(14.0F),
                    barColor, 0L, 0.0F, 0.0F, null,
                    LambdaFactory.composableLambda(-1823529624, new MeshBarContent(onClick, (byte) 6), composerImpl),
                    composerImpl, 12582918, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when no scope needs to be kept; otherwise the restart object
        // captures onClick and the caller's original flags, which i returns as is.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestart(onClick, i(changed), (byte) 1);
        }
    }

    private static int i(int changed) {
        return changed;
    }

    /**
     * Builds a clickable top bar padded by 8 units, whose four content slots are
     * SettingsBarContent instances over the same state, told apart by variants 0 to 3.
     */
    public static final void MeshSettingsBar(SettingsBarState state, Action0 onClick, UiComposer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-127799097);
        // state occupies bits 1-2 (4 changed, 2 unchanged) and onClick bits 4-5 (32 or 16); unlike
        // DividerSpacer, both are always probed and ORed with changed.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low bit of each slot, and 18 is 16|2, meaning both are
        // unchanged. Example: a new state sets 4 instead of 2, so the masked value drops to 16,
        // which differs from 18, and the bar is rebuilt.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier barModifier = PaddingModifiers.paddingWithDefaults(
                    LambdaFactory.clickable(EmptyModifier.INSTANCE, false, null, onClick, 15), 8.0F, 0.0F, 2);
            TopBars.topBar(LambdaFactory.composableLambda(-1138318171, new SettingsBarContent(state, (byte) 0), composerImpl),
                    barModifier,
                    LambdaFactory.composableLambda(1598772264, new SettingsBarContent(state, (byte) 1), composerImpl),
                    LambdaFactory.composableLambda(1079479977, new SettingsBarContent(state, (byte) 2), composerImpl),
                    LambdaFactory.composableLambda(560187690, new SettingsBarContent(state, (byte) 3), composerImpl), null,
                    composerImpl, 224262, 452);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart holding state, onClick and the caller's flags so the scope can
            // call this function again.
            scope.updateBlock = new ComposableRestartPair((byte) 19, changed, state, onClick);
        }
    }

    /**
     * Three layouts. With meshEnabled false, a centered notice whose text and button depend on
     * bluetoothEnabled. With the mesh on and no devices, a search placeholder that shows a spinner
     * while scanning. Otherwise, a lazy column of devices. The first two return early after
     * closing their own groups, storing restart objects tagged 0 and 1; the list branch and the
     * skip path share the final one, tagged 2.
     */
    public static final void BluetoothStatePanel(List devices, boolean scanning, boolean meshEnabled,
            boolean bluetoothEnabled, Action0 onToggleMesh, UiModifier modifier, PaddingInsets contentPadding,
            Action1 onDeviceClick, UiComposer composer, int changed) {
        BoxAlignment center = Alignments.CENTER;
        NodeSetter setModifier = NodeFormat.SET_MODIFIER;
        NodeSetter setKeyHash = NodeFormat.SET_KEY_HASH;
        NodeSetter setLocals = NodeFormat.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeFormat.SET_MEASURE_POLICY;
        HorizontalAlign centerHorizontal = Alignments.CENTER_HORIZONTAL;
        // getClass on devices and onToggleMesh throws NullPointerException on null before any
        // group is opened.
        devices.getClass();
        onToggleMesh.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(450919302);
        // Group depth to unwind to when returning early from inside nested groups.
        int groupDepth = composerImpl.inserting ? -composerImpl.writer.parent : composerImpl.reader.parent;
        // Slots per parameter: devices bits 1-2, scanning 4-5, meshEnabled 7-8, bluetoothEnabled
        // 10-11, onToggleMesh 13-14, modifier 16-17, onDeviceClick 22-23.
        int dirty = changed | (composerImpl.changed(devices) ? 4 : 2) | (composerImpl.changedBoolean(scanning) ? 32 : 16)
                | (composerImpl.changedBoolean(meshEnabled) ? 256 : 128)
                | (composerImpl.changedBoolean(bluetoothEnabled) ? 2048 : 1024)
                | (composerImpl.changedInstance(onToggleMesh) ? 16384 : 8192)
                | (composerImpl.changed(modifier) ? 131072 : 65536)
                | (composerImpl.changedInstance(onDeviceClick) ? 8388608 : 4194304);
        ScopeUpdate scope;
        PanelRestart restart;
        // 0x492493 keeps bit 0 plus the low bit of every 3-bit slot up to bit 22, and 4793490 is
        // 0x492492, with each of those slot bits set; the body may be skipped only when all those
        // slots read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
            // Mesh-off notice: a full-size padded column centered both ways, holding a 96-unit
            // round icon circle, a title, a message and a toggle button.
            if (!meshEnabled) {
                composerImpl.startReplaceGroup(-1320111054);
                UiModifier columnModifier = PaddingModifiers.paddingWithDefaults(
                        PaddingModifiers.paddingValues(modifier.then(SizeModifiers.FILL_SIZE), contentPadding), 24.0F, 0.0F, 2);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.CENTER, centerHorizontal, composerImpl, 54);
                int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap columnLocals = composerImpl.currentLocalMap();
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
                LayoutNodeHolder.COMPANION.getClass();
                // Node emission pattern, repeated for every layout below: startNode, then create a
                // new node while inserting or reuse the existing one, then set measure policy,
                // locals, key hash and modifier in that order.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composerImpl, setLocals, columnLocals);
                MiscHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
                // Clipped to the round shape before the background is applied, so the fill follows
                // the circle.
                UiModifier circleModifier = ClipModifiers.clip(SizeModifiers.size(base, 96.0F), ShapeFactory.ROUND);
                LocalKey colorsLocal = ColorSchemeLocal.LOCAL;
                UiModifier circleBackground = BackgroundModifiers.background(circleModifier,
                        ((AppColors) composerImpl.consume(colorsLocal)).iconBackground, BackgroundShapes.DEFAULT);
                BoxPolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
                int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap boxLocals = composerImpl.currentLocalMap();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, circleBackground);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl, setLocals, boxLocals);
                MiscHelpers.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
                LinkedHashMap iconEntries = IconRegistry.ENTRIES;
                VectorIcon bluetoothOff = MeshIcons.bluetoothOff;
                // The icon is built from path data once and cached in a static field, so later
                // compositions reuse the same object.
                if (bluetoothOff == null) {
                    bluetoothOff = IconBuilder.fromPath("BluetoothOff", 12,
                            "M17 17 L12 22 V12 M12 7 V2 L17 7 14.5 9.5 M7 7 L9.5 9.5 M7 17 L10 14 M2 2 L22 22");
                    MeshIcons.bluetoothOff = bluetoothOff;
                }
                long iconTint = ((AppColors) composerImpl.consume(colorsLocal)).mutedColor;
                IconView.icon(bluetoothOff, null, SizeModifiers.size(base, 48.0F), iconTint, composerImpl, 432, 0);
                // Closes the circle box node; the column stays open for the texts and button.
                composerImpl.end(true);
                Spacers.spacer(composerImpl, SizeModifiers.size(base, 20.0F));
                LocalKey typographyLocal = TypographyLocal.LOCAL;
                TextStyleSpec titleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).title;
                Texts.text("Mesh apagada", null, ((AppColors) composerImpl.consume(colorsLocal)).titleColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131066);
                Spacers.spacer(composerImpl, SizeModifiers.size(base, 8.0F));
                // Without system Bluetooth, the message asks to turn it on and is drawn in the
                // warning color, and bluetoothEnabled is also passed to the button below.
                String message = bluetoothEnabled
                        ? "Act\u00edvala para descubrir dispositivos cercanos y enviar mensajes sin internet."
                        : "Enciende el Bluetooth del sistema para poder activar la mesh.";
                TextStyleSpec bodyStyle = ((AppTypography) composerImpl.consume(typographyLocal)).body;
                long messageColor;
                if (bluetoothEnabled) {
                    // Each color choice sits in its own replace group with its own key, so the
                    // slot table lines up when bluetoothEnabled flips between compositions.
                    composerImpl.startReplaceGroup(-216258585);
                    messageColor = ((AppColors) composerImpl.consume(colorsLocal)).mutedColor;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-216256292);
                    messageColor = ((AppColors) composerImpl.consume(colorsLocal)).warningColor;
                    composerImpl.end(false);
                }
                Texts.text(message, null, messageColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        bodyStyle, composerImpl, 0, 0, 130042);
                Spacers.spacer(composerImpl, SizeModifiers.size(base, 24.0F));
                // In the flags, dirty >> 12 & 0xe moves onToggleMesh's bits 13-14 into slot bits
                // 1-2 for the button's first argument, and dirty >> 3 & 0x380 moves
                // bluetoothEnabled's bits 10-11 to bits 7-8 for its third.
                Buttons.button(onToggleMesh, null, bluetoothEnabled, ShapeFactory.rounded(28.0F), null, null, null,
                        new PaddingInsets(28.0F, 14.0F, 28.0F, 14.0F), ToggleButtonContent.CONTENT, composerImpl,
                        dirty >> 12 & 0xe | 0x30c00000 | dirty >> 3 & 0x380, 370);
                // Closes the column node, then the replace group opened for this branch.
                composerImpl.end(true);
                composerImpl.end(false);
                // This branch returns before the common tail, so it ends the restart group and
                // registers its own restart.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new PanelRestart(devices, scanning, meshEnabled, bluetoothEnabled, onToggleMesh, modifier,
                            contentPadding, onDeviceClick, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // An empty replace group with its own key marks the mesh-on path.
            composerImpl.startReplaceGroup(-1317856548);
            composerImpl.end(false);
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            // Mesh-on column: full size with the caller's content padding, children stacked from
            // the top and aligned to the start.
            UiModifier columnModifier = PaddingModifiers.paddingValues(modifier.then(fillSize), contentPadding);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap columnLocals = composerImpl.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            LayoutNodeHolder.COMPANION.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            MiscHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            composerImpl.startReplaceGroup(1073630921);
            // Shifting dirty right by 12 and masking 0xe hands onToggleMesh's own changed bits to
            // DividerSpacer in its bits 1-2.
            DividerSpacer(onToggleMesh, composerImpl, dirty >> 12 & 0xe);
            // No devices yet: a full-size box centers a padded column of icon, optional spinner
            // and two texts, spaced 16 units apart.
            if (devices.isEmpty()) {
                composerImpl.startReplaceGroup(1073685418);
                BoxPolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
                int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap boxLocals = composerImpl.currentLocalMap();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, fillSize);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl, setLocals, boxLocals);
                MiscHelpers.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
                SpacedArrangement spacing = new SpacedArrangement(16.0F, new Diagnostics((byte) 23));
                UiModifier innerModifier = PaddingModifiers.paddingWithDefaults(base, 32.0F, 0.0F, 2);
                ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(spacing, centerHorizontal, composerImpl, 54);
                int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap innerLocals = composerImpl.currentLocalMap();
                UiModifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
                NodeUpdater.set(composerImpl, setLocals, innerLocals);
                MiscHelpers.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, innerMaterialized);
                LinkedHashMap iconEntries = IconRegistry.ENTRIES;
                VectorIcon nearby = MeshIcons.nearby;
                if (nearby == null) {
                    nearby = IconBuilder.fromPath("Nearby", 12,
                            "M12 10 A2 2 0 1 0 12 14 A2 2 0 1 0 12 10 M16.24 7.76 A6 6 0 0 1 16.24 16.24 M7.76 16.24 A6 6 0 0 1 7.76 7.76 M19.07 4.93 A10 10 0 0 1 19.07 19.07 M4.93 19.07 A10 10 0 0 1 4.93 4.93");
                    MeshIcons.nearby = nearby;
                }
                LocalKey colorsLocal = ColorSchemeLocal.LOCAL;
                long accent = ((AppColors) composerImpl.consume(colorsLocal)).accent;
                IconView.icon(nearby, null, SizeModifiers.size(base, 64.0F), accent, composerImpl, 432, 0);
                // The spinner shows only while scanning; the other side opens and closes an empty
                // group with a different key, so both cases leave a group.
                if (scanning) {
                    composerImpl.startReplaceGroup(20171806);
                    Progress.spinner(SizeModifiers.size(base, 28.0F), 0L, 3.0F, 0L, 0, 0.0F, composerImpl, 390);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(20372655);
                    composerImpl.end(false);
                }
                LocalKey typographyLocal = TypographyLocal.LOCAL;
                TextStyleSpec headingStyle = ((AppTypography) composerImpl.consume(typographyLocal)).heading;
                Texts.text("Buscando dispositivos cercanos\u2026", null,
                        ((AppColors) composerImpl.consume(colorsLocal)).titleColor, 0L, null, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, headingStyle, composerImpl, 6, 0, 130042);
                TextStyleSpec bodyStyle = ((AppTypography) composerImpl.consume(typographyLocal)).body;
                Texts.text(
                        "Cuando alguien con la app est\u00e9 en tu rango Bluetooth (~10\u201330 m), aparecer\u00e1 aqu\u00ed. Sin internet, sin servidores.",
                        null, ((AppColors) composerImpl.consume(colorsLocal)).mutedColor, 0L, null, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 130042);
                // Closes the inner column and the box; the two replace groups and the outer column
                // are still open, and the loop below unwinds them.
                composerImpl.end(true);
                composerImpl.end(true);
                // Close every group opened since the restart group before returning early.
                if (groupDepth < 0) {
                    // A negative depth was taken from the writer while inserting: groups are ended
                    // until the writer's parent is back at that depth, telling end whether each
                    // one is a node.
                    int target = -groupDepth;
                    GroupWriter writer = composerImpl.writer;
                    while (true) {
                        int parent = writer.parent;
                        if (parent <= target) {
                            break;
                        }
                        composerImpl.end(writer.isNode(parent));
                    }
                } else {
                    // Otherwise the depth came from the reader; any insertion still open is ended
                    // first, then reader groups are closed down to the recorded parent.
                    if (composerImpl.inserting) {
                        GroupWriter writer = composerImpl.writer;
                        while (composerImpl.inserting) {
                            composerImpl.end(writer.isNode(writer.parent));
                        }
                    }
                    GroupReader reader = composerImpl.reader;
                    while (true) {
                        int parent = reader.parent;
                        if (parent <= groupDepth) {
                            break;
                        }
                        composerImpl.end(reader.isNode(parent));
                    }
                }
                // With its groups unwound, this branch ends the restart group and registers
                // restart 1 on its own.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new PanelRestart(devices, scanning, meshEnabled, bluetoothEnabled, onToggleMesh, modifier,
                            contentPadding, onDeviceClick, changed, (byte) 1);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // An empty replace group marks the list path.
            composerImpl.startReplaceGroup(1075342182);
            composerImpl.end(false);
            // invalid is 1 when the devices slot reads 4 (changed) or the onDeviceClick slot at
            // bits 22-24 reads 8388608 (changed). Example: a new device list sets bit 2, so dirty
            // & 0xe is 4 and the content is rebuilt.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            // The list content lives in a remembered slot and is rebuilt only when invalid or when
            // it is still the EMPTY sentinel on first use, so lazyColumn keeps the same callback
            // object while neither input changes.
            Object listContent = composerImpl.rememberedValue();
            if (invalid != 0 || listContent == SlotDefaults.EMPTY) {
                listContent = new DeviceListContent(devices, onDeviceClick, (byte) 1);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyLists.lazyColumn(6, 510, null, null, null, composerImpl, null, (Action1) listContent, null, fillSize, null,
                    false);
            // Closes the replace group opened before DividerSpacer, then the outer column node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reached by the list branch and by the skip path; restart 2 captures every argument and
        // the caller's flags.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PanelRestart(devices, scanning, meshEnabled, bluetoothEnabled, onToggleMesh, modifier,
                contentPadding, onDeviceClick, changed, (byte) 2);
        scope.updateBlock = restart;
    }

    /**
     * Draws a bottom-aligned row of three bars spaced 2 units apart, where the state's ordinal
     * sets how many are filled.
     */
    public static final void StepIndicator(StepState state, UiComposer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-853338434);
        boolean stateChanged = composerImpl.changedInt(state.ordinal());
        int filled = 2;
        int dirty = (stateChanged ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // filled starts at 2 for ordinal 1; ordinal 0 raises it to 3 and ordinal 2 lowers it
            // to 1, and any other ordinal goes to WhenErrors.noBranch.
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    filled = 1;
                }
            } else {
                filled = 3;
            }
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(2.0F, new Diagnostics((byte) 23)),
                    Alignments.BOTTOM, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, EmptyModifier.INSTANCE);
            LayoutNodeHolder.COMPANION.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeFormat.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composerImpl, NodeFormat.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, NodeFormat.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyPending(composerImpl);
            NodeUpdater.set(composerImpl, NodeFormat.SET_MODIFIER, materialized);
            composerImpl.startReplaceGroup(360374594);
            // Bars 1 to 3; a bar is active when its number is at most filled. Example: filled 2
            // colors bars 1 and 2 with the accent and bar 3 with the inactive color.
            for (int bar = 1; bar < 4; bar++) {
                int active = bar <= filled ? 1 : 0;
                // Bar height grows by 4 per step, giving 4, 8 and 12, and is passed to DotContent.
                float height = bar << 2;
                CornerShape shape = ((AppShapes) composerImpl.consume(ShapesLocal.LOCAL)).barShape;
                long color;
                if (active != 0) {
                    // Separate replace groups per color branch keep the slot table aligned when a
                    // bar switches between active and inactive.
                    composerImpl.startReplaceGroup(360381505);
                    color = ((AppColors) composerImpl.consume(ColorSchemeLocal.LOCAL)).accent;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(360383528);
                    color = ((AppColors) composerImpl.consume(ColorSchemeLocal.LOCAL)).inactiveColor;
                    composerImpl.end(false);
                }
                Surfaces.surface(null, shape, color, 0L, 0.0F, 0.0F, null,
                        LambdaFactory.composableLambda(-1486874627, new DotContent(height), composerImpl), composerImpl,
                        12582912, 121);
            }
            // Closes the loop's replace group, then the row node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart holding the state and the caller's flags.
            scope.updateBlock = new IndicatorRestart(state, changed, (byte) 19);
        }
    }

    /**
     * Decodes byteCount bytes from the buffer as UTF-8 and consumes them. Zero returns an empty
     * string without touching the buffer, and a buffer with a null head goes to Diagnostics.fail.
     */
    public static final String readUtf8(SegmentBuffer buffer, long byteCount) {
        if (byteCount == 0L) {
            return "";
        }
        BufferSegment head = buffer.head;
        if (head != null) {
            // Fast path: the head segment holds every requested byte, so they are decoded in place
            // from pos and then skipped; the end is capped at the segment limit.
            if (head.remaining() >= byteCount) {
                byte[] data = head.data;
                int pos = head.pos;
                String result = Utf8Codec.decode(pos, Math.min(head.limit, (int) byteCount + pos), data);
                buffer.skip(byteCount);
                return result;
            }
            // Slow path: the bytes span segments, so readBytes gathers them into one array first;
            // byteCount is narrowed to int for this.
            byte[] bytes = BufferReads.readBytes(buffer, (int) byteCount);
            return Utf8Codec.decode(0, bytes.length, bytes);
        }
        Diagnostics.fail("Unreacheable");
        return null;
    }

    /**
     * Formats to one decimal, rounding halves away from zero on the scaled value. For example, 2.25 becomes
     * 22.5, rounds to 23 and prints as "2.3". Whole numbers keep ".0", as in "3.0". NaN and the
     * infinities return fixed strings.
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        float scaled = value * 10.0F;
        int truncated = (int) scaled;
        // Negative values mirror this: -2.25 scales to -22.5 and truncates toward zero to -22.
        // Since -22 - (-22.5) is 0.5, it steps to -23 and prints "-2.3".
        return String.valueOf((scaled - truncated >= 0.5F ? truncated + 1
                : truncated - scaled >= 0.5F ? truncated - 1 : truncated) / 10.0F);
    }
}
