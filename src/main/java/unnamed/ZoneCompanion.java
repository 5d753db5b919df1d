package unnamed;

/** kotlinx-datetime's TimeZone.Companion under its renamed name. */
public final class ZoneCompanion {
    public static final ZoneCompanion DEFAULT = new ZoneCompanion();

    private ZoneCompanion() {
    }
}
