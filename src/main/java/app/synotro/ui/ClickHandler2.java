/*
 * One invoke entry point serves several callbacks, each fixed by the kind chosen at construction
 * and all sharing one MapScreenState. For the composing kinds, the first argument is a u0.p_2 and
 * the second is an Integer flag word, which goes to S along with two bit tests. When S returns
 * false, V is called instead of drawing. The button kinds keep one NightLogCallback each and only
 * replace it under the condition shown in the first branch. Every kind returns Unit.INSTANCE.
 */
package app.synotro.ui;

import app.marine.LatLon;
import kotlin.Unit;

/**
 * Kinds 0, 1, 2, 3 and 5 show an icon button whose NightLogCallback codes are 3, 2, 18, 23 and 26.
 * Kind 4 shows the legend for the selected point. Any other kind treats the arguments as a (LatLon, Double) tap.
 */
public final class ClickHandler2 implements l8.e_2 {
    /**
     * Chooses the branch in invoke. Values 0 to 5 are handled explicitly, and every other value
     * takes the tap branch, whose two arguments have different types.
     */
    public final int kind;
    /**
     * Shared by every branch: the button callbacks are built around it, the legend reads its
     * selectedPoint, and the tap branch writes selectedPoint and zoom.
     */
    public final MapScreenState viewModel;

    /**
     * The state comes first and the kind second, the reverse of the field order, so callers must
     * not swap them.
     */
    public ClickHandler2(MapScreenState mapScreenState, int i) {
        this.kind = i;
        this.viewModel = mapScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                u0.p_2 composer = (u0.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Worked flags: 2 gives S the arguments 0 and false, while 3 gives 1 and true. The
                // drawing path runs only when S returns true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    MapScreenState mapScreenState = this.viewModel;
                    boolean changed = composer.i(mapScreenState);
                    Object obj3 = composer.P();
                    // A new callback is built only when i returned true for the state or P gave
                    // back the u0.l_2.a marker. Otherwise the object P returned, made on an
                    // earlier call, is passed on unchanged.
                    if (changed || obj3 == u0.l_2.a) {
                        // The number passed alongside the state is the only thing that differs
                        // between the five button branches.
                        obj3 = new NightLogCallback(mapScreenState, 3);
                        composer.j0(obj3);
                    }
                    MapScreenKt.showIconButton((l8.a_2) obj3, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u0.p_2 composer2 = (u0.p_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Apart from the callback code, this branch is the same as kind 0, so any change
                // to the caching steps has to be repeated in all five button branches.
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MapScreenState mapScreenState = this.viewModel;
                    boolean changed2 = composer2.i(mapScreenState);
                    Object obj3 = composer2.P();
                    if (changed2 || obj3 == u0.l_2.a) {
                        obj3 = new NightLogCallback(mapScreenState, 2);
                        composer2.j0(obj3);
                    }
                    MapScreenKt.showIconButton((l8.a_2) obj3, composer2, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                u0.p_2 composer3 = (u0.p_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    MapScreenState mapScreenState = this.viewModel;
                    boolean changed3 = composer3.i(mapScreenState);
                    Object obj3 = composer3.P();
                    if (changed3 || obj3 == u0.l_2.a) {
                        obj3 = new NightLogCallback(mapScreenState, 18);
                        composer3.j0(obj3);
                    }
                    MapScreenKt.showIconButton((l8.a_2) obj3, composer3, 0);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                u0.p_2 composer4 = (u0.p_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    MapScreenState mapScreenState = this.viewModel;
                    boolean changed4 = composer4.i(mapScreenState);
                    Object obj3 = composer4.P();
                    if (changed4 || obj3 == u0.l_2.a) {
                        obj3 = new NightLogCallback(mapScreenState, 23);
                        composer4.j0(obj3);
                    }
                    MapScreenKt.showIconButton((l8.a_2) obj3, composer4, 0);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                u0.p_2 composer5 = (u0.p_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Reads the current selected point on every call, so the display follows later
                    // changes to it. The legend, with the buoyage system at that point when there is one.
                    AnchorCards.showLegend((LatLon) this.viewModel.selectedPoint.getValue(), composer5, 0);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                u0.p_2 composer6 = (u0.p_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    MapScreenState mapScreenState = this.viewModel;
                    boolean changed5 = composer6.i(mapScreenState);
                    Object obj3 = composer6.P();
                    if (changed5 || obj3 == u0.l_2.a) {
                        obj3 = new NightLogCallback(mapScreenState, 26);
                        composer6.j0(obj3);
                    }
                    MapScreenKt.showIconButton((l8.a_2) obj3, composer6, 0);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            }
            // Here the casts expect a LatLon and a Double, so passing composer-style arguments to
            // a handler of this kind throws ClassCastException.
            default: {
                LatLon latLon2 = (LatLon) obj;
                double doubleValue = ((Double) obj2).doubleValue();
                // The Double unboxing above and this null check both fail before any state is
                // written, so a bad call never leaves selectedPoint changed without zoom.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLon2, "c");
                MapScreenState mapScreenState = this.viewModel;
                // Worked example: a tap with point p and 12.0 stores p as the selected point, then
                // passes 12.0 to zoom.g.
                mapScreenState.selectedPoint.setValue(latLon2);
                mapScreenState.zoom.g(doubleValue);
                return Unit.INSTANCE;
            }
        }
    }
}
