package unnamed;

/** How children line up across a row or a column (Compose's Alignment.Vertical and Alignment.Horizontal). */
public enum AxisAlignment implements HorizontalAlign {
    START, CENTER, END
}
