// Stand-in for Material 3's ColorSchemeKt (LocalColorScheme, fromToken, lightColorScheme), obfuscated as r0.x0_2.
package r0;

import java.util.LinkedHashMap;
import java.util.Map;

import n1.g0_2;

public final class x0_2 {
    /** Roles of lightColorScheme in parameter order, with the baseline colours used for defaults. */
    private static final String[] ROLES = {"Primary", "OnPrimary", "PrimaryContainer", "OnPrimaryContainer",
            "InversePrimary", "Secondary", "OnSecondary", "SecondaryContainer", "OnSecondaryContainer", "Tertiary",
            "OnTertiary", "TertiaryContainer", "OnTertiaryContainer", "Background", "OnBackground", "Surface",
            "OnSurface", "SurfaceVariant", "OnSurfaceVariant", "SurfaceTint", "InverseSurface", "InverseOnSurface",
            "Error", "OnError", "ErrorContainer", "OnErrorContainer", "Outline", "OutlineVariant", "Scrim",
            "SurfaceBright", "SurfaceContainer", "SurfaceContainerHigh", "SurfaceContainerHighest",
            "SurfaceContainerLow", "SurfaceContainerLowest", "SurfaceDim"};
    private static final long[] BASELINE = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL,
            0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL,
            0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L,
            0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L,
            0xFFFEF7FFL, 0xFFF3EDF7L, 0xFFECE6F0L, 0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL, 0xFFDED8E1L};

    /** LocalColorScheme: the light scheme unless a theme provides another. */
    public static final u0.l2_2 a = new u0.l2_2(() -> e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535));

    private x0_2() {
    }

    /** fromToken: the scheme's colour for a colour-role token. */
    public static long c(v0_2 scheme, t0.j_2 token) {
        return scheme.color(String.valueOf(token));
    }

    /** The colour of the token in the current LocalColorScheme. */
    public static long d(t0.j_2 token, u0.p_2 composer) {
        return c((v0_2) composer.k(a), token);
    }

    /**
     * lightColorScheme(...): the first 23 roles as given, with defaults bits in mask (bit k for role
     * k) and the rest (mask2) from the baseline.
     */
    public static v0_2 e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19,
            long c20, long c21, long c22, int mask, int mask2) {
        long[] given = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20,
                c21, c22};
        Map<String, Long> roles = new LinkedHashMap<>();
        for (int k = 0; k < ROLES.length; k++) {
            boolean byDefault = k >= given.length || (mask & (1 << k)) != 0;
            roles.put(ROLES[k], byDefault ? g0_2.e(BASELINE[k]) : given[k]);
        }
        return new v0_2(roles);
    }
}
