/*
 * EnumBase subclass that only forwards its name and flag byte to the superclass.
 */
package unnamed;

public final class NamedEnumEntry extends EnumBase {
    public NamedEnumEntry(String name, byte flag) {
        super(name, flag);
    }
}
