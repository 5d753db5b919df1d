/*
 * Property reference for the "amPm" member of AmPmHolder: get reads it through b(), and h casts
 * the new value to m6 and writes it through o(). One shared INSTANCE is created statically.
 */
package unnamed;

public final class AmPmProperty extends f13 {
    public static final AmPmProperty INSTANCE = new AmPmProperty(AmPmHolder.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);

    @Override
    public final Object get(Object receiver) {
        Object rec = receiver;

        return ((AmPmHolder) rec).b();
    }

    @Override
    public final void h(Object receiver, Object value) {
        Object rec = receiver;
        Object newValue = value;
        AmPmHolder typedRec = (AmPmHolder) rec;
        m6 marker = (m6) newValue;
        typedRec.o(marker);
    }

    public AmPmProperty(Class c, String s, String signature, int flags) {
        super(c, s, signature, flags);
    }
}
