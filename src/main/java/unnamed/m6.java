package unnamed;

import kotlinx.datetime.format.AmPmMarker;

/** kotlinx-datetime's AmPmMarker under its renamed name: the marker it wraps. */
public final class m6 {
    public final AmPmMarker marker;

    public m6(AmPmMarker marker) {
        this.marker = marker;
    }

    @Override
    public String toString() {
        return marker.toString();
    }
}
