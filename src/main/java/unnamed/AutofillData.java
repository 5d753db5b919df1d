package unnamed;

import android.view.autofill.AutofillValue;

/** The value an element offers to autofill (Compose's AutofillValue over Android's). */
public final class AutofillData {
    public final AutofillValue value;

    public AutofillData(AutofillValue value) {
        this.value = value;
    }
}
