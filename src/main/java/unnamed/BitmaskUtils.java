package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Read-only list builders, and running plain SQL. */
public final class BitmaskUtils {
    /** Checks that each mask is a single bit (androidx window insets types): fails on any other. */
    /** The top arrangement ({@link Arrangements#TOP}). */
    public static final Arrangement TOP = Arrangements.TOP;

    public static void checkMasks(Integer[] masks) {
        for (Integer mask : masks) {
            if (Integer.bitCount(mask) != 1) {
                throw new IllegalArgumentException("not a single-bit mask: " + mask);
            }
        }
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> List<T> singletonList(T item) {
        return singleton(item);
    }

    /**
     * Compose's Arrangement.SpaceBetween: the first child at the start, the last at the end and the
     * room left shared evenly between them; reversed places them from the end.
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = sizes.length > 1 ? (totalSize - consumed) / (float) (sizes.length - 1) : 0.0F;
        float current = reversed && sizes.length == 1 ? totalSize - sizes[0] : 0.0F;
        for (int i = 0; i < sizes.length; i++) {
            int index = reversed ? sizes.length - 1 - i : i;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    public static <T> List<T> singleton(T item) {
        return Collections.singletonList(item);
    }

    public static List<String> columns(String column) {
        return Collections.singletonList(column);
    }

    public static List<String> columnsOf(String[] columns) {
        return Arrays.asList(columns);
    }

    /** Runs one SQL statement that returns no rows. */
    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    /** A mutable list holding the given items in order. */
    public static java.util.ArrayList asList(Object[] items) {
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }
}
