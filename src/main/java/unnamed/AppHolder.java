package unnamed;

import android.content.Context;

/**
 * Holds the application context, stored once when the app starts. The readers that know it as
 * ApplicationHolder or ApplicationContextHolder read this same field.
 */
public class AppHolder {
    public static Context context;
}
