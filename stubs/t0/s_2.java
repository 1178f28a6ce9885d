// Stand-in for Compose material3's MotionSchemeKeyTokens, obfuscated as t0.s_2.
package t0;

public enum s_2 {
    DefaultEffects
}
