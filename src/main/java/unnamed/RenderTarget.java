package unnamed;

/** Something a screen is drawn onto. */
public interface RenderTarget {
}
