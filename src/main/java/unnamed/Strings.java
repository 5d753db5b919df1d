package unnamed;

/** String building. */
public final class Strings {
    /** A builder holding {@code first}, {@code number} and {@code second}, for the caller to go on with. */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Appends the two parts and gives the text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder startBuilder(String first, int number, String second) {
        return new StringBuilder(first).append(number).append(second);
    }

    /** A builder holding the parts in order. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
