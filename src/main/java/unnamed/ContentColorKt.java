package unnamed;

/** Material's CardDefaults.cardColors (a plain stand-in) with the container colour given. */
public final class ContentColorKt {
    private ContentColorKt() {
    }

    public static Theme cardColors(long containerColor, Composer composer) {
        return new Theme(containerColor);
    }
}
