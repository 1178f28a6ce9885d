/*
 * Builds the buttons of a region sheet. invoke first draws a save button whose action is a
 * StateAction over nav, store, editable and onSave, then a second button chosen by the region
 * data. With no region map or while loading, it shows a pick button backed by an ActionTask and
 * styled by compact. With a map, it shows an offline-save button backed by a PointsTask that also
 * receives the scope state. Each action is cached in a composer slot and rebuilt when one of its
 * inputs reports a change.
 */
package app.synotro.ui;

import java.util.Map;

import app.data2.PlaceRef;
import app.marine.ActionTask;
import app.anchor.MainActions;
import app.synotro.ui.PointsTask;
import app.theme.AppColors;
import kotlin.Unit;

public final class RegionSheetContent implements l8.e_2 {
    public final MapScreenState nav;
    public final PlaceRef store;
    public final boolean editable;
    public final l8.a_2 onSave;
    public final Map regionMap;
    public final boolean loading;
    public final MainActions regionState;
    public final PhoneUiState viewModel;
    public final l8.c_2 onSelect;
    public final boolean compact;
    /**
     * scope is cast to MutableState when the PointsTask is built, so the value passed in must
     * implement that interface.
     */
    public final u0.v0_2 scope;

    public RegionSheetContent(MapScreenState mapNavigator, PlaceRef placeRef, boolean z, l8.a_2 function0, Map map, boolean z2, MainActions mainActions, PhoneUiState phoneUiState, l8.c_2 function1, boolean z3, u0.v0_2 booleanState) {
        this.nav = mapNavigator;
        this.store = placeRef;
        this.editable = z;
        this.onSave = function0;
        this.regionMap = map;
        this.loading = z2;
        this.regionState = mainActions;
        this.viewModel = phoneUiState;
        this.onSelect = function1;
        this.compact = z3;
        this.scope = booleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = (Integer) obj2;
        // Flags whose low two bits equal 2, such as 2, give composer.S a false second argument;
        // when it returns false, only composer.V() runs.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            MapScreenState mapNavigator = this.nav;
            // The change checks are joined with the non-short-circuit | operator, so every check
            // call runs each time, even after one reports true.
            boolean changed = composer.i(mapNavigator) | composer.i(this.store) | composer.h(this.editable) | composer.g(this.onSave);
            Object rememberedValue = composer.P();
            u0.r0_2 emptyMarker = u0.l_2.a;
            // The same cache rule repeats below: the slot is reused unless an input changed or it
            // holds the empty marker u0.l_2.a.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new StateAction(mapNavigator, this.store, this.editable, this.onSave);
                composer.j0(rememberedValue);
            }
            l8.a_2 saveAction = (l8.a_2) rememberedValue;
            g1.o layoutScope = g1.o.a;
            // height 48, cornerRadius 12 and spacing 10 are reused by every button below, so they
            // all get the same modifier, shape and a_2.a argument.
            float height = 48;
            g1.r_2 fillModifier = androidx.compose.foundation.layout.c_2.e(layoutScope, height, Float.NaN);
            float cornerRadius = 12;
            d0.d_2 shape = d0.e_2.b(cornerRadius);
            float spacing = 10;
            r0.c4_2.f(saveAction, fillModifier, false, shape, null, null, androidx.compose.foundation.layout.a_2.a(spacing, 2), AnchorCards.onMapLabel, composer, 817889328, 372);
            Map regionMap = this.regionMap;
            MainActions regionState = this.regionState;
            // A null map takes the pick branch even when loading is false; a non-null map takes it
            // only while loading.
            if (regionMap == null || this.loading) {
                // Each branch is opened with composer.a0 under its own key. The nested compact
                // choice opens and closes its own pair, so the q(false) at the end of this branch
                // matches this a0.
                composer.a0(-1367529160);
                // The pick action depends on viewModel, store, regionState and onSelect, which are
                // handed to ActionTask with code 5.
                boolean changed2 = composer.i(this.viewModel) | composer.i(this.store) | composer.g(regionState) | composer.g(this.onSelect);
                Object rememberedValue2 = composer.P();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ActionTask(this.viewModel, this.store, this.onSelect, regionState, 5);
                    composer.j0(rememberedValue2);
                }
                l8.a_2 pick = (l8.a_2) rememberedValue2;
                // compact selects the other button call with accent colours, the value 1.5 paired
                // with the accent, and pickSavedLabel; otherwise pickSaveLabel is used.
                if (this.compact) {
                    composer.a0(2034107789);
                    g1.r_2 pickModifier = androidx.compose.foundation.layout.c_2.e(layoutScope, height, Float.NaN);
                    d0.d_2 pickShape = d0.e_2.b(cornerRadius);
                    z.a1_2 contentPadding = r0.w_2.a;
                    r0.c4_2.b(pick, pickModifier, false, pickShape, r0.w_2.a(n1.r_2.b(0.22F, AppColors.accent()), AppColors.accent(), 0L, 0L, composer, 12),
                            null, g6.fd.a(1.5f, AppColors.accent()), androidx.compose.foundation.layout.a_2.a(spacing, 2),
                            AnchorCards.pickSavedLabel, composer, 817889328, 292);
                    composer.q(false);
                } else {
                    composer.a0(2034129046);
                    r0.c4_2.f(pick, androidx.compose.foundation.layout.c_2.e(layoutScope, height, Float.NaN), false, d0.e_2.b(cornerRadius),
                            null, null, androidx.compose.foundation.layout.a_2.a(spacing, 2), AnchorCards.pickSaveLabel, composer, 817889328, 372);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(-1368183043);
                // Only regionState and regionMap are checked for change. scope is passed to the
                // cached PointsTask without being compared, so a new scope value alone does not
                // rebuild it.
                boolean changed3 = composer.g(regionState) | composer.i(regionMap);
                Object rememberedValue4 = composer.P();
                if (changed3 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new PointsTask(regionState, regionMap, (androidx.compose.runtime.MutableState) this.scope, 1);
                    composer.j0(rememberedValue4);
                }
                l8.a_2 offline = (l8.a_2) rememberedValue4;
                r0.c4_2.f(offline, androidx.compose.foundation.layout.c_2.e(layoutScope, height, Float.NaN), false, d0.e_2.b(cornerRadius),
                        null, null, androidx.compose.foundation.layout.a_2.a(spacing, 2), AnchorCards.offlineSaveLabel, composer, 817889328, 372);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
