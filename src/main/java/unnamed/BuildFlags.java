package unnamed;

/**
 * Debug flags set at start-up, in one place: whether logging is on, and the screen a screenshot
 * run opens ("chats" unless the screenshot extra names another). ChatUtils reads the same fields.
 */
public abstract class BuildFlags {
    public static boolean loggingEnabled;
    public static String chatsDirectory = "chats";
}
