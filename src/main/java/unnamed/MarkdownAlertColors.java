/*
 * Holds five color values as longs and gives them value semantics: equals and hashCode cover all
 * five fields, and toString renders each one through ColorFormat.format.
 */
package unnamed;

/**
 * The colors of the markdown alerts: note, tip, important, warning and caution.
 */
public final class MarkdownAlertColors {
    /**
     * Field order differs from the constructor, whose parameters run note, tip, important,
     * warning, caution; callers must pass colors in that parameter order.
     */
    public final long cautionColor;
    public final long importantColor;
    public final long noteColor;
    public final long tipColor;
    public final long warningColor;

    public MarkdownAlertColors(long noteColor, long tipColor, long importantColor, long warningColor, long cautionColor) {
        this.noteColor = noteColor;
        this.tipColor = tipColor;
        this.importantColor = importantColor;
        this.warningColor = warningColor;
        this.cautionColor = cautionColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkdownAlertColors)) return false;
        MarkdownAlertColors markdownAlertColors = (MarkdownAlertColors) other;
        // Every field pair goes through ULongs.areEqual, and all five must match; the instanceof
        // check suffices because the class is final.
        return ULongs.areEqual(this.noteColor, markdownAlertColors.noteColor) && ULongs.areEqual(this.tipColor, markdownAlertColors.tipColor) && ULongs.areEqual(this.importantColor, markdownAlertColors.importantColor) && ULongs.areEqual(this.warningColor, markdownAlertColors.warningColor) && ULongs.areEqual(this.cautionColor, markdownAlertColors.cautionColor);
    }

    @Override
    public final int hashCode() {
        // Starts from the note hash times 31, folds in tip, important and warning through
        // HashMixer.mix with factor 31, then adds the caution hash without a multiplier.
        int result = HashMixer.mix(HashMixer.mix(HashMixer.mix(Long.hashCode(this.noteColor) * 31, 31, this.tipColor), 31, this.importantColor), 31, this.warningColor);
        return Long.hashCode(this.cautionColor) + result;
    }

    @Override
    public final String toString() {
        return "DefaultMarkdownAlertColors(note=" + ColorFormat.format(this.noteColor) + ", tip=" + ColorFormat.format(this.tipColor) + ", important=" + ColorFormat.format(this.importantColor) + ", warning=" + ColorFormat.format(this.warningColor) + ", caution=" + ColorFormat.format(this.cautionColor) + ")";
    }
}
