/*
 * Draws the ships card body from fields captured at construction. A row holds a ship-count status
 * text and either a marina badge or a danger count. Only when the fleet has ships does a track
 * chart with pointer input and range labels follow, and MapScreenKt.ShipsSummary always comes
 * last. The fleet's ships, marina and nav state drive every branch, and each c0() is matched by
 * q(true) and each keyed a0 group by q(false).
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.synotro.R;

import java.util.Collection;
import java.util.List;

import app.marine.FishingGear;
import app.marine.AnchorUtil;
import app.marine.Localizer;
import app.marine.MarinaState2;
import app.marine.NavState;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument l8.e_2 callback taking the composer and an int of change flags; it returns Unit on
 * both paths.
 */
public final class ShipsCardContent implements l8.e_2 {
    public final PhoneUiState $fleet;
    public final float $chartHeight;
    public final DistancePreference $tracks;
    public final double $valueMax;
    public final l8.c_2 $categories;
    public final l8.a_2 $maxSlope;
    public final Integer $minStep;
    public final boolean $enabled;
    public final double $step;
    public final u0.v0_2 $offset;

    public ShipsCardContent(
            PhoneUiState fleet,
            float chartHeight,
            DistancePreference tracks,
            double valueMax,
            l8.c_2 categories,
            l8.a_2 maxSlope,
            Integer minStep,
            boolean enabled,
            double step,
            u0.v0_2 offset) {
        this.$fleet = fleet;
        this.$chartHeight = chartHeight;
        this.$tracks = tracks;
        this.$valueMax = valueMax;
        this.$categories = categories;
        this.$maxSlope = maxSlope;
        this.$minStep = minStep;
        this.$enabled = enabled;
        this.$step = step;
        this.$offset = offset;
    }

    @Override // l8.e_2
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int changed = (Integer) obj2;
        // The second argument to S is true unless the low two bits equal 2: changed = 2 gives
        // false, while changed = 3 or 0 gives true.
        boolean shouldCompose = composer.S(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            g1.i alignment = g1.c_2.n;
            z.l0_2 arrangement = z.i.a;
            z.f1_2 rowPolicy = z.e1_2.a(arrangement, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.o modifier = g1.o.a;
            g1.r_2 rowModifier = g1.a_2.c(modifier, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            // For the outer row, l(constructor) is used when the S flag is set and m0() otherwise.
            // Policy, locals, hash and modifier follow in that order, and the marina row repeats
            // the sequence.
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(locals, setLocals, composer);
            f2.h_2 setHash = f2.j_2.g;
            // hashCode is written through o4.a_2.s only when the S flag is set or P() returns a
            // different value.
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(rowModifier, setModifier, composer);
            PhoneUiState fleet = this.$fleet;
            List ships = fleet.ships;
            MarinaState2 marina = fleet.marina;
            int shipCount = ships.size();
            FishingGear source = AnchorUtil.aisSource(ships);
            String textValue;
            // A null source and an empty list both give core.ais.none, so a source is never named
            // when there are no ships.
            if (source == null || shipCount <= 0) {
                textValue = Localizer.getString("core.ais.none");
            } else {
                // The source key follows ordinal 0, 1 or 2, and any further ordinal throws f0_2.
                // For example, 3 ships with ordinal 1 pass the core.ais.count plural for 3, " · ",
                // and the src_net text to y_2.m.
                int ordinal = source.ordinal();
                String sourceKey;
                if (ordinal == 0) {
                    sourceKey = "core.ais.src_boat";
                } else if (ordinal == 1) {
                    sourceKey = "core.ais.src_net";
                } else if (ordinal != 2) {
                    throw new androidx.fragment.app.f0_2();
                } else {
                    sourceKey = "core.ais.src_both";
                }
                List languages = Localizer.supportedLanguages;
                textValue = androidx.fragment.app.y_2.m(Localizer.formatPlural("core.ais.count", shipCount), " · ", Localizer.getString(sourceKey));
            }
            long textSize = g6.n0_2.d(13);
            long textColor = AppColors.textSecondary();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the status text take the row width not used by the badge
            // beside it.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Collection collection = ships;
            r0.a6_2.b(
                    textValue,
                    weight,
                    textColor,
                    textSize,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    262120);
            // When marina.on is set, the danger count is not shown, even if dangerCount() is
            // positive.
            if (marina.on) {
                composer.a0(697324006);
                z.f1_2 marinaPolicy = z.e1_2.a(arrangement, alignment, composer, 48);
                int marinaHash = Long.hashCode(composer.T);
                u0.i1_2 marinaLocals = composer.m();
                g1.r_2 marinaModifier = g1.a_2.c(modifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                u0.w_2.D(marinaPolicy, setMeasurePolicy, composer);
                u0.w_2.D(marinaLocals, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.P(), marinaHash)) {
                    o4.a_2.s(marinaHash, composer, marinaHash, setHash);
                }
                u0.w_2.D(marinaModifier, setModifier, composer);
                t1.f_2 marinaIcon = AppIcons.marina;
                long iconTint = AppColors.textSecondary();
                r0.x1_2.b(marinaIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, 16), iconTint, composer, 438, 0);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 4), composer);
                String marinaLabel = g6.xa.a(R.string.ships_in_marina, composer);
                long labelSize = g6.n0_2.d(13);
                u2.k_2 bold = u2.k_2.h;
                r0.a6_2.b(marinaLabel, null, AppColors.textSecondary(), labelSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // q(true) matches the marina row's c0(), then q(false) ends the 697324006 group.
                composer.q(true);
                composer.q(false);
            } else {
                // dangerCount() is called once for the test and again as the format argument of
                // ships_danger_n, which is drawn bold in the danger color; zero emits an empty
                // keyed group.
                if (fleet.dangerCount() > 0) {
                    composer.a0(142541082);
                    String dangerLabel = g6.xa.b(R.string.ships_danger_n, new Object[] {fleet.dangerCount()}, composer);
                    long labelSize = g6.n0_2.d(13);
                    u2.k_2 bold = u2.k_2.h;
                    r0.a6_2.b(dangerLabel, null, AppColors.danger(), labelSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.a0(126920089);
                }
                composer.q(false);
            }
            // This q(true) matches the outer row's c0(), so the chart and summary below lie
            // outside the row.
            composer.q(true);
            // collection is the ships list, so an empty list skips both the chart and the range
            // labels, leaving only an empty keyed group.
            boolean noShips = collection.isEmpty();
            double valueMax = this.$valueMax;
            double currentValue;
            if (!noShips) {
                composer.a0(-1601042411);
                List chartShips = fleet.ships;
                NavState navState = fleet.nav;
                Double heading = navState.headingDeg;
                Double course = navState.cogDeg;
                g1.r_2 sizedModifier = CardsKt.chartSize(this.$chartHeight);
                Intrinsics.checkNotNullParameter(sizedModifier, "<this>");
                // The chart modifier is sized from $chartHeight and tagged with "elastic" before
                // the range modifier is added.
                g1.r_2 elasticModifier = androidx.compose.ui.layout.a_2.c(sizedModifier, "elastic");
                boolean valueChanged = composer.c(valueMax);
                Object cachedSupplier = composer.P();
                u0.r0_2 emptySlot = u0.l_2.a;
                // The valueMax supplier is rebuilt only when c(valueMax) returns true or P()
                // returns u0.l_2.a; otherwise the cached lambda returns the equal value it
                // captured earlier.
                if (valueChanged || cachedSupplier == emptySlot) {
                    cachedSupplier = (l8.a_2) () -> Double.valueOf(valueMax);
                    composer.j0(cachedSupplier);
                }
                l8.a_2 currentSupplier = (l8.a_2) cachedSupplier;
                Intrinsics.checkNotNullParameter(elasticModifier, "<this>");
                DistancePreference tracks = this.$tracks;
                Intrinsics.checkNotNullParameter(tracks, "range");
                Intrinsics.checkNotNullParameter(currentSupplier, "current");
                // e0.u0_2 receives 2, $tracks and the supplier, and is attached through z1.a0_2.a
                // with Unit as the second argument.
                g1.r_2 rangeModifier = z1.a0_2.a(elasticModifier, unit, new e0.u0_2(2, tracks, currentSupplier));
                // The ships list, valueMax and marina.on become the key array given to
                // SuspendPointerInputElement with the handler.
                Object[] pointerKeys = new Object[3];
                Double boxedValue = valueMax;
                Boolean inMarina = marina.on;
                pointerKeys[0] = collection;
                pointerKeys[1] = boxedValue;
                pointerKeys[2] = inMarina;
                // The checks are joined with | rather than ||, so i(fleet), c(valueMax),
                // g(categories) and g(maxSlope) each run every time, in that order.
                boolean stateChanged = composer.i(fleet) | composer.c(valueMax);
                l8.c_2 categories = this.$categories;
                boolean categoriesChanged = stateChanged | composer.g(categories);
                l8.a_2 maxSlope = this.$maxSlope;
                boolean handlerChanged = categoriesChanged | composer.g(maxSlope);
                Object cachedHandler = composer.P();
                u0.v0_2 offset = this.$offset;
                // The PointerHandler is rebuilt when any of those checks is true or P() returns
                // u0.l_2.a; $offset is captured but takes no part in that decision.
                if (!handlerChanged && cachedHandler != emptySlot) {
                    currentValue = valueMax;
                } else {
                    currentValue = valueMax;
                    cachedHandler = new PointerHandler(fleet, currentValue, categories, maxSlope, offset);
                    composer.j0(cachedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
                g1.r_2 chartModifier = rangeModifier.f(new SuspendPointerInputElement(null, null, pointerKeys, handler, 3));
                Double boxedCurrent = currentValue;
                Integer minStep = this.$minStep;
                // A non-null $minStep wins; otherwise the Integer held by $offset is used. For
                // example, $minStep = null with $offset holding 2 passes 2 to drawTrack.
                Integer selected = minStep == null ? (Integer) offset.getValue() : minStep;
                boolean marinaOn = marina.on;
                RouteOverlays.drawTrack(chartShips, heading, course, chartModifier, boxedCurrent, selected, this.$enabled, marinaOn, composer, 0);
                g1.r_2 labelsModifier = CardsKt.fullWidth(modifier);
                // RangeLabels receives the same $tracks object as the range modifier, plus $step,
                // at full width.
                MapScreenKt.RangeLabels(tracks, this.$step, labelsModifier, composer, 0);
            } else {
                currentValue = valueMax;
                composer.a0(-1616864067);
            }
            // q(false) ends whichever keyed group was opened above, the chart group or the empty
            // one.
            composer.q(false);
            // ShipsSummary always runs once the body is composed, with currentValue equal to
            // $valueMax on both branches.
            MapScreenKt.ShipsSummary(fleet, currentValue, CardsKt.fullWidth(modifier), composer, 0);
            return unit;
        }
        // Reached only when S returned false, and V() is the only call made.
        composer.V();
        return unit;
    }
}
