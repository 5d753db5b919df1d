/*
 * Holds one shared Options value, built at class load from LambdaDefaults.DEFAULT with the flag
 * false.
 */
package unnamed;

public abstract class ThemeDefaults2 {

    public static final Options DEFAULT_OPTIONS;

    static {
        Spec spec = Spec.DEFAULT;
        new Options(657782987, false, spec);

        LambdaDefaults lambdaDefaults = LambdaDefaults.DEFAULT;
        DEFAULT_OPTIONS = new Options(-1270442071, false, lambdaDefaults);
    }
}
