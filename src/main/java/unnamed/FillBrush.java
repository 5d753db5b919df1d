package unnamed;

/** A brush that paints text or shapes (Compose's Brush). */
public interface FillBrush {
}
