/*
 * Composable helpers built on the restart-group pattern. Each renderer opens a group and runs its
 * body only when an input changed or a rerun is forced; otherwise it skips to the group end. After
 * closing the group it stores a block holding its own arguments so the scope can be run again.
 * ItemContent also resolves default parameters and builds an item before passing it to
 * Analytics.record.
 */
package unnamed;

public abstract class ComposeHelpers {
    /** Modifier.clickable(enabled, onClickLabel, onClick) as the settings rows call it; defaults mask bit 0 leaves it enabled. */
    public static AnnotatedText modifier(Modifier2 modifier, boolean enabled, String onClickLabel, Provider2 onClick, int defaults) {
        // Example: defaults 1 with enabled false still passes true, while defaults 0 passes
        // enabled through unchanged.
        return Slots.clickableModifier(modifier, (defaults & 1) != 0 || enabled, onClickLabel, onClick);
    }

    /** A composable lambda remembered in the composer's next slot (Compose's rememberComposableLambda). */
    public static ComposableLambda composable(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static final void SubtitleContent(String lyrics, String seconds, String cc, Provider2 subtitle, Provider2 position, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1928902546);
        // The body runs when bit 0 of i is set or the masked flag bits differ from the
        // all-unchanged pattern 74898.
        if (composerImpl.shouldExecute(i & 1, (i & 74899) != 74898)) {
            Object rememberedValue = composerImpl.rememberedValue();
            // EMPTY marks a slot never written, so the KindProvider is created on the first
            // composition and the same instance is reused afterward.
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new KindProvider((byte) 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeViewUtils.AndroidViewHost((Provider2) rememberedValue, new SlotHolder(4), ComposeSupport.composableLambda(416692215, new SubtitleBlock(lyrics, cc, seconds, position, subtitle, (byte) 1), composerImpl), composerImpl, 438);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubtitleBlock(lyrics, seconds, cc, subtitle, position, i);
        }
    }

    public static final void ItemContent(String key, ItemData itemData, AnnotatedText modifier, ProtocolState viewState, StreamKeysetBuilder modelBuilder, Composer composer, int i) {
        int i2;
        // getClass on each argument throws NullPointerException for a null key or itemData before
        // any group is opened.
        key.getClass();
        itemData.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-94693229);
        // Each parameter gets a flag field: key uses 4 when changed and 2 when not, itemData 32 or
        // 16, viewState 2048 or 1024, while modifier and modelBuilder get the fixed 384 and 8192.
        // With i at 0 and nothing changed, i3 & 9363 is 9362 and the body may skip. A changed key
        // turns 2 into 4, giving 9360, so the body runs.
        int i3 = i | (composerImpl.changed(key) ? 4 : 2) | (composerImpl.changed(itemData) ? 32 : 16) | 384 | (composerImpl.changed(viewState) ? 2048 : 1024) | 8192;
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composerImpl.startDefaults();
            // On this path the passed modifier and modelBuilder are replaced by the default
            // builder and the empty modifier companion; -57345 clears bits 13 to 15, where the
            // modelBuilder flag 8192 sits.
            if ((i & 1) == 0 || composerImpl.skipping()) {
                modelBuilder = ItemDefaults.defaultBuilder(composerImpl);
                i2 = i3 & (-57345);
                modifier = ModifierCompanion.INSTANCE;
            } else {
                composerImpl.skipToGroupEnd();
                i2 = i3 & (-57345);
            }
            composerImpl.endReplaceableGroup();
            ItemBuilder itemBuilder = new ItemBuilder();
            itemBuilder.setKind(viewState.kind);
            ItemHelpers.populate(itemBuilder, key, itemData, modelBuilder);
            // result is read only after finish, once the kind and the populated content are in
            // place.
            itemBuilder.finish();
            // The flags are remapped to record's parameter order: the key's field in bits 1 to 3
            // shifts by 15 into bits 16 to 18, and 8176 keeps bits 4 to 12 for itemData, modifier
            // and viewState.
            Analytics.record(itemBuilder.result(), itemData, modifier, viewState, key, composerImpl, ((i2 << 15) & 458752) | (i2 & 8176));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemBlock(key, itemData, modifier, viewState, modelBuilder, i, (byte) 1);
        }
    }
}
