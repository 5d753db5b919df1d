package unnamed;

/** Which window insets a layout keeps clear of: its frame's (the system bars) or its content's (also the cut-outs). */
public enum InsetSides {
    FRAME,
    CONTENT
}
