/*
 * Clickable node holding an on/off state. It reports that state to semantics as a toggle, together
 * with a matching autofill value and a fill action. The callback and the initial state are also
 * passed to the ActionDispatch given to the base class.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleElement extends ClickableNodeBase {

    public boolean on;

    public final NodeLambda nodeAction;

    public ContentLambda onValueChange;

    public ToggleElement(boolean z, InteractionTracker interactionSource, boolean z2, SemanticRole role, ContentLambda onValueChange) {
        super(interactionSource, null, false, z2, null, role, new ActionDispatch((byte) 4, onValueChange, z));
        this.onValueChange = onValueChange;
        this.on = z;

        this.nodeAction = new NodeLambda(this, (byte) 13);
    }

    /// sets the toggle state, data type and autofill value
    @Override
    public final void applySemantics(SemanticsReceiver f) {
        SemanticsProps.setToggleState(f, this.on ? ToggleState.On : ToggleState.Off);

        SemanticsProps.setDataType(f, DataTypes.toggle);

        boolean target = this.on;
        // The autofill value is built from on at the time semantics are applied, so it follows
        // later state changes.
        SemanticsProps.setAutofillValue(f, new AutofillData(AutofillValue.forToggle(target)));

        SemanticsLambda action = new SemanticsLambda(f, (byte) 1);
        SemanticsProps.setFillAction(f, action);
    }
}
