package unnamed;

/** {@link LambdaDefaults}'s body that composes nothing, under the name a composable singleton gives it. */
public final class Spec extends LambdaDefaults {
    public static final Spec DEFAULT = new Spec();
}
