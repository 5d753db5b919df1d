package unnamed;

/**
 * Places a popup (a plain stand-in for Compose's PopupPositionProvider): from the anchor's bounds
 * and the popup's packed size it gives the popup's packed offset.
 */
public interface PositionProvider {
    long calculatePosition(Rect anchorBounds, long popupSize);
}
