package unnamed;

/** Kotlin's MutablePropertyReference1Impl under its renamed name: h is the setter that set calls. */
public abstract class f13 extends MutablePropertyRef {
    public f13(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public abstract void h(Object receiver, Object value);

    @Override
    public void set(Object receiver, Object value) {
        h(receiver, value);
    }
}
