package unnamed;

/** An accessibility action: its label (or null) and the function that runs it. */
public final class Effect {
    public final String label;
    public final kotlin.Function action;

    public Effect(String label, kotlin.Function action) {
        this.label = label;
        this.action = action;
    }
}
