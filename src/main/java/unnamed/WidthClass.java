package unnamed;

/** The window's width class: below 600 dp, below 840 dp, and wider. */
public enum WidthClass {
    Compact, Medium, Expanded
}
