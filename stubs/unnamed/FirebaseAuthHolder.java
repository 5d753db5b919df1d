package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/** Stands in for Firebase's default auth instance: one stand-in {@link FirebaseAuth}. */
public final class FirebaseAuthHolder {
    public static final FirebaseAuth auth = new FirebaseAuth();

    private FirebaseAuthHolder() {
    }
}
