package unnamed;

/** How text is coloured: a solid colour or a brush (Compose's TextForegroundStyle). */
public interface ColorSpec {
    long getColor();

    FillBrush getBrush();

    float getAlpha();
}
