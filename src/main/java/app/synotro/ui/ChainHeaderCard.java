/*
 * Renders the body of an anchor-chain card. It shows a slider labeled with the chain header, whose
 * value and text come from the whole-metre depth. Below that come a row with the surface depth, a
 * hint that names where the depth came from, and an action button built around the watch state,
 * the target and an offset. All inputs arrive through the constructor as final fields, and c reads
 * them on every run. The slider and button callbacks are rebuilt only when their inputs change, so
 * a run with equal inputs reuses the stored objects.
 */
package app.synotro.ui;

import flow.FlowCallback;

import app.marine.Boat3;
import app.marine.LatLon;
import app.marine.Limit;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.SettingsRanges;

import kotlin.Unit;
import theme.AppColors;

public final class ChainHeaderCard implements l8.f_2 {
    public final int $depthWhole;
    public final Boat3 $chainSettings;
    /**
     * Handed to FlowCallback with selector 7, which becomes the slider's change callback.
     */
    public final u0.v0_2 $updateSettings;
    public final double $depthValue;
    /**
     * Only tested for null, to pick the hint text and color; its number is never displayed.
     */
    public final Double $chartDepth;
    public final MapScreenState $watchState;
    public final LatLon $target;
    /**
     * Passed to RouteStarter together with $watchState and $target.
     */
    public final double $watchStateOffsetM;

    public ChainHeaderCard(double depthValue, double watchStateOffsetM, int depthWhole, Double chartDepth, Boat3 chainSettings, LatLon target, u0.v0_2 updateSettings, MapScreenState watchState) {
        this.$depthWhole = depthWhole;
        this.$chainSettings = chainSettings;
        this.$updateSettings = updateSettings;
        this.$depthValue = depthValue;
        this.$chartDepth = chartDepth;
        this.$watchState = watchState;
        this.$target = target;
        this.$watchStateOffsetM = watchStateOffsetM;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        z.v_2 seaCard = (z.v_2) o;
        u0.p_2 composer = (u0.p_2) o1;
        int changed = (Integer) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
        // When composer.S returns false, the else branch calls composer.V() and nothing is drawn.
        // For example, changed = 16 passes 0 as the first argument and false as the second.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            String string = Localizer.getString("core.anchor.chain_hdr");
            Object[] args = new Object[1];
            int depthWhole = this.$depthWhole;
            double depth = depthWhole;
            Limit chain = SettingsRanges.chain;
            // The slider's upper limit follows the larger of chainM and depth, but never goes
            // below 10. For example, chainM 30 and depth 8 give chainMaxLimit(30), and chainM 5
            // and depth 4 give chainMaxLimit(10).
            Limit maxLimit = SettingsRanges.chainMaxLimit(Math.max(10, Math.max($chainSettings.chainM, depthWhole)));
            args[0] = depthWhole;
            String string2 = Localizer.getString("core.fmt.m_2", args);
            u0.v0_2 updateSettings = this.$updateSettings;
            boolean settingsChanged = composer.g(updateSettings);
            Object onChange = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // The stored callback is replaced when composer.g reports updateSettings as changed or
            // the slot still holds the sentinel u0.l_2.a; otherwise the earlier FlowCallback is
            // reused.
            if (settingsChanged || onChange == empty) {
                onChange = new FlowCallback(7, updateSettings);
                composer.j0(onChange);
            }
            SynotroComponents.sliderField(string, depth, maxLimit, string2, 0.0, (l8.c_2) onChange, composer, 0);
            SynotroComponents.valueRow(Localizer.getString("core.anchor.depth_surface"), Localizer.getString("core.fmt.m_2", MarineForecastParser.formatNumber(this.$depthValue)), 0L, null, composer, 0, 12);
            String source;
            long color;
            int defaults;
            // A null chart depth picks the default-source text in the warning color with flags 4.
            // A known chart depth picks the chart-source text with color 0L and flags 6.
            if ($chartDepth == null) {
                composer.a0(-3359445);
                source = Localizer.getString("core.anchor.depth_src_default");
                color = AppColors.warning();
                defaults = 4;
            } else {
                composer.a0(-3357321);
                source = Localizer.getString("core.anchor.depth_src_chart");
                defaults = 6;
                color = 0L;
            }
            SynotroComponents.hintText(source, color, null, composer, 0, defaults);
            composer.q(false);
            String string3 = Localizer.getString("core.anchor.check.on_map");
            MapScreenState watchState = this.$watchState;
            boolean stateChanged = composer.i(watchState);
            LatLon target = this.$target;
            // The checks are joined with a non-short-circuit |, so composer.i and composer.c run
            // for every input each time, even after an earlier input has already reported a
            // change.
            boolean targetChanged = stateChanged | composer.i(target);
            double offset = this.$watchStateOffsetM;
            boolean anyChanged = targetChanged | composer.c(offset);
            Object onClick = composer.P();
            if (anyChanged || onClick == empty) {
                onClick = new RouteStarter(watchState, target, offset);
                composer.j0(onClick);
            }
            SeaComponents.actionButton(string3, (l8.a_2) onClick, null, AppColors.accent(), false, composer, 0, 20);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
