/*
 * Supplies the body of one of three UI sections, chosen by mode at construction. Mode 0 lists ship
 * rows inside a card, 1 shows imported point and route counts with a clickable row, and any other
 * value builds a navigation rail with one item per ChartType. Each branch runs only when
 * composer.S allows it and otherwise calls composer.V. Tap handlers are cached in the composer and
 * rebuilt only when their inputs change. Each laid-out node is opened, filled and closed in a
 * fixed sequence of composer calls.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;
import app.data2.MapState;
import app.marine.Localizer;
import app.marine.ShipRow;
import app.theme.AppColors;
import app.util.HashHelper;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SectionContent implements l8.f_2 {
    public final int mode;
    public final PhoneUiState state;
    public final MapScreenState viewModel;

    public SectionContent(PhoneUiState state, MapScreenState viewModel, int mode) {
        this.mode = mode;
        this.state = state;
        this.viewModel = viewModel;
    }
    /**
     * The two-argument form always selects the navigation rail branch.
     */
    public SectionContent(MapScreenState viewModel, PhoneUiState state) {
        this.mode = 2;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int mode = this.mode;

        switch (mode) {
            case 0:
                {
                    z.v_2 scope = (z.v_2) p1;
                    u0.p_2 composer = (u0.p_2) p2;
                    int flags = (Integer) p3;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        SynotroComponents.caption(0, 0L, g6.xa.a(R.string.t_ships, composer), composer);
                        PhoneUiState state = this.state;

                        // One card per row in z7.m_2.S(state.rows, 4), each with its own cached
                        // tap handler and its own node.
                        for (ShipRow ship : (List<ShipRow>) z7.m_2.S(state.rows, 4)) {
                            MapScreenState vm = viewModel;
                            // The single | evaluates both composer.i calls every time, so both the
                            // view model and the ship are checked on each pass, not only until the
                            // first reports a change.
                            boolean changedAny = composer.i(vm) | composer.i(ship);
                            Object rememberedValue = composer.P();
                            // A new MapStateAction is built and stored through composer.j0 only on
                            // a reported change or when composer.P returns the u0.l_2.a marker.
                            // Otherwise the stored object is reused, so the handler keeps its
                            // identity across passes.
                            if (changedAny || rememberedValue == u0.l_2.a) {
                                rememberedValue = new MapStateAction(2, vm, ship);
                                composer.j0(rememberedValue);
                            }
                            l8.a_2 onTap = (l8.a_2) rememberedValue;
                            g1.r_2 modifier = androidx.compose.foundation.a_2.d(15,
                                    g1.o.a, null, onTap, false);
                            d2.p0_2 policy = z.n_2.d(g1.c_2.d, false);
                            // The key hash is taken before the node opens. It is written later
                            // only when composer.S is set or the value from composer.P differs
                            // from it.
                            int hashCode = Long.hashCode(composer.T);
                            u0.i1_2 scopeInfo = composer.m();
                            g1.r_2 modifier2 = g1.a_2.c(modifier, composer);
                            f2.k_2.a.getClass();
                            f2.i ctor = f2.j_2.b;
                            // Opens the node with composer.l(f2.j_2.b) when composer.S is true and
                            // with composer.m0 otherwise. The matching composer.q(true) follows
                            // ShipInfoCard, so every iteration opens and closes exactly one node.
                            composer.c0();
                            if (composer.S) {
                                composer.l(ctor);
                            } else {
                                composer.m0();
                            }
                            // Policy, scope info, key hash and modifier are applied in this order
                            // to the f2.j_2 slots f, e, g and d. The other two branches repeat the
                            // same sequence.
                            u0.w_2.D(policy, f2.j_2.f, composer);
                            u0.w_2.D(scopeInfo, f2.j_2.e, composer);
                            f2.h_2 token = f2.j_2.g;
                            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                                HashHelper.updateCompositeKeyHash(hashCode, composer, hashCode, token);
                            }
                            u0.w_2.D(modifier2, f2.j_2.d, composer);
                            // Each card shows its ship together with the marina flag from
                            // state.marina.on.
                            MapScreenKt.ShipInfoCard(ship, false, state.marina.on, composer, 48);
                            composer.q(true);
                        }
                    } else {
                        // When composer.S declines, the whole section body is skipped and
                        // composer.V is called instead.
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // This reads this.state before the composer check, so state must be non-null
                    // in mode 1 even on a skipped pass.
                    MapState imported = this.state.imported;
                    z.v_2 scope = (z.v_2) p1;
                    u0.p_2 composer = (u0.p_2) p2;
                    int flags = (Integer) p3;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        String title = Localizer.getString("core.data.imported_points");
                        // Shows the count against a fixed cap text, so 137 imported points shows
                        // "137 / 2000".
                        String countText = imported.points.size() + " / 2000";
                        u0.p_2 composer1;
                        // composer1 and composer3 are the same object as composer.
                        u0.p_2 composer3 = composer1 = composer;
                        SynotroComponents.keyValueRow(title, countText, 0L, null, composer1, 0, 12);
                        SynotroComponents.subtitle(Localizer.getString("core.data.imported_points_note"), 0L, null, composer3, 0, 6);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer3, 0);

                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        MapScreenState vm = viewModel;
                        boolean changed = composer3.i(vm);
                        Object rememberedValue = composer3.P();
                        // EventDispatcher(vm, 4) is rebuilt only when vm changes or composer.P
                        // returns u0.l_2.a, as in the ship rows.
                        if (changed || rememberedValue == u0.l_2.a) {
                            rememberedValue = new EventDispatcher(vm, 4);
                            composer3.j0(rememberedValue);
                        }
                        // The whole row is clickable, because this modifier, handler included,
                        // becomes the modifier of the row node below.
                        g1.r_2 modifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.d(15, fill,
                                                null, (l8.a_2) rememberedValue, false),
                                        48, Float.NaN),
                                0.0F, 4, 1);
                        g1.i align = g1.c_2.n;
                        z.f1_2 contentBox =
                                z.e1_2.a(z.i.a, align, composer3, 48);
                        int hashCode = Long.hashCode(composer3.T);
                        u0.i1_2 scopeInfo = composer3.m();
                        g1.r_2 modifier2 = g1.a_2.c(modifier, composer3);
                        f2.k_2.a.getClass();
                        f2.i ctor = f2.j_2.b;
                        // Uses the same open, apply and close sequence as the ship rows, closed by
                        // composer3.q(true) after the route count.
                        composer3.c0();
                        if (composer3.S) {
                            composer3.l(ctor);
                        } else {
                            composer3.m0();
                        }
                        u0.w_2.D(contentBox, f2.j_2.f, composer3);
                        u0.w_2.D(scopeInfo, f2.j_2.e, composer3);
                        f2.h_2 token = f2.j_2.g;
                        if (composer3.S || !Intrinsics.areEqual(composer3.P(), hashCode)) {
                            HashHelper.updateCompositeKeyHash(hashCode, composer3, hashCode, token);
                        }
                        u0.w_2.D(modifier2, f2.j_2.d, composer3);

                        String routesTitle = Localizer.getString("core.data.imported_routes");
                        long textColor = g6.n0_2.d(17);
                        long subColor = AppColors.textPrimary();
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // LayoutWeightElement(1.0F, true) gives the title weight 1 with fill, so
                        // it takes the row's spare width beside the count.
                        r0.a6_2.b(routesTitle, new LayoutWeightElement(1.0F, true),
                                subColor, textColor, null, 0L,
                                null, 0L, 0, false, 0,
                                0, null, composer3, 24576, 0,
                                262120);
                        // Shows the route count against its cap, so 3 routes shows "3 / 50".
                        String routeCountText = imported.routes.size() + " / 50";
                        long countColor = g6.n0_2.d(16);
                        r0.a6_2.b(routeCountText, null, AppColors.textSecondary(),
                                countColor, null, 0L,
                                null, 0L, 0, false, 0,
                                0, null, composer3, 24576, 0,
                                262122);
                        composer3.q(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z.v_2 scope = (z.v_2) p1;
                    u0.p_2 composer = (u0.p_2) p2;
                    int flags = (Integer) p3;
                    Intrinsics.checkNotNullParameter(scope, "$this$NavigationRail");
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        float spacing = 4;
                        g1.o layoutScope = g1.o.a;
                        // spacing 4 is passed both to a_2.m here and to z.i.g for the row policy
                        // below.
                        z.c_2.d(androidx.compose.foundation.layout.a_2.m(layoutScope, 0.0F, spacing, 0.0F, 0.0F, 13), composer);
                        z.u_2 rowPolicy = z.t_2.a(z.i.g(spacing), g1.c_2.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        u0.i1_2 scopeInfo = composer.m();
                        g1.r_2 modifier = g1.a_2.c(layoutScope, composer);
                        f2.k_2.a.getClass();
                        f2.i ctor = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(ctor);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                        u0.w_2.D(scopeInfo, f2.j_2.e, composer);
                        f2.h_2 token = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                            HashHelper.updateCompositeKeyHash(hashCode, composer, hashCode, token);
                        }
                        u0.w_2.D(modifier, f2.j_2.d, composer);

                        // Group 507930711 wraps the whole loop. It is closed by composer.q(false)
                        // before composer.q(true) closes the row node, so the two closes must stay
                        // in this order.
                        composer.a0(507930711);
                        for (ChartType chartType : (Iterable<ChartType>) ChartType.ALL) {
                            MapScreenState vm = viewModel;
                            // An item is selected when its ChartType is the same object as the
                            // current value of vm.tab.
                            boolean selected = chartType == ((ChartType) vm.tab.getValue());
                            // The handler is keyed only on vm and on the chart type's ordinal
                            // through composer.e, so a changed tab value alone does not rebuild
                            // it.
                            boolean changedAny = composer.i(vm) | composer.e(chartType.ordinal());
                            Object rememberedValue = composer.P();
                            if (changedAny || rememberedValue == u0.l_2.a) {
                                rememberedValue = new DeferredAction(vm, chartType, 1);
                                composer.j0(rememberedValue);
                            }
                            l8.a_2 onClick = (l8.a_2) rememberedValue;
                            // The item's two composable slots come from c1.m_2.d with fixed keys,
                            // wrapping ButtonLambda and SeaTitleLambda for this chart type.
                            c1.g_2 content = c1.m_2.d(949763914, new ButtonLambda(chartType, this.state, 2, (byte) 0), composer);
                            c1.g_2 content1 = c1.m_2.d(-1370054745, new SeaTitleLambda(chartType, 1), composer);
                            long colorA = AppColors.onAccent();
                            long colorB = AppColors.accent();
                            long colorC = AppColors.textPrimary();
                            long colorD = AppColors.textSecondary();
                            long colorE = AppColors.textSecondary();
                            // The last two colour slots use n1.r_2.b with 0.38 applied to
                            // textSecondary.
                            long tintD = n1.r_2.b(0.38F, colorD);
                            long tintE = n1.r_2.b(0.38F, colorE);
                            // The theme's default colour set is built once from theme tokens,
                            // stored in theme.f0 and reused on later passes and by later items.
                            r0.v0_2 theme = (r0.v0_2) composer.k(r0.x0_2.a);
                            r0.b3_2 colors = theme.f0;
                            if (colors == null) {
                                t0.j_2 tokenD;
                                t0.j_2 tokenE;
                                colors = new r0.b3_2(
                                        r0.x0_2.c(theme, t0.y_2.a),
                                        r0.x0_2.c(theme, t0.y_2.c),
                                        r0.x0_2.c(theme, t0.y_2.b),
                                        r0.x0_2.c(theme, tokenD = t0.y_2.d),
                                        r0.x0_2.c(theme, tokenE = t0.y_2.e),
                                        n1.r_2.b(0.38F, r0.x0_2.c(theme, tokenD)),
                                        n1.r_2.b(0.38F, r0.x0_2.c(theme, tokenE)));
                                theme.f0 = colors;
                            }
                            // Each app colour equal to 16L falls back to the matching slot of the
                            // default set; any other value is kept.
                            if (colorA == 16L) {
                                colorA = colors.a;
                            }
                            long l1 = colorC != 16L ? colorC : colors.b;
                            long l3 = colorB != 16L ? colorB : colors.c;
                            if (colorD == 16L) {
                                colorD = colors.d;
                            }
                            long l4 = colorE != 16L ? colorE : colors.e;
                            long l5 = tintD != 16L ? tintD : colors.f;
                            long l6 = tintE != 16L ? tintE : colors.g;
                            // Slot order in the built colour set is onAccent, textPrimary, accent,
                            // textSecondary, textSecondary, then the two tints. colorC fills the
                            // second slot and colorB the third.
                            r0.e3_2.b(selected, onClick, content, null, false, content1, false,
                                    new r0.b3_2(colorA, l1, l3, colorD, l4, l5, l6), composer, 196992);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
