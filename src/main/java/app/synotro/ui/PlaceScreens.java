package app.synotro.ui;

import app.data2.PlaceRef;
import app.marine.Localizer;
import app.marine.PlaceKind;
import app.theme.AppColors;
import java.util.Locale;
import kotlin.Unit;
import runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composables of the place screen that its Java parts call (PlaceScreens.kt holds the Kotlin
 * ones).
 */
public final class PlaceScreens {

    /**
     * The place photos loaded so far, by thumbnail url, in access order: past 40 the least recently shown goes.
     * Readers and writers lock the map.
     */
    public static final LruEntryMap cache = new LruEntryMap(16, 0.75f, true);

    private PlaceScreens() {
    }

    /**
     * One facility of a place (buoys, water, fuel, ...) as a small rounded chip: 14 size text in
     * the on-surface color over the surface-variant color, padded 10 across and 6 down.
     */
    public static final void FacilityChip(String text, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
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
            return Unit.INSTANCE;
        }
    }

    /** A place's title: its name, or its kind's label when it has no name. */
    public static String placeTitle(PlaceRef place) {
        return place.name.isEmpty() ? kindLabel(place) : place.name;
    }

    /** The name a route point saved from the place gets: the place's title. */
    public static String pointName(PlaceRef place) {
        return placeTitle(place);
    }

    /**
     * Imported points have their own label; an unknown kind falls back to a generic place label. Locale.ROOT keeps
     * the capital of the kind's label independent of the device locale.
     */
    static String kindLabel(PlaceRef place) {
        if ("imported".equals(place.kind)) {
            return Localizer.text("core.data.imported_point");
        }
        PlaceKind kind = PlaceKind.fromId(place.kind);
        if (kind == null) {
            return Localizer.text("phone.place_screen.mesto");
        }
        String label = Localizer.text(kind.labelKey);
        return label.isEmpty() ? label : label.substring(0, 1).toUpperCase(Locale.ROOT) + label.substring(1);
    }

    /** Sets a remembered on/off flag of the place screen (a menu or dialog shown). */
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** A section's heading: 19 size semi-bold text in the on-surface color. */
    public static final void showHeading(String text, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(1290361512);
        int dirty = (changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            r0.a6_2.b(text, null, AppColors.onSurface(), g6.n0_2.d(19), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x6000, 0, 262122);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                showHeading(text, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A hint under a section: 14 size text in the muted color. */
    public static final void showCaption(String text, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(-1138622719);
        int dirty = (changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            r0.a6_2.b(text, null, AppColors.textMuted(), g6.n0_2.d(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x6000, 0, 262138);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                showCaption(text, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A legend line of the shelter rose: a 30 by 12 swatch in the color (the wave swatch stands for the wave
     * line, the other for the wind line), 8 apart from its 15 size label.
     */
    public static final void showSectionHeader(boolean wave, long color, String text, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(-317125339);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(wave) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(text) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
            openRow(composer);
            g1.o modifier = g1.o.a;
            z.c_2.d(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 30, 12), color,
                    wave ? d0.e_2.b(6.0F) : n1.g0_2.a), composer);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
            r0.a6_2.b(text, null, AppColors.onSurface(), g6.n0_2.d(15), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262138);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                showSectionHeader(wave, color, text, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A zone line of the shelter legend: a 14 by 10 rounded swatch in the zone's color, 6 apart from its label. */
    public static final void showLegendItem(int changed, long color, String text, u0.p_2 composer) {
        composer.b0(1660185922);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(color) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 0x12)) {
            openRow(composer);
            g1.o modifier = g1.o.a;
            z.c_2.d(androidx.compose.foundation.a_2.b(g6.qa.a(androidx.compose.foundation.layout.c_2.j(modifier, 14, 10),
                    d0.e_2.b(3.0F)), color, n1.g0_2.a), composer);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 6), composer);
            r0.a6_2.b(text, null, AppColors.onSurface(), g6.n0_2.d(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262138);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                showLegendItem(u0.w_2.F(changed | 1), color, text, (u0.p_2) c);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The shelter rose's legend in a rounded box: the three water zones (closed water, open water, sea), the wind
     * and wave lines, the rose hint and, under the time strip, the strip note.
     */
    public static final void showShelterLegend(boolean strip, u0.p_2 composer, int changed) {
        composer.b0(-1493560135);
        int dirty = (changed & 6) == 0 ? (composer.h(strip) ? 4 : 2) | changed : changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            g1.r_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(
                    g6.qa.a(androidx.compose.foundation.layout.c_2.a, d0.e_2.b(12.0F)), AppColors.surfaceVariant(),
                    n1.g0_2.a), 10);
            openColumn(boxModifier, 6, composer);
            showLegendItem(0, AppColors.ok(), Localizer.text("core.shelter.zone_closed"), composer);
            showLegendItem(0, AppColors.warning(), Localizer.text("core.shelter.zone_water"), composer);
            showLegendItem(0, AppColors.danger(), Localizer.text("core.shelter.zone_sea"), composer);
            showSectionHeader(false, AppColors.onSurface(), Localizer.text("core.shelter.leg_wind"), composer, 6);
            showSectionHeader(true, AppColors.info(), Localizer.text("core.shelter.leg_wave"), composer, 6);
            showCaption(Localizer.text("core.shelter.rose_hint"), composer, 0);
            if (strip) {
                showCaption(Localizer.text("core.shelter.strip_note"), composer, 0);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (l8.e_2) (c, ignored) -> {
                showShelterLegend(strip, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** Opens a row whose children are centred vertically; composer.q(true) closes it. */
    static void openRow(u0.p_2 composer) {
        openLayout(z.e1_2.a(z.i.a, g1.c_2.n, composer, 48), g1.o.a, composer);
    }

    /** Opens a column whose children are the given space apart; composer.q(true) closes it. */
    static void openColumn(g1.r_2 modifier, float spacing, u0.p_2 composer) {
        openLayout(z.t_2.a(z.i.g(spacing), g1.c_2.p, composer, 6), modifier, composer);
    }

    private static void openLayout(Object policy, g1.r_2 modifier, u0.p_2 composer) {
        int keyHash = Long.hashCode(composer.T);
        u0.i1_2 localMap = composer.m();
        g1.r_2 materialized = g1.a_2.c(modifier, composer);
        f2.i nodeFactory = f2.j_2.b;
        composer.c0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.m0();
        }
        u0.w_2.D(policy, f2.j_2.f, composer);
        u0.w_2.D(localMap, f2.j_2.e, composer);
        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
            o4.a_2.s(keyHash, composer, keyHash, f2.j_2.g);
        }
        u0.w_2.D(materialized, f2.j_2.d, composer);
    }

    /**
     * The card of a point picked on the map: its name as the heading and the action that adds it to
     * the user's points.
     */
    public static final void showPointCard(PhoneUiState state, app.anchor.MainActions act, MapScreenState mapState,
            app.data2.WikiArticleLoader loader, PlaceRef place, l8.c_2 onDismiss, l8.a_2 onAssign, u0.p_2 composer,
            int changed) {
        composer.b0(-1530287610);
        String name = place.name.isEmpty() ? Localizer.getString("core.legend.mypoint") : place.name;
        showHeading(name, composer, 0);
        SynotroComponents.textButton(0, Localizer.getString("core.data.add_to_points"), onAssign, composer, true);
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsContent(state, act, mapState, loader, place, onDismiss, onAssign, changed);
        }
    }
}
