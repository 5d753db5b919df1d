package unnamed;

import java.time.ZoneId;

/** kotlinx-datetime's fixed-offset time zone: a {@link ZoneIdHolder} over a fixed zone. */
public final class FixedZone extends ZoneIdHolder {
    public FixedZone(ZoneId zoneId) {
        super(zoneId);
    }
}
