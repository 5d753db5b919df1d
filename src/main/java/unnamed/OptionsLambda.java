/*
 * Runs as a composable content block that emits one clickable slot per entry in list order,
 * reading first as the mode, second as the label text and third as the icon.
 */
package unnamed;

import java.util.List;

/** The theme picker's segmented buttons: one per mode, with its icon and label; a click selects the mode. */
public final class OptionsLambda implements TriFunction {
    public final List entries;
    public final PhaseEnum selected;
    public final ContentLambda onSelect;

    public OptionsLambda(List entries, PhaseEnum selected, ContentLambda onSelect) {
        this.entries = entries;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : entries) {
            ContactEntry entry = (ContactEntry) item;
            // The click lambda captures this loop's entry, so each button passes its own first
            // value to onSelect.
            Slots.clickable((Composer) composer, null, true, () -> onSelect.invoke(entry.first), c -> {
                IconKt.icon(entry.third, null, null, 0L, (Composer) c, 48, 0);
                TextKt.text((String) entry.second, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
