package unnamed;

/** A horizontal alignment (Compose's Alignment.Horizontal). */
public interface HorizontalAlign {
}
