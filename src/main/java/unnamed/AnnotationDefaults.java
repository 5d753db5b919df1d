/*
 * Keeps one shared Annotations wrapper around Tink's empty MonitoringAnnotations; the private
 * constructor blocks instances.
 */
package unnamed;

import com.google.crypto.tink.internal.MonitoringAnnotations;

/** Tink's empty monitoring annotations. */
public final class AnnotationDefaults {
    public static final Annotations EMPTY = new Annotations(MonitoringAnnotations.EMPTY);

    private AnnotationDefaults() {
    }
}
