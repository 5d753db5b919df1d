/*
 * Lists the 29 colour roles a token can name, for lookup in a colour scheme.
 */
package unnamed;

/** Material's colour roles, in {@link ColorScheme}'s order. */
public enum ColorSchemeKeyTokens {
    /**
     * Reordering these breaks lookups: ColorScheme.color indexes its colour array by each
     * constant's ordinal, so Scrim reads index 28.
     */
    Primary, OnPrimary, PrimaryContainer, OnPrimaryContainer, InversePrimary, Secondary, OnSecondary, SecondaryContainer,
    OnSecondaryContainer, Tertiary, OnTertiary, TertiaryContainer, OnTertiaryContainer, Background, OnBackground, Surface,
    OnSurface, SurfaceVariant, OnSurfaceVariant, SurfaceTint, InverseSurface, InverseOnSurface, Error, OnError,
    ErrorContainer, OnErrorContainer, Outline, OutlineVariant, Scrim
}
