/*
 * Wraps a java.time.ZoneId as a value: equality, hash and text all delegate to the zone. The
 * static initializer sets DEFAULT_VALUE to 0, reads ZoneCompanion.DEFAULT and builds a FixedZone
 * for "UTC".
 */
package unnamed;

import java.time.ZoneId;

public class ZoneIdHolder {
    public static final int DEFAULT_VALUE;
    public final ZoneId zoneId;

    static {
        DEFAULT_VALUE = 0;
        ZoneCompanion defaultZone = ZoneCompanion.DEFAULT;
        ZoneId utc = ZoneId.of("UTC");
        new FixedZone(utc);
    }

    public ZoneIdHolder(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Equal to itself, or to any ZoneIdHolder, including subclasses, whose ZoneId is equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ZoneIdHolder) {
                ZoneId other = ((ZoneIdHolder) object).zoneId;
                if (this.zoneId.equals(other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both depend only on zoneId.
        return this.zoneId.hashCode();
    }

    @Override
    public final String toString() {
        return this.zoneId.toString();
    }
}
