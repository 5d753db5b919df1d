package unnamed;

/** The kinds of data an element holds for autofill (Compose's ContentDataType). */
public final class DataTypes {
    public static final int text = 1;
    public static final int list = 3;
    public static final int date = 4;
    public static final int toggle = 2;

    private DataTypes() {
    }
}
