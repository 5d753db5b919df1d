package unnamed;

/** What the settings list's last items take: the haptic feedback ({@link ProtocolRef}). */
public interface Extras {
}
