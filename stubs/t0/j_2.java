// Stand-in for Compose material3's ColorSchemeKeyTokens, obfuscated as t0.j_2.
package t0;

/** The color scheme roles that component tokens refer to. */
public enum j_2 {
    OnPrimaryContainer,
    OnSecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    SecondaryContainer,
    Surface,
    SurfaceContainerHighest
}
