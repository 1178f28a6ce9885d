/*
 * Composable depth tile that turns the latest cable-chart depth reading into a metric card. It
 * remembers a ModeLoader built from the "depth" shared preferences and reads its mode as state. It
 * then chooses which of two depth figures, under keel or surface, to show first and which to show
 * second. The subtitle, colour and tap behaviour depend on night mode and on whether a figure
 * exists. The tap action is a remembered task built from the shown figures, the mode loader and
 * onTap, so tapping can act on the current choice.
 */
package app.synotro.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.synotro.R;

import app.json.ScreenCallbacks;

import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.CableChartModel;
import app.marine.DepthKind;
import app.marine.DepthReading;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.MarineUtils;
import app.marine.ModeLoader;
import app.marine.Shown;
import app.marine.WatchState;

import app.support.CoroutineResults;
import app.support.Resources2;

import app.tasks.ContinuationTask;

import app.theme.AppColors;

import app.ui.compose.ComposableLambdaFactory;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.Modifier2;

import runtime.ChartUtil;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.GroupComposer;
import runtime.StateHolder;

public final class DepthTile implements Function3 {
    public final CableChartModel reading;
    public final long threshold;
    public final PhoneUiState settings;
    public final Function0 onTap;
    public final ScreenCallbacks tapContent;
    public final long tint;

    public DepthTile(CableChartModel reading, long threshold, PhoneUiState settings, Function0 onTap, ScreenCallbacks tapContent, long tint) {
        this.reading = reading;
        this.threshold = threshold;
        this.settings = settings;
        this.onTap = onTap;
        this.tapContent = tapContent;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 m = (Modifier2) obj;
        GroupComposer c = (GroupComposer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(m, "m");
        // When bits 1 and 2 of changed are both clear, the modifier's change state is worked out
        // here: 4 if it changed, 2 if not. For example, changed 0 with a new modifier gives dirty
        // 4.
        int dirty = (changed & 6) == 0 ? changed | (c.changed(m) ? 4 : 2) : changed;
        // When shouldExecute declines, the else branch calls skipToGroupEnd instead of emitting
        // the card.
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
            Object remembered = c.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            // The ModeLoader is built only while the remembered slot still holds the Empty marker,
            // so later passes reuse the same instance.
            if (remembered == empty) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Object preferencesResult;
                // A throw from getSharedPreferences is captured as a failure result rather than
                // propagated. The cast below turns that failure into null, so ModeLoader then
                // receives null preferences.
                try {
                    preferencesResult = applicationContext.getSharedPreferences("depth", 0);
                } catch (Throwable th) {
                    preferencesResult = CoroutineResults.failure(th);
                }
                SharedPreferences preferences = (SharedPreferences) (preferencesResult instanceof Result.Failure ? null
                        : preferencesResult);
                remembered = new ModeLoader(preferences);
                c.updateRememberedValue(remembered);
            }
            ModeLoader mode = (ModeLoader) remembered;
            StateHolder modeState = ChartUtil.rememberState(mode.mode, c);
            CableChartModel cableChartModel = this.reading;
            long timestamp = cableChartModel.timestamp;
            long threshold = this.threshold;
            // A stale reading is still displayed; freshness only feeds the flag z passed to
            // metricCard.
            boolean fresh = CableChartModel.isFresh(cableChartModel, timestamp, threshold, 4);
            PhoneUiState uiState = this.settings;
            AppSettings appSettings = uiState.settings;
            WatchState anchor = uiState.anchor;
            boolean night = uiState.night.active;
            DepthKind depthKind = DepthKind.UNDER_KEEL;
            // Night mode forces under keel; otherwise the remembered mode is used, and it may be
            // null.
            DepthKind depthKind2 = night ? depthKind : (DepthKind) modeState.getValue();
            Intrinsics.checkNotNullParameter(appSettings, "s");
            DepthReading depthReading = cableChartModel.depthReading;
            Double boatDraft = appSettings.boatDraftM();
            Double transducer = appSettings.transducerM();
            Shown shown;
            if (depthReading != null) {
                Double offset = depthReading.offset;
                int type = depthReading.kind;
                // adjustedDepth is the figure used for under keel and swingRadius the one used for
                // surface, as the primary and secondary selection below shows.
                Double adjustedDepth = MarineUtils.adjustDepth(type, depthReading.value, offset, boatDraft, transducer);
                Double swingRadius = AnchorUtil.swingRadius(depthReading, boatDraft, transducer);
                DepthKind surface = DepthKind.SURFACE;
                DepthKind swapTo = depthKind2;
                // Without a chosen mode the reading type decides; under keel is the fallback
                if (swapTo == null) {
                    if (type == 1) {
                        if (offset != null) {
                            double offsetValue = offset.doubleValue();
                            // For type 1 the offset sign decides: a positive offset gives surface
                            // and a negative one gives under keel. A zero or null offset leaves it
                            // unset, so it falls back to under keel.
                            swapTo = offsetValue > 0.0d ? surface : offsetValue < 0.0d ? depthKind : null;
                        }
                    } else if (type == 2) {
                        swapTo = depthKind;
                    } else {
                        swapTo = type == 4 ? surface : null;
                    }
                    if (swapTo == null) {
                        swapTo = depthKind;
                    }
                }
                // The secondary is always the other of the two kinds. For example, choosing
                // SURFACE makes swingRadius primary and adjustedDepth secondary.
                DepthKind otherKind = swapTo == depthKind ? surface : depthKind;
                Number maybePrimary = swapTo == depthKind ? adjustedDepth : swingRadius;
                Double maybeSecondary = otherKind == depthKind ? adjustedDepth : swingRadius;
                // If the primary figure is missing, the secondary is promoted to primary on its
                // own. needsDraft is true exactly when no second figure is shown.
                if (maybePrimary != null) {
                    double primaryValue = maybePrimary.doubleValue();
                    shown = new Shown(swapTo, primaryValue, maybeSecondary == null ? null : otherKind, maybeSecondary,
                            maybeSecondary == null);
                } else if (maybeSecondary != null) {
                    double secondaryValue = maybeSecondary.doubleValue();
                    shown = new Shown(otherKind, secondaryValue, null, null, true);
                } else {
                    shown = null;
                }
            } else {
                shown = null;
            }
            String title = Localizer.getString("wear.anchor.glubina");
            Double primaryM;
            if (shown != null) {
                primaryM = shown.primaryM;
            } else {
                primaryM = null;
            }
            // NaN is treated the same as a missing value before formatting.
            String number = MarineForecastParser.formatSpeed(primaryM == null || Double.isNaN(primaryM.doubleValue()) ? null : primaryM);
            String stringResource = Resources2.stringResource(R.string.unit_m, c);
            String subtitle;
            if (night) {
                subtitle = Localizer.getString("core.shallow.alarm");
            } else if (shown == null) {
                subtitle = null;
            } else {
                DepthKind primaryKind = shown.primary;
                Double secondaryM = shown.secondaryM;
                DepthKind secondary = shown.secondary;
                String detail;
                if (secondary != null && secondaryM != null) {
                    // The second figure is shown to one decimal in the current locale, e.g. 3.456
                    // prints as 3.5 between its kind label and the metre suffix.
                    detail = MarineUtils.depthLabel(secondary) + " " + String.format(Localizer.currentLocale(), "%.1f", Arrays.copyOf(new Object[]{secondaryM}, 1)) + " " + Localizer.getString("core.fmt.m");
                } else if (shown.needsDraft) {
                    detail = Localizer.getString("core.depth.set_draft");
                } else {
                    detail = null;
                }
                // When a detail exists, it goes on a new line under the primary kind's label.
                subtitle = detail == null ? MarineUtils.depthLabel(primaryKind) : androidx.fragment.app.y_2.m(MarineUtils.depthLabel(primaryKind), "\n", detail);
            }
            // The flag is true when nothing can be shown or the reading is not fresh.
            boolean z = shown == null || !fresh;
            boolean nightIdle = night && !anchor.active;
            boolean nightWatching = night && anchor.active;
            // nightIdle or nightWatching together equal night, so the two-colour pick applies only
            // outside night mode, and night mode uses the fallback colour.
            long colorPick = !nightIdle && !nightWatching ? AppColors.pick(4282827189L, 4279143040L) : AppColors.fallback();
            l8.a_2 onTap;
            // Each branch opens its own replace group, and only the branch with a shown value
            // remembers a tap task, so with nothing shown the card has no tap action.
            if (shown == null) {
                c.startReplaceGroup(-663291841);
                c.endGroup(false);
                onTap = null;
            } else {
                c.startReplaceGroup(-663278882);
                boolean changedMode = c.changedInstance(shown) | c.changedInstance(mode);
                Function0 onTap2 = this.onTap;
                boolean changedTap = changedMode | c.changed(onTap2);
                Object value = c.rememberedValue();
                // The task is rebuilt when shown, the mode loader or onTap changed; otherwise the
                // remembered one is reused.
                if (changedTap || value == empty) {
                    value = new ContinuationTask(shown, onTap2, mode, 4);
                    c.updateRememberedValue(value);
                }
                onTap = (l8.a_2) value;
                c.endGroup(false);
            }
            // The hint offers a swap when a secondary kind exists and otherwise prompts for the
            // draft.
            String tapHint = Localizer.getString((shown != null ? shown.secondary : null) != null ? "phone.depth.tap_swap" : "phone.depth.tap_draft");
            String period = Localizer.getString("core.tile.period", 30);
            ScreenCallbacks screenCallbacks = this.tapContent;
            // (dirty << 9) & 7168 moves the modifier's change bits 1 to 3 up to bits 10 to 12 and
            // ORs in a fixed flag; e.g. dirty 4 contributes 2048. The chart slot is a composable
            // lambda built from tapContent, tint and threshold.
            SynotroComponents.metricCard(title, number, stringResource, (g1.r_2) m, subtitle, z, colorPick, ComposableLambdaFactory.composable(-131003748, new ChartLambda(screenCallbacks, this.tint, threshold, 1), c), 0, onTap, tapHint, period, c, (dirty << 9) & 7168 | 12582912, 256);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
