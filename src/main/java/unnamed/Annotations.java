package unnamed;

import com.google.crypto.tink.internal.MonitoringAnnotations;

/** Tink's monitoring annotations of a primitive set. */
public final class Annotations {
    public final MonitoringAnnotations annotations;

    public Annotations(MonitoringAnnotations annotations) {
        this.annotations = annotations;
    }
}
