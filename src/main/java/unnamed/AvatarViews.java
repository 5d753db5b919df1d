package unnamed;

/** A peer's avatar: a node showing the first letter of its name (of its id where it has none). */
public final class AvatarViews {
    private AvatarViews() {
    }

    public static void avatar(String peerId, String nickname, float size, Modifier2 modifier, Object style, Composer composer, int changed, int defaults) {
        String name = nickname != null && !nickname.trim().isEmpty() ? nickname.trim() : peerId;
        String initial = name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        Texts.text(initial, ModifierDefaults.size(modifier, size), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
