/*
 * Call node whose description comes from calling a ValueSource.
 */
package unnamed;

public final class NullableStringCall extends CallNode {

    public final ValueSource callable;

    public NullableStringCall(ValueSource callable) {
        super((byte) 0, null, null, false);
        this.callable = callable;
    }

    @Override
    public final String describe() {
        // Any exception from the call or from the String cast is reported and turned into a null
        // description instead of propagating.
        try {
            return (String) callable.call();
        } catch (Exception exception) {
            ErrorReporter.report(exception);
            return null;
        }
    }
}
