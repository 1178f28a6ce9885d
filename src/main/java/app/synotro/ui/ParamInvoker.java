/*
 * Holds the arguments for one composable call and replays them from invoke. $type 0 calls
 * RouteOverlays.drawTrack with a point list, three Doubles, a g1.r_2 and an Integer. Any other
 * $type calls MapScreenKt.showRouteSection with a PhoneUiState, a MainActions, two flags and four
 * callbacks. The slots first to sixth are untyped, so their meaning depends on $type. The booleans
 * seventh and eighth go to both targets.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import java.util.List;
import kotlin.Unit;

/**
 * Composable content lambdas that forward to the track overlay or to the
 * route section of the map screen.
 */
public final class ParamInvoker implements l8.e_2 {
    /**
     * Where each constructor puts its values must match the casts invoke makes for that $type.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean seventh;
    public final boolean eighth;

    public final int $type;

    /**
     * Sets $type 1. onNavigate goes into fifth and onSelect into fourth, out of parameter order.
     * invoke reads them back with the same swap, so the two must be changed together.
     */
    public ParamInvoker(PhoneUiState $this$inSection, MainActions $ui, boolean $isVisible, boolean $usePlain, l8.c_2 $onAction, l8.a_2 $onNavigate, l8.a_2 $onSelect, l8.a_2 $onBack, int $changed) {
        this.$type = 1;
        this.first = $this$inSection;
        this.second = $ui;
        this.seventh = $isVisible;
        this.eighth = $usePlain;
        this.third = $onAction;
        this.fifth = $onNavigate;
        this.fourth = $onSelect;
        this.sixth = $onBack;
    }

    /**
     * Sets $type 0. The values fill first to sixth in order, and invoke passes them to drawTrack
     * in that same order.
     */
    public ParamInvoker(List $points, Double $tmp1_rcvr, Double $strokeWidth, g1.r_2 $basePx, Double $pathEffect, Integer $tmp2_rcvr, boolean $isVisible, boolean $tmp3_rcvr, int $changed) {
        this.$type = 0;
        this.first = $points;
        this.second = $tmp1_rcvr;
        this.seventh = $isVisible;
        this.eighth = $tmp3_rcvr;
        this.third = $strokeWidth;
        this.fourth = $basePx;
        this.fifth = $pathEffect;
        this.sixth = $tmp2_rcvr;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any nonzero $type takes the route-section path, so only 0 selects the track.
        if ($type != 0) {
            PhoneUiState $this$inSection = (PhoneUiState) this.first;
            MainActions ui = (MainActions) this.second;
            l8.c_2 onAction = (l8.c_2) this.third;
            l8.a_2 onNavigate = (l8.a_2) this.fifth;
            l8.a_2 onSelect = (l8.a_2) this.fourth;
            l8.a_2 onBack = (l8.a_2) this.sixth;
            u0.p_2 $this$composableLambda$iv = (u0.p_2) composer;
            ((Integer) changed).getClass();
            // The route section gets a fixed 24577, and the track a fixed 1. The caller's changed
            // value is only cast, never used.
            int $changed$iv = u0.w_2.F(24577);
            MapScreenKt.showRouteSection($this$inSection, ui, this.seventh, this.eighth, onAction, onNavigate, onSelect, onBack, $this$composableLambda$iv, $changed$iv);
            return Unit.INSTANCE;
        }
        List points = (List) this.first;
        Double distanceNm = (Double) this.second;
        Double trackBearing = (Double) this.third;
        g1.r_2 $this$composableLambda$iv = (g1.r_2) this.fourth;
        Double mouseMove = (Double) this.fifth;
        Integer pan = (Integer) this.sixth;
        u0.p_2 composer$iv = (u0.p_2) composer;
        ((Integer) changed).getClass();
        int $changed$iv = u0.w_2.F(1);
        RouteOverlays.drawTrack(points, distanceNm, trackBearing, $this$composableLambda$iv, mouseMove, pan, this.seventh, this.eighth, composer$iv, $changed$iv);
        return Unit.INSTANCE;
    }
}
