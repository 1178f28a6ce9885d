/*
 * Draws the wind panel: a distance-scale graphic with the shown wind angles, a row of two
 * equal-weight boxes with apparent and true speed and direction, an optional note that the true
 * wind is computed, and a wind history chart. When showApparent or showTrue is off, that reading
 * is passed as null or shown as a dash. Layout nodes are emitted by hand. Each node is started
 * with c0, created or reused, given its measure policy, locals, key hash and modifier in that
 * order, filled, and closed with q(true). The chart data comes from windHistory, chosen by three
 * stored selector functions.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;
import app.json.ScreenCallbacks;
import app.marine.CableChartModel;
import app.marine.Formatter;
import app.support.Resources2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import o4.HashHelper;
import w7.AppColors;
import kotlin.Unit;

import java.util.ArrayList;

public final class WindPanelContent implements Function2 {
    public final long nowMillis;
    public final boolean showApparent;
    public final boolean showTrue;
    public final PhoneUiState state;
    public final CableChartModel wind;
    public final ScreenCallbacks windHistory;

    public WindPanelContent(boolean showApparent, CableChartModel cableChartModel, boolean showTrue, long nowMillis, PhoneUiState phoneUiState, ScreenCallbacks screenCallbacks) {
        this.showApparent = showApparent;
        this.wind = cableChartModel;
        this.showTrue = showTrue;
        this.nowMillis = nowMillis;
        this.state = phoneUiState;
        this.windHistory = screenCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CableChartModel cableChartModel = this.wind;
        Double trueAngle = cableChartModel.trueAngle;
        Double apparentAngle = cableChartModel.apparentAngle;
        u0.p_2 composer = (u0.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean showApparent = this.showApparent;
            // A hidden reading reaches the scale as null instead of its measured angle.
            Double drawnApparent = showApparent ? apparentAngle : null;
            boolean showTrue = this.showTrue;
            Double drawnTrue = showTrue ? trueAngle : null;
            g1.r_2 margin = (g1.r_2) CardsKt.wrappedVerticalMargin(Float.NaN);
            Intrinsics.checkNotNullParameter(margin, "<this>");
            // The margin modifier is built with NaN and tagged "elastic" before it is passed to
            // the scale.
            RouteOverlays.drawDistanceScale(drawnApparent, drawnTrue, androidx.compose.ui.layout.a_2.c(margin, "elastic"), composer, 0);

            // Row holding the apparent and true wind boxes
            z.f1_2 rowPolicy = z.e1_2.a(z.i.g(16), g1.c_2.m, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            u0.i1_2 rowLocals = composer.m();
            g1.o companion = g1.o.a;
            g1.r_2 rowModifier = g1.a_2.c(companion, composer);
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            // composer.S chooses between creating the node with l(nodeFactory) and calling m0; the
            // property setters that follow run in both cases.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(rowLocals, setLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only while composer.S is set or when the stored value
            // differs from rowKeyHash, so an equal hash is not written again.
            if (composer.S || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                HashHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(rowModifier, setModifier, composer);

            // Apparent wind box
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight check always passes with 1.0, and the Float.MAX_VALUE clamp leaves the
            // weight at 1.0, so both boxes take equal shares of the row.
            LayoutWeightElement apparentWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            g1.j_2 centerAlignment = g1.c_2.d;
            d2.p0_2 apparentPolicy = z.n_2.d(centerAlignment, false);
            int apparentKeyHash = Long.hashCode(composer.T);
            u0.i1_2 apparentLocals = composer.m();
            g1.r_2 apparentModifier = g1.a_2.c(apparentWeight, composer);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(apparentPolicy, setMeasurePolicy, composer);
            u0.w_2.D(apparentLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), apparentKeyHash)) {
                HashHelper.updateCompositeKeyHash(apparentKeyHash, composer, apparentKeyHash, setKeyHash);
            }
            u0.w_2.D(apparentModifier, setModifier, composer);
            String apparentLabel = Resources2.string(R.string.wind_apparent, composer);
            // A hidden apparent reading shows no speed and a dash for direction. When it is shown,
            // the direction text comes from formatWindDirection even if apparentAngle is null.
            Double apparentSpeed = showApparent ? cableChartModel.apparentSpeed : null;
            String dash = "\u2014";
            String apparentDirection;
            if (showApparent) {
                // The two branches open groups with different keys, and each closes its own, so
                // neither group stays open into later calls.
                composer.a0(-528292019);
                apparentDirection = SynotroComponents.formatWindDirection(apparentAngle);
                composer.q(false);
            } else {
                composer.a0(802849111);
                composer.q(false);
                apparentDirection = "\u2014";
            }
            AnchorCards.speedValueRow(apparentLabel, apparentSpeed, apparentDirection, AppColors.apparentWind(), composer, 0);
            // q(true) closes the apparent box node opened by c0 above; the true box has to start
            // after this so that it is a sibling in the row.
            composer.q(true);

            // True wind box
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement trueWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            d2.p0_2 truePolicy = z.n_2.d(centerAlignment, false);
            int trueKeyHash = Long.hashCode(composer.T);
            u0.i1_2 trueLocals = composer.m();
            g1.r_2 trueModifier = g1.a_2.c(trueWeight, composer);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(truePolicy, setMeasurePolicy, composer);
            u0.w_2.D(trueLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), trueKeyHash)) {
                HashHelper.updateCompositeKeyHash(trueKeyHash, composer, trueKeyHash, setKeyHash);
            }
            u0.w_2.D(trueModifier, setModifier, composer);
            // The true direction needs both showTrue and a non-null angle. It is built from
            // formatDegrees, a degree-sign separator and compassPoint; otherwise a dash is shown.
            AnchorCards.speedValueRow(Resources2.string(R.string.wind_true, composer), showTrue ? cableChartModel.trueSpeed : null,
                    showTrue && trueAngle != null ? androidx.fragment.app.y_2.m(Formatter.formatDegrees(trueAngle), "\u00b0 ", Formatter.compassPoint(trueAngle)) : dash,
                    AppColors.trueWind(), composer, 0);
            // The first q(true) closes the true box, and the second closes the row.
            composer.q(true);
            composer.q(true);

            long nowMillis = this.nowMillis;
            // When true wind is shown but isMeasured reports that the reading at fixTime is not
            // measured against nowMillis, a full-width subtitle marks the true wind as computed.
            if (showTrue && !CableChartModel.isMeasured(cableChartModel, cableChartModel.fixTime, nowMillis, 4)) {
                composer.a0(1906493746);
                SynotroComponents.subtitle(Resources2.string(R.string.wind_true_computed, composer), 0L, CardsKt.fullWidth(companion), composer, 0, 2);
            } else {
                composer.a0(-1035671490);
            }
            composer.q(false);
            // The divider and chart are left out only when both readings are hidden and the state
            // history is empty. The test reads state.history, while the chart data comes from
            // windHistory.
            if (!showApparent && !showTrue && this.state.history.isEmpty()) {
                composer.a0(-1035671490);
            } else {
                composer.a0(-1028092548);
                r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                Object firstSelector = composer.P();
                u0.r0_2 empty = u0.l_2.a;
                // Each selector depends on no input, so it is made once and then read back from
                // its slot. Tags 8, 9 and 10 give the selectors passed to select for the first,
                // second and angle series.
                if (firstSelector == empty) {
                    firstSelector = new SwitchLambda(8);
                    composer.j0(firstSelector);
                }
                Function1 firstOf = (Function1) firstSelector;
                ScreenCallbacks screenCallbacks = this.windHistory;
                ArrayList firstSeries = screenCallbacks.select(firstOf);
                Object secondSelector = composer.P();
                if (secondSelector == empty) {
                    secondSelector = new SwitchLambda(9);
                    composer.j0(secondSelector);
                }
                ArrayList secondSeries = screenCallbacks.select((Function1) secondSelector);
                Object angleSelector = composer.P();
                if (angleSelector == empty) {
                    angleSelector = new SwitchLambda(10);
                    composer.j0(angleSelector);
                }
                // The angles go through unwrapAngles before charting, together with the callbacks'
                // range and nowMillis.
                AnchorCards.windHistory(firstSeries, secondSeries, AnchorCards.unwrapAngles(screenCallbacks.select((Function1) angleSelector)), screenCallbacks.range, nowMillis, composer, 0);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
