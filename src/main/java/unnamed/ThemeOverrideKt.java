package unnamed;

/** Material's Switch (a plain stand-in on the composer): a node whose chain holds a {@link ToggleElement} in its state. */
public final class ThemeOverrideKt {
    private ThemeOverrideKt() {
    }

    public static void switchControl(boolean checked, ContentLambda onCheckedChange, AnnotatedText modifier, boolean thumbContent, ToggleColors colors,
            Composer composer, int changed) {
        Slots.node(composer, modifier, new ToggleElement(checked, null, onCheckedChange != null, null, onCheckedChange), null);
    }
}
