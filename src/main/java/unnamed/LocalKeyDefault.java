package unnamed;

/** Default values of composition locals by kind: kind 10 is the text input interceptor's, none. */
public final class LocalKeyDefault implements Provider2 {
    public final int kind;

    public LocalKeyDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            return null;
        }
        throw new IllegalStateException("LocalKeyDefault kind " + kind + " has no default");
    }
}
