/*
 * Constants for a disabled switch: each colour token picks a role from a colour scheme, and most
 * have an opacity fraction named after it.
 */
package unnamed;

/** Material's switch tokens: the roles and opacities of a disabled switch's parts. */
public final class TokensKt {
    /**
     * The selected handle stays fully opaque on surface, unlike the other disabled parts that get
     * 0.38.
     */
    public static final ColorToken disabledSelectedHandleColor = scheme -> scheme.surface;
    public static final float disabledSelectedHandleOpacity = 1.0f;
    public static final ColorToken disabledSelectedTrackColor = scheme -> scheme.onSurface;
    /**
     * This one track opacity, 0.12, is the only track opacity here, shared by name with the
     * unselected track colours.
     */
    public static final float disabledTrackOpacity = 0.12f;
    public static final ColorToken disabledSelectedIconColor = scheme -> scheme.onSurface;
    public static final float disabledSelectedIconOpacity = 0.38f;
    public static final ColorToken disabledUnselectedHandleColor = scheme -> scheme.onSurface;
    public static final float disabledUnselectedHandleOpacity = 0.38f;
    public static final ColorToken disabledUnselectedTrackColor = scheme -> scheme.surfaceContainerHighest;
    /**
     * No opacity constant of its own is given for the unselected track outline.
     */
    public static final ColorToken disabledUnselectedTrackOutlineColor = scheme -> scheme.onSurface;
    public static final ColorToken disabledUnselectedIconColor = scheme -> scheme.surfaceContainerHighest;
    public static final float disabledUnselectedIconOpacity = 0.38f;

    private TokensKt() {
    }
}
