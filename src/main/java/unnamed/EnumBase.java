package unnamed;

/** Base of enum-like entries: a name and a flag. */
public abstract class EnumBase {
    public final String name;
    public final byte flag;

    public EnumBase(String name, byte flag) {
        this.name = name;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return name;
    }
}
