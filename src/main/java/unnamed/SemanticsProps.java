/*
 * Keeps the semantics property keys and four static setters; each setter writes its value under
 * its own key through the receiver's a. The onClick and disabled keys have no setter here.
 */
package unnamed;

/** Setters of the semantics properties of clickable and toggleable elements, each under its key. */
public final class SemanticsProps {
    public static final ValueKey toggleState = new ValueKey("ToggleableState");
    public static final ValueKey dataType = new ValueKey("ContentDataType");
    public static final ValueKey autofillValue = new ValueKey("ContentDataValue");
    public static final ValueKey fillAction = new ValueKey("OnFillData");
    public static final ValueKey onClick = new ValueKey("OnClick");
    public static final ValueKey disabled = new ValueKey("Disabled");

    /**
     * Only static members, so the class is never instantiated.
     */
    private SemanticsProps() {
    }

    public static void setToggleState(SemanticsReceiver receiver, ToggleState state) {
        receiver.a(toggleState, state);
    }

    public static void setDataType(SemanticsReceiver receiver, int type) {
        receiver.a(dataType, type);
    }

    public static void setAutofillValue(SemanticsReceiver receiver, AutofillData value) {
        receiver.a(autofillValue, value);
    }

    /**
     * A kind-1 SemanticsLambda stored here, when invoked with an AutofillData, writes it back
     * under autofillValue through setAutofillValue.
     */
    public static void setFillAction(SemanticsReceiver receiver, SemanticsLambda action) {
        receiver.a(fillAction, action);
    }
}
