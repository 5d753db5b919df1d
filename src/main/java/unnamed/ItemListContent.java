/*
 * Supplies the per-index body of a lazy list: each invoke casts the scope and index, reads the
 * element at that index from the shared items list and composes one entry with the stored content
 * lambda. The variant byte, fixed at construction, picks the layout. A variant of 0 renders a
 * ListItem through ItemRenderer, and any other value renders a Row through MeshSettingsBar
 * followed by a Divider. Both branches record whether the scope and index changed, may skip when
 * nothing did, and keep the per-item callback in the composer so it is rebuilt only when its
 * inputs change.
 */
package unnamed;

import java.util.List;

public final class ItemListContent implements ComposeFunction4 {
    /**
     * Chooses the branch in invoke; only 0 is singled out, and every other value takes the Row
     * layout.
     */
    public final byte variant;
    public final ContentLambda content;
    /**
     * Raw list read by the index argument; its elements must be ListItem for variant 0 and Row
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final List items;

    public ItemListContent(List items, ContentLambda content, byte classId) {
        this.variant = classId;
        this.items = items;
        this.content = content;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
        int changed2 = ((Number)changed).intValue();
        Object itemList = this.items;
        ContentLambda contentLambda = this.content;
        int intValue = 4;
        int intValue2 = 16;
        switch (this.variant) {
            case 0: {
                LazyItemScope items = (LazyItemScope)itemScope;
                int index = ((Number)indexArg).intValue();
                // When bits 6 are clear the caller gave no change state for the scope, so it is
                // compared here: 4 marks changed, 2 unchanged.
                if ((changed2 & 6) == 0) {
                    changed2 |= ((ComposerImpl)composer).changed(items) ? intValue : 2;
                }
                // Same for the index in bits 48: 32 marks changed, 16 unchanged.
                if ((changed2 & 48) == 0) {
                    changed2 |= ((ComposerImpl)composer).changed(index) ? 32 : intValue2;
                }
                // Masking with 147 gives 146 only when both arguments are marked unchanged (2 and
                // 16) and bit 128 is set; only then does shouldExecute receive false, so the group
                // may be skipped.
                if (!((ComposerImpl)composer).shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                } else {
                    // List.get throws IndexOutOfBoundsException if the index lies outside the
                    // list.
                    ListItem listItem = (ListItem)((List)itemList).get(index);
                    ((ComposerImpl)composer).startReplaceGroup(-1255186752);
                    // The non-short-circuit | makes both changed calls run, so each records its
                    // value in the composer; a change in either forces a new callback.
                    boolean changed3 = ((ComposerImpl)composer).changed(contentLambda) | ((ComposerImpl)composer).changedInstance(listItem);
                    Object rememberedValue2 = ((ComposerImpl)composer).rememberedValue();
                    // The empty marker means nothing has been stored in this slot yet, as on the
                    // first composition of this item.
                    if (changed3 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new CapturedLambda(contentLambda, listItem, (byte) 2);
                        ((ComposerImpl)composer).updateRememberedValue(rememberedValue2);
                    }
                    ItemRenderer.render(listItem, (ComposeAction)rememberedValue2, (Composer)composer, 0);
                    ((ComposerImpl)composer).end(false);
                }
                return unit;
            }
            default: {
                LazyItemScope items2 = (LazyItemScope)itemScope;
                int index2 = ((Number)indexArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= ((ComposerImpl)composer).changed(items2) ? intValue : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= ((ComposerImpl)composer).changed(index2) ? 32 : intValue2;
                }
                if (!((ComposerImpl)composer).shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                } else {
                    // Same flow as variant 0, but the element is compared with changed rather than
                    // changedInstance and the callback is built with tag 3.
                    Row row = (Row)((List)itemList).get(index2);
                    ((ComposerImpl)composer).startReplaceGroup(982730660);
                    boolean changed4 = ((ComposerImpl)composer).changed(contentLambda) | ((ComposerImpl)composer).changed(row);
                    Object rememberedValue3 = ((ComposerImpl)composer).rememberedValue();
                    if (changed4 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new CapturedLambda(contentLambda, row, (byte) 3);
                        ((ComposerImpl)composer).updateRememberedValue(rememberedValue3);
                    }
                    MeshSettingsBarKt.MeshSettingsBar(row, (ComposeAction)rememberedValue3, (Composer)composer, 0);
                    // The divider colour is read from the current colour scheme's outlineVariant
                    // on each run, so it follows theme changes.
                    Divider.render(0.5f, 54, 0, ((ColorScheme)((ComposerImpl)composer).consume(ColorSchemeFactory.localColorScheme)).outlineVariant, (Composer)composer, SizeModifiers.padding(ModifierCompanion.INSTANCE, 80, 0.0f, 0.0f, 0.0f, 14));
                    ((ComposerImpl)composer).end(false);
                }
                return unit;
            }
        }
    }
}
