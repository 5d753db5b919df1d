package unnamed;

/**
 * A popup's layout (a plain stand-in for Compose's PopupLayout view): where its anchor is, how big
 * it is, and the position its {@link PositionProvider} gives it.
 */
public class PopupLayout {
    public Rect anchorBounds = Rect.EMPTY;
    public long popupSize;
    public long position;
    public PositionProvider positionProvider;

    public final void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    /** Asks the provider for the popup's position; without a provider the position stays. */
    public final void updatePosition() {
        if (positionProvider != null) {
            position = positionProvider.calculatePosition(anchorBounds, popupSize);
        }
    }
}
