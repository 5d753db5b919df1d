package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks, handed on to androidx.core. */
public final class Permissions {
    private Permissions() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when {@code context} holds {@code permission}. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
