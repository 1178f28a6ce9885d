package app.synotro.ui;

import app.theme.AppColors;

/**
 * Composables of the place screen that its Java parts call (PlaceScreens.kt holds the Kotlin
 * ones).
 */
public final class PlaceScreens {

    private PlaceScreens() {
    }

    /**
     * One facility of a place (buoys, water, fuel, ...) as a small rounded chip: 14 size text in
     * the on-surface color over the surface-variant color, padded 10 across and 6 down.
     */
    public static final void FacilityChip(String text, u0.p_2 composer, int changed) {
        m8.n_2.h(text, "text");
        composer.b0(-1860475210);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            g1.r_2 chipModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                    g6.qa.a(g1.o.a, d0.e_2.a), AppColors.surfaceVariant(), n1.g0_2.a), 10, 6);
            r0.a6_2.b(text, chipModifier, AppColors.onSurface(), g6.n0_2.d(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x6000, 0, 262112);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FacilityChipRestart(text, changed);
        }
    }

    /** The restart block of {@link #FacilityChip}: runs it again with the same text. */
    private static final class FacilityChipRestart implements l8.e_2 {
        private final String text;
        private final int changed;

        FacilityChipRestart(String text, int changed) {
            this.text = text;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            FacilityChip(text, (u0.p_2) composer, u0.w_2.F(changed | 1));
            return y7.m_2.a;
        }
    }
}
