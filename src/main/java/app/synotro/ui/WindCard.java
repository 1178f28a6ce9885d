/*
 * Composes the body of a wind card. It builds a row whose first child is drawn by
 * RouteOverlays.drawDistanceScale, a weighted column of apparent and true wind readings, and, when
 * there is anything to show, a divider and a history chart. Wind kinds that are switched off are
 * passed as null values or a dash, so the same layout is composed either way. Layout nodes are
 * opened and closed by hand on the composer. Every start must be matched by an end in reverse
 * order, and each branch opens its own keyed replace group.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;

import checks.Preconditions;
import compat.NodeKeys;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.json.ScreenCallbacks;
import kotlin.Unit;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.ColumnScope;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Spacers;
import app.marine.CableChartModel;
import app.marine.Formatter;
import app.marine.MarineForecastParser;
import material.Dividers;
import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.EmptyModifier;
import modifier.UiModifier;
import ui.VerticalAlignment;
import node.NodeConstructor;
import node.NodeSetter;
import nodes.UiNodeCompanion;
import nodes.UiNodes;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.LocalValues;
import runtime.Updaters;
import app.support.Resources2;
import theme.AppColors;

import java.util.ArrayList;

public final class WindCard implements Function3 {
    public final float $cardPadding;
    public final boolean $showApparentWind;
    public final boolean $showTrueWind;
    public final PhoneUiState $state;
    public final ScreenCallbacks $strings;
    /**
     * Passed on unchanged to both hasMeasured and windHistory.
     */
    public final long $tint;
    public final CableChartModel $windInfo;

    public WindCard(boolean showApparentWind, boolean showTrueWind, PhoneUiState phoneUiState, ScreenCallbacks screenCallbacks, long tint, CableChartModel cableChartModel, float cardPadding) {
        this.$showApparentWind = showApparentWind;
        this.$showTrueWind = showTrueWind;
        this.$state = phoneUiState;
        this.$strings = screenCallbacks;
        this.$tint = tint;
        this.$windInfo = cableChartModel;
        this.$cardPadding = cardPadding;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CableChartModel cableChartModel = this.$windInfo;
        Double trueDirection = cableChartModel.trueDirection;
        Double apparentAngle = cableChartModel.apparentAngle;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // changed carries the composer's change bits. The body runs unless the composer reports it
        // can be skipped; in that case skipToGroupEnd keeps the previous output.
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // row: wind dial on the left, apparent and true wind readings on the right
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = ComposedModifiers.materialize(modifier, composer);
            UiNodes.companion.getClass();
            NodeConstructor nodeFactory = UiNodeCompanion.nodeFactory;
            // Row node: created on first composition and reused afterwards. Its measure policy,
            // local values, key hash and modifier are then written in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            Updaters.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalValues = UiNodeCompanion.setLocalValues;
            Updaters.set(localValues, setLocalValues, composer);
            NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
            // The key hash is written only when inserting, or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            Updaters.set(rowModifier, setModifier, composer);
            boolean showApparent = this.$showApparentWind;
            // When a wind kind is switched off, its angle is passed as null.
            Double shownApparentAngle = showApparent ? apparentAngle : null;
            boolean showTrue = this.$showTrueWind;
            RouteOverlays.drawDistanceScale(shownApparentAngle, showTrue ? cableChartModel.trueAngle : null, androidx.compose.foundation.layout.c_2.i(modifier, this.$cardPadding), (u0.p_2) composer, 0);
            // 14-unit gap between the first child and the readings column.
            Spacers.spacer(androidx.compose.foundation.layout.c_2.m(modifier, 14), composer);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the readings column take the rest of the row's
            // width.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // The column node nests inside the open row node, with 10 units between readings, and
            // is set up the same way as the row.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(10), Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocalValues = composer.currentLocalValues();
            UiModifier columnModifier = ComposedModifiers.materialize(element, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(columnPolicy, setMeasurePolicy, composer);
            Updaters.set(columnLocalValues, setLocalValues, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeKeys.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updaters.set(columnModifier, setModifier, composer);
            String apparentLabel = Resources2.stringResource(R.string.wind_apparent, composer);
            Double apparentSpeed = showApparent ? cableChartModel.apparentSpeed : null;
            String dash = "\u2014";
            String apparentText;
            // Both branches open and close a replace group with distinct keys so the composer can
            // tell them apart. A shown but missing angle also falls back to the dash.
            if (showApparent) {
                composer.startReplaceGroup(1376037443);
                apparentText = apparentAngle != null ? Formatter.formatAngle(apparentAngle) : dash;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-292479711);
                composer.end(false);
                apparentText = "\u2014";
            }
            AnchorCards.windRow(apparentLabel, apparentSpeed, apparentText, AppColors.apparentWind(), composer, 0);
            // True wind reading: the speed appears only when true wind is shown. The direction
            // text, built from the degrees, a degree sign and the compass point, appears only when
            // true wind is shown and known; otherwise the dash is used.
            AnchorCards.windRow(Resources2.stringResource(R.string.wind_true, composer), showTrue ? cableChartModel.trueSpeed : null,
                    showTrue && trueDirection != null ? androidx.fragment.app.y_2.m(MarineForecastParser.formatDegrees(trueDirection), "\u00b0 ", MarineForecastParser.compassPoint(trueDirection)) : dash,
                    AppColors.trueWind(), composer, 0);
            long tint = this.$tint;
            // The computed-wind note appears only when true wind is shown and hasMeasured is false
            // for the true-wind timestamp with $tint. The empty group in the other branch keeps
            // the group structure matched.
            if (showTrue && !CableChartModel.hasMeasured(cableChartModel, cableChartModel.trueWindTime, tint, 4)) {
                composer.startReplaceGroup(1376047937);
                SynotroComponents.subtitle(Resources2.stringResource(R.string.wind_true_computed, composer), 0L, null, (u0.p_2) composer, 0, 6);
            } else {
                composer.startReplaceGroup(-298075950);
            }
            // Closes, in order, the note's replace group, the column node and the row node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            // The history section is left out only when neither wind kind is shown and the state's
            // history list is empty.
            if (!showApparent && !showTrue && this.$state.history.isEmpty()) {
                composer.startReplaceGroup(-1413399976);
            } else {
                composer.startReplaceGroup(-1407371530);
                Dividers.horizontalDivider(null, 0.0F, AppColors.divider(), composer, 0);
                // Each selector wrapper is created once and stored in the composer's remembered
                // slots. The three lookups must stay in this order, because each one reads the
                // next slot.
                Object objRememberedValue = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                if (objRememberedValue == emptyMarker) {
                    objRememberedValue = new ContentFunctionWrapper(11);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 contentFunctionWrapper2 = (Function1) objRememberedValue;
                ScreenCallbacks screenCallbacks = this.$strings;
                // Three series are collected with selectors 11, 12 and 13; the third is passed
                // through unwrapAngles before charting.
                ArrayList arrayListCollectSamples = screenCallbacks.collectSamples(contentFunctionWrapper2);
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new ContentFunctionWrapper(12);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                ArrayList arrayListCollectSamples2 = screenCallbacks.collectSamples((Function1) objRememberedValue2);
                Object objRememberedValue3 = composer.rememberedValue();
                if (objRememberedValue3 == emptyMarker) {
                    objRememberedValue3 = new ContentFunctionWrapper(13);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                // The history chart receives the first two series, the unwrapped third series, the
                // callbacks' now value and $tint.
                AnchorCards.windHistory(arrayListCollectSamples, arrayListCollectSamples2, AnchorCards.unwrapAngles(screenCallbacks.collectSamples((Function1) objRememberedValue3)), screenCallbacks.now, tint, (u0.p_2) composer, 0);
            }
            // Closes whichever history replace group was opened above.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
