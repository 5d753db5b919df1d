/*
 * Holds a restartable composable that renders ToggleContent and registers a restarter, plus a
 * helper that clamps a float into 0..1 and stores the result in an array.
 */
package unnamed;

public abstract class ComposeHelpers2 {
    public static final void toggleComposable(boolean expanded, Provider2 content, ComposeContext composer, int changed) {
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(541730909);
        int i = changed;
        // When the bits under mask 6 are unset, 4 marks expanded as changed and 2 marks it
        // unchanged. Mask 48 with 32 or 16 does the same for content.
        if ((changed & 6) == 0) {
            i |= composerImpl.changed(expanded) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // (i & 19) != 18 is false only when both unchanged bits (2 and 16) are set and bit 1 is
        // clear. For example, i = 18 lets the composer skip rendering.
        if (composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            ToggleContent.render(expanded, content, composerImpl, i & 126);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter captures the original changed value, not i, along with both arguments.
            scope.block = new ToggleRestarter(expanded, content, changed, (byte) 1);
        }
    }

    public static final int clampFloatToArray(float value, float[] array, int index) {
        float clamped = 0.0f;
        if (!(value < 0.0f)) {
            clamped = value;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        // A value that clamping moved by more than the tolerance becomes NaN and the method
        // returns 0. For example, 1.5 clamps to 1.0, differs by 0.5, stores NaN and returns 0,
        // while 0.7 is stored as is and returns 1. A NaN input is stored as NaN and returns 0.
        if (Math.abs(clamped - value) > 0.00000105f) {
            clamped = Float.NaN;
        }
        array[index] = clamped;
        return Float.isNaN(clamped) ? 0 : 1;
    }
}
