/*
 * Dispatches on id to one of six bodies, each reading the captured object and the flag. Case 0
 * measures a single child and reports a layout of the child's measured size, handing placement to
 * PlacementLambda. Cases 1 to 4 and the default are content bodies that take a modifier or scope,
 * the composer and a changed int, and return Unit.INSTANCE: an anchor distance and bearing tile,
 * legend rows, a pair of export-format chips, a depth status row, and ship closest-approach rows.
 * In most branches the flag switches colours to AppColors.highlight; in case 3 it picks which pair
 * of chips to show.
 */
package app.synotro.legal;

import a0.InlineClassHelperKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;

import app.synotro.theme.AppColors;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.SynotroComponents;
import app.synotro.ui.MapScreenKt;
import app.synotro.ui.SetStateAction;

import app.marine.ClosestApproach;
import app.marine.ForecastFormatter;
import app.marine.ItemBatch;
import app.marine.LegendItem2;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.PlanItem;
import marine.LegendSection;
import app.marine.ShipRow;
import app.marine.UiState;
import app.marine.WatchState;

import c3.Constraints;

import network.MeasureScope;
import network.Measurable;
import network.Placeable;

import g1.r_2;

import app.support.StringResources_androidKt;
import app.support.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import app.synotro.legal.TextKt;

import u0.p_2;

import kotlin.Unit;

import layout.ColumnScope;
import z.FlowRowScope;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class ContentLambda implements Function3 {

    /**
     * Selects the branch that invoke runs: 0 to 4 each have a case, and any other value falls
     * through to the ship-row branch.
     */
    public final int id;
    /**
     * Each branch casts this to its own type, so an id paired with an object of another type
     * throws ClassCastException inside invoke.
     */
    public final Object captured;
    /**
     * Chooses highlight colouring in cases 1, 2, 4 and the default, and the chip pair in case 3.
     */
    public final boolean flag;

    public ContentLambda(Object captured, boolean flag, int id) {
        this.id = id;
        this.captured = captured;
        this.flag = flag;
    }

    /**
     * Stores the same three fields as the other constructor with the first two parameters swapped;
     * both orders build identical instances.
     */
    public ContentLambda(boolean flag, Object captured, int id) {
        this.id = id;
        this.flag = flag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.id) {
            case 0: {
                u0.k2_2 state = (u0.k2_2) this.captured;
                MeasureScope measureScope = (MeasureScope) p1;
                // The child is measured once, and the placeable's d and e are then reported
                // unchanged as the layout's width and height.
                Placeable placeable = ((Measurable) p2).d(((Constraints) p3).a);
                int width = placeable.d;
                int height = placeable.e;
                // PlacementLambda receives the captured state, the flag and the measured
                // placeable.
                PlacementLambda placementLambda = new PlacementLambda(state, this.flag, placeable);
                return measureScope.i0(width, height, z7.u_2.d, placementLambda);
            }
            case 1: {
                WatchState watchState = (WatchState) this.captured;
                r_2 modifier = (r_2) p1;
                p_2 composer = (p_2) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(modifier, "m");
                // When bits 0 to 2 of changed are zero, they are filled from composer.g(modifier):
                // 4 if it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.g(modifier) ? 4 : 2;
                }
                // The body runs only when composer.S returns true for bit 0 and for whether the
                // bits under mask 0x13 differ from 18; otherwise the else branch only calls
                // composer.V.
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    String label = StringResources_androidKt.a(R.string.anchor_from, composer);
                    Double distance = watchState.distanceMeters;
                    String value;
                    // A missing distance shows "--"; otherwise the metres are rounded to the
                    // nearest whole number, so 12.6 becomes "13".
                    if (distance == null || (value = String.valueOf(MathKt.roundToInt(distance.doubleValue()))) == null) {
                        value = "--";
                    }
                    String unit = Localizer.get("phone.anchor_screen.m_2");
                    Number bearing = watchState.bearingFromAnchor;
                    String bearingText = null;
                    // With no bearing, bearingText stays null and MetricTile receives null for it;
                    // each branch passes its own key to composer.a0 before the shared
                    // composer.q(false).
                    if (bearing == null) {
                        composer.a0(192537811);
                    } else {
                        composer.a0(192537812);
                        Object[] args = new Object[1];
                        Object[] formatArgs = new Object[1];
                        // Java's % keeps the sign of the dividend, so -30 % 360 is -30; adding 360
                        // and taking % again gives 330, and 390 gives 30. The outer % 360 on the
                        // integer turns a result of 360 from MathKt.roundToInt back into 0.
                        double degrees = bearing.doubleValue();
                        Locale locale = Localizer.locale();
                        // Normalize the bearing into 0..359 degrees
                        formatArgs[0] = MathKt.roundToInt((degrees % 360.0 + 360.0) % 360.0) % 360;
                        // %03d pads to three digits, so 5 becomes "005" and 45 becomes "045"
                        // before it is inserted into the anchor_bearing string.
                        args[0] = String.format(locale, "%03d", Arrays.copyOf(formatArgs, 1));
                        bearingText = StringResources_androidKt.b(R.string.anchor_bearing, args, composer);
                    }
                    composer.q(false);
                    // Shifting changed left by 9 and masking with 0x1c00 keeps bits 1 to 3 at bits
                    // 10 to 12; for example changed 4 becomes 0x800.
                    SynotroComponents.MetricTile(label, value, unit, modifier, bearingText, false,
                            this.flag ? AppColors.highlight() : AppColors.primaryText(), null, 0, null, null, null,
                            composer, changed << 9 & 0x1c00, 4000);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LegendSection seaState = (LegendSection) this.captured;
                ColumnScope columnScope = (ColumnScope) p1;
                p_2 composer = (p_2) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
                // Same guard as the other content branches, here with mask 0x11 and expected value
                // 16.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // One LegendItemRow per item in iteration order, each given the flag; an empty
                    // list emits no rows.
                    Iterator iterator = seaState.items.iterator();
                    while (iterator.hasNext()) {
                        AnchorCards.LegendItemRow((LegendItem2) iterator.next(), this.flag, composer, 0);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                u0.v0_2 selection = (u0.v0_2) this.captured;
                FlowRowScope flowRowScope = (FlowRowScope) p1;
                p_2 composer = (p_2) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    u0.r0_2 empty = u0.l_2.a;
                    // A set flag shows the "excel" and "data" chips and a clear flag shows "apps"
                    // and "plotter"; a chip is selected only when the selection's value equals its
                    // string exactly, so any other value leaves both unselected.
                    if (this.flag) {
                        composer.a0(2089764466);
                        String excelLabel = Localizer.get("core.data.csv_excel");
                        boolean excelSelected = Intrinsics.areEqual((String) selection.getValue(), "excel");
                        boolean excelChanged = composer.g(selection);
                        // Each click action is taken from composer.P() unless
                        // composer.g(selection) is true or the result is the same object as empty;
                        // then a new SetStateAction is built and passed to composer.j0.
                        Object onExcel = composer.P();
                        if (excelChanged || onExcel == empty) {
                            // Code 5 goes with the excel chip here, 6 with data, 7 with apps and 8
                            // with plotter.
                            onExcel = new SetStateAction(5, selection);
                            composer.j0(onExcel);
                        }
                        MapScreenKt.choiceChip(0, excelLabel, (l8.a_2) onExcel, composer, excelSelected);
                        String dataLabel = Localizer.get("core.data.csv_data");
                        boolean dataSelected = Intrinsics.areEqual((String) selection.getValue(), "data");
                        boolean dataChanged = composer.g(selection);
                        Object onData = composer.P();
                        if (dataChanged || onData == empty) {
                            onData = new SetStateAction(6, selection);
                            composer.j0(onData);
                        }
                        MapScreenKt.choiceChip(0, dataLabel, (l8.a_2) onData, composer, dataSelected);
                        composer.q(false);
                    } else {
                        composer.a0(2090019968);
                        String appsLabel = Localizer.get("core.data.for_apps");
                        boolean appsSelected = Intrinsics.areEqual((String) selection.getValue(), "apps");
                        boolean appsChanged = composer.g(selection);
                        Object onApps = composer.P();
                        if (appsChanged || onApps == empty) {
                            onApps = new SetStateAction(7, selection);
                            composer.j0(onApps);
                        }
                        MapScreenKt.choiceChip(0, appsLabel, (l8.a_2) onApps, composer, appsSelected);
                        String plotterLabel = Localizer.get("core.data.for_plotter");
                        boolean plotterSelected = Intrinsics.areEqual((String) selection.getValue(), "plotter");
                        boolean plotterChanged = composer.g(selection);
                        Object onPlotter = composer.P();
                        if (plotterChanged || onPlotter == empty) {
                            onPlotter = new SetStateAction(8, selection);
                            composer.j0(onPlotter);
                        }
                        MapScreenKt.choiceChip(0, plotterLabel, (l8.a_2) onPlotter, composer, plotterSelected);
                        composer.q(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiState uiState = (UiState) this.captured;
                ColumnScope columnScope = (ColumnScope) p1;
                p_2 composer = (p_2) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Row holding the status indicator and the shallow-water message
                    g1.i verticalAlignment = g1.c_2.n;
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                    // Long.hashCode XORs the upper and lower 32 bits of composer.T.
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 localMap = composer.m();
                    g1.o modifierCompanion = g1.o.a;
                    r_2 materialized = g1.a_2.c(modifierCompanion, composer);
                    f2.k_2.a.getClass();
                    f2.i nodeConstructor = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                    u0.w_2.D(localMap, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    // The hash is passed to o4.a_2.s when composer.S is true or when composer.P()
                    // differs from it, so an unchanged hash is not written again.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    // The indicator is highlight when flag is set, success when depth is "ok", and
                    // warning for any other depth, including "no_draft" and null.
                    SynotroComponents.StatusIndicator(this.flag ? AppColors.highlight()
                            : Intrinsics.areEqual(uiState.depth, "ok") ? AppColors.success() : AppColors.warning(), null,
                            composer, 0);
                    // Times in the message use the device's default time zone, read again on every
                    // invocation.
                    TimeZone zone = TimeZone.getDefault();
                    Intrinsics.checkNotNullExpressionValue(zone, "getDefault(...)");
                    Intrinsics.checkNotNullParameter(uiState, "ui");
                    String status = uiState.depth;
                    String message;
                    // "no_draft" always gets its own text; "ok" with a non-null ukM gets uk_lw
                    // when a type-6 plan item exists and uk otherwise; every other case, including
                    // "ok" with a null ukM, gets uk_none.
                    if (Intrinsics.areEqual(status, "no_draft")) {
                        message = Localizer.get("core.shallow.no_draft");
                    } else {
                        Double underKeel = uiState.ukM;
                        if (Intrinsics.areEqual(status, "ok") && underKeel != null) {
                            // First plan item of type 6, if any
                            PlanItem lowWater = null;
                            ItemBatch batch = uiState.plan;
                            // A null plan or null item list leaves lowWater null, which leads to
                            // the plain uk message.
                            if (batch != null) {
                                Iterable items = batch.items;
                                if (items != null) {
                                    for (Object item : items) {
                                        if (((PlanItem) item).kind == 6) {
                                            lowWater = (PlanItem) item;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (lowWater != null) {
                                // The arguments are, in order, the under-keel depth, the item's
                                // start time and its bLimit; checkNotNull throws if the matched
                                // item has either of the last two unset.
                                Object[] args = new Object[3];
                                args[0] = ForecastFormatter.formatOneDecimal(underKeel);
                                Double time = lowWater.timeStart;
                                Intrinsics.checkNotNull(time);
                                args[1] = ForecastFormatter.formatTime(time, zone);
                                Double level = lowWater.bLimit;
                                Intrinsics.checkNotNull(level);
                                args[2] = ForecastFormatter.formatOneDecimal(level);
                                message = Localizer.get("core.shallow.uk_lw", args);
                            } else {
                                message = Localizer.get("core.shallow.uk", ForecastFormatter.formatOneDecimal(underKeel));
                            }
                        } else {
                            message = Localizer.get("core.shallow.uk_none");
                        }
                    }
                    // The message is highlight when flag is set, primary for "ok", and secondary
                    // for every other status.
                    long textColor = this.flag ? AppColors.highlight()
                            : Intrinsics.areEqual(status, "ok") ? AppColors.primaryText() : AppColors.secondaryText();
                    long fontSize = TextUnitKt.d(16);
                    long lineHeight = TextUnitKt.d(21);
                    r_2 padded = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 10, 0.0F, 0.0F, 0.0F, 14);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.a("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement(1.0F, true) gives the text weight 1 with fill, so it
                    // takes the row width left after the indicator.
                    TextKt.b(message, padded.f(new LayoutWeightElement(1.0F, true)), textColor, fontSize, null, 0L, null,
                            lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260072);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles every id other than 0 to 4.
                ShipRow shipRow = (ShipRow) this.captured;
                ColumnScope columnScope = (ColumnScope) p1;
                p_2 composer = (p_2) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // cpa must be non-null, or reading tcpaMin throws NullPointerException.
                    ClosestApproach approach = shipRow.cpa;
                    double minutes = approach.tcpaMin;
                    // Only a time to closest approach strictly between 0 and 120 minutes shows the
                    // distance and time rows; zero, negative values, 120 or more, and NaN all show
                    // ship_diverging.
                    if (minutes > 0.0 && minutes < 120.0) {
                        composer.a0(-495695384);
                        SynotroComponents.LabelValueRow(Localizer.get("phone.ships_screen.razoydemsya_v"),
                                MarineForecastParser.formatCpa(approach.cpaM),
                                this.flag ? AppColors.highlight() : AppColors.primaryText(), null, composer, 0, 8);
                        // The minutes are rounded for display, so a tcpaMin of 37.4 passes 37 to
                        // the min string.
                        SynotroComponents.LabelValueRow(Localizer.get("phone.ships_screen.cherez"),
                                Localizer.get("phone.map_screen.min", MathKt.roundToInt(minutes)), 0L, null, composer, 0, 12);
                        composer.q(false);
                    } else {
                        composer.a0(-293077269);
                        SynotroComponents.NoteText(StringResources_androidKt.a(R.string.ship_diverging, composer), 0L,
                                null, composer, 0, 6);
                        composer.q(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
