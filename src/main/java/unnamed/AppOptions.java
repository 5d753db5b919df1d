package unnamed;

/** Firebase's FirebaseOptions as the session records read it: {@link #b} is the application id. */
public final class AppOptions {
    public String b;
}
