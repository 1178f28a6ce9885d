/*
 * Draws an optional action bar for the current suggestion, then a fixed sequence of content slots
 * handed in at construction. The slots are opaque c1.g_2 values. This section only sets their
 * order and passes each one the composer with 6, except $depthText, which gets Boolean.TRUE and
 * 54.
 */
package app.synotro.ui;

import anchor.Suggestion;
import app.anchor.MainActions;
import app.synotro.R;
import kotlin.Unit;

public final class DepthChainSection implements l8.e_2 {
    public final PhoneUiState viewModel;
    public final c1.g_2 $group;
    public final c1.g_2 $depthText;
    public final c1.g_2 $depthTextRow;
    public final c1.g_2 $depthTextOffset;
    public final c1.g_2 $depthTextIndex;
    public final c1.g_2 $marker;
    public final c1.g_2 $selectedMapPoint;
    public final c1.g_2 $shipMarkerIndex;
    public final MainActions state;

    /**
     * Parameters are stored under different field names: depthLabel goes to $depthText, and the
     * parameter named $depthTextIndex goes to $selectedMapPoint. invoke calls the slots in field
     * order.
     */
    public DepthChainSection(PhoneUiState viewModel, c1.g_2 $group, c1.g_2 depthLabel, c1.g_2 depthMonitorIcon, c1.g_2 depthMonitorIconOffset, c1.g_2 depthMonitorIconIndex, c1.g_2 layoutBuilder, c1.g_2 $depthTextIndex, c1.g_2 $shipMarkerIndex, MainActions state) {
        this.viewModel = viewModel;
        this.$group = $group;
        this.$depthText = depthLabel;
        this.$depthTextRow = depthMonitorIcon;
        this.$depthTextOffset = depthMonitorIconOffset;
        this.$depthTextIndex = depthMonitorIconIndex;
        this.$marker = layoutBuilder;
        this.$selectedMapPoint = $depthTextIndex;
        this.$shipMarkerIndex = $shipMarkerIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u0.p_2 $composer = (u0.p_2) composer;
        int $changed = (Integer) changed;
        Integer six = 6;
        if ($composer.S($changed & 1, ($changed & 3) != 2)) {
            Suggestion suggestion = viewModel.suggestion;
            // With no suggestion nothing is drawn here, but each branch still calls a0 with its
            // own key so the following q(false) has a partner.
            if (suggestion == null) {
                $composer.a0(1730407728);
            } else {
                $composer.a0(1730407729);
                MapScreenKt.showActionBar(suggestion, state, null, $composer, 0);
            }
            $composer.q(false);
            $group.invoke($composer, six);
            // The explanation block sits between $group and $depthText; its text comes from
            // R.string.anchor_depth_chain and its key is "depth".
            ExplainUi.ExplainBlock(g6.xa.a(R.string.anchor_depth_chain, $composer), "depth", $composer, 48);
            $depthText.c(Boolean.TRUE, $composer, 54);
            $depthTextRow.invoke($composer, six);
            $depthTextOffset.invoke($composer, six);
            $depthTextIndex.invoke($composer, six);
            $marker.invoke($composer, six);
            $selectedMapPoint.invoke($composer, six);
            $shipMarkerIndex.invoke($composer, six);
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
