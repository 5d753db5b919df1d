/*
 * Gives reflective get and set access to the hour property of AmPmHolder through its getHour and
 * setHour calls.
 */
package unnamed;

public final class HourPropertyReference extends MutablePropertyRef {
    /**
     * Single shared reference, built with AmPmHolder as owner, the name "hour" and its getter
     * signature.
     */
    public static final HourPropertyReference INSTANCE = new HourPropertyReference(AmPmHolder.class, "hour", "getHour()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((AmPmHolder) receiver).getHour();
    }

    /**
     * The value is cast to Integer, so any other non-null type throws ClassCastException, while
     * null passes through to setHour.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((AmPmHolder) receiver).setHour((Integer) value);
    }

    public HourPropertyReference(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
