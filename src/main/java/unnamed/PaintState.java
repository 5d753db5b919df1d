package unnamed;

/** How a shape is filled (a plain stand-in for Compose's Brush). */
public class PaintState {
}
