/*
 * Draws panels from the rows, danger count, regions, readiness check and recent fix of the
 * PhoneUiState passed at construction. In c, each case casts obj to its scope or modifier, obj2 to
 * the composer and obj3 to a Number of flags. It then calls composer.S with bits of those flags,
 * and when S returns false the case only calls V. Texts come from Localizer keys or Android string
 * resources, and colors from theme.AppColors.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;

import java.util.Iterator;
import java.util.List;

import app.marine.AnchorUtil;
import app.marine.FishingGear;
import app.marine.Result;
import app.marine.ForecastComparison;
import app.marine.Localizer;
import app.marine.ShipRow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves six panel bodies, and kind picks which one c draws. Kinds 0–4 each have their
 * own case, and any other value draws the empty-ships body. Every path returns Unit.INSTANCE.
 */
public final class ShipsPanelContent2 implements l8.f_2 {
    public final int kind;
    public final PhoneUiState viewModel;

    public ShipsPanelContent2(PhoneUiState phoneUiState, int i) {
        this.kind = i;
        this.viewModel = phoneUiState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        String subtitle;
        String moreText;
        Unit unit = Unit.INSTANCE;
        // Only the default case reads or sets this flag.
        boolean noFix = false;
        final PhoneUiState phoneUiState = this.viewModel;
        switch (this.kind) {
            case 0:
                z.v_2 cardScope = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue0 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                if (composer.S(intValue0 & 1, (intValue0 & 17) != 16)) {
                    // shownRows comes from z7.m_2.S with 12. The loop draws a ShipInfoCard for
                    // each of these rows, passing false and marina.on.
                    List shownRows = z7.m_2.S(phoneUiState.rows, 12);
                    composer.a0(2084191270);
                    Iterator it = shownRows.iterator();
                    while (it.hasNext()) {
                        MapScreenKt.ShipInfoCard((ShipRow) it.next(), false, phoneUiState.marina.on, composer, 48);
                    }
                    composer.q(false);
                    // When rows holds more than shownRows, the difference fills core.ais.more_tab:
                    // 15 rows with 12 shown gives 3. Otherwise no subtitle is drawn, but an empty
                    // a0/q group is still emitted, so both branches open and close one group.
                    int size = phoneUiState.rows.size();
                    int size2 = shownRows.size();
                    if (size > size2) {
                        List list = Localizer.supportedLanguages;
                        moreText = Localizer.getString("core.ais.more_tab", size - size2);
                    } else {
                        moreText = null;
                    }
                    if (moreText == null) {
                        composer.a0(185550751);
                        composer.q(false);
                        break;
                    } else {
                        composer.a0(185550752);
                        SeaComponents.subtitle(moreText, 0L, null, composer, 0, 6);
                        composer.q(false);
                        break;
                    }
                } else {
                    composer.V();
                    break;
                }
            case 1:
                g1.r_2 modifier2 = (g1.r_2) obj;
                u0.p_2 composer2 = (u0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier2, "m");
                // When both bits under mask 6 are clear, 4 is added if composer2.g(modifier2)
                // returns true and 2 otherwise. The mask 19 check below then sees those bits set.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.g(modifier2) ? 4 : 2;
                }
                if (composer2.S(intValue & 1, (intValue & 19) != 18)) {
                    String title = g6.xa.a(R.string.t_ships, composer2);
                    List list2 = phoneUiState.rows;
                    String countText = String.valueOf(list2.size());
                    int size3 = list2.size();
                    int countEnabledRows = phoneUiState.dangerCount();
                    FishingGear gear = AnchorUtil.aisSource(list2);
                    // A positive danger count wins over the source text even when gear is null.
                    // With no danger, an empty row list or a null gear gives no subtitle. Gear
                    // ordinals 0, 1 and 2 pick the boat, net or both label for core.ais.tile_sub
                    // with 10, and any other ordinal throws.
                    if (countEnabledRows > 0) {
                        List list3 = Localizer.supportedLanguages;
                        subtitle = Localizer.getString("core.ais.danger_n", countEnabledRows);
                    } else if (size3 <= 0 || gear == null) {
                        subtitle = null;
                    } else {
                        int ordinal = gear.ordinal();
                        if (ordinal == 0) {
                            subtitle = Localizer.getString("core.ais.tile_sub", Localizer.getString("core.ais.tile_boat"), 10);
                        } else if (ordinal == 1) {
                            subtitle = Localizer.getString("core.ais.tile_sub", Localizer.getString("core.ais.tile_net"), 10);
                        } else if (ordinal != 2) {
                            throw new androidx.fragment.app.f0_2();
                        } else {
                            subtitle = Localizer.getString("core.ais.tile_sub", Localizer.getString("core.ais.tile_both"), 10);
                        }
                    }
                    // dangerCount is called again to pick the color: danger when positive, text
                    // otherwise. The flags shift the modifier bits into place: intValue 4 gives (4
                    // << 9) & 7168 = 2048, then | 384 gives 2432. The empty flag passed is
                    // list2.isEmpty().
                    SeaComponents.metricCard(title, countText, "", modifier2, subtitle, list2.isEmpty(), phoneUiState.dangerCount() > 0 ? theme.AppColors.danger() : theme.AppColors.text(), null, 0, null, null, null, composer2, (intValue << 9) & 7168 | 384, 3968);
                    break;
                } else {
                    composer2.V();
                    break;
                }
            case 2:
                z.v_2 cardScope2 = (z.v_2) obj;
                u0.p_2 composer3 = (u0.p_2) obj2;
                int intValue1 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$SeaCard");
                if (composer3.S(intValue1 & 1, (intValue1 & 17) != 16)) {
                    g1.i alignment = g1.c_2.n;
                    // The row is built inline. c0 opens it, and the S field selects l with the
                    // constructor or m0. The D calls then set rowPolicy, locals and materialized,
                    // and the hash is set only when S is true or P() differs from hashCode.
                    // q(true) at the end closes it, where the other cases use q(false).
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, alignment, composer3, 48);
                    int hashCode = Long.hashCode(composer3.T);
                    u0.i1_2 locals = composer3.m();
                    g1.o modifier = g1.o.a;
                    g1.r_2 materialized = g1.a_2.c(modifier, composer3);
                    f2.k_2.a.getClass();
                    f2.i constructor = f2.j_2.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.l(constructor);
                    } else {
                        composer3.m0();
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, composer3);
                    u0.w_2.D(locals, f2.j_2.e, composer3);
                    f2.h_2 setHash = f2.j_2.g;
                    if (composer3.S || !Intrinsics.areEqual(composer3.P(), hashCode)) {
                        o4.a_2.s(hashCode, composer3, hashCode, setHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer3);
                    r0.x1_2.b(AppIcons.DOWNLOAD, null, null, theme.AppColors.accent(), composer3, 54, 4);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), composer3);
                    String regionsTitle = g6.xa.a(R.string.regions_title, composer3);
                    long titleSize = g6.n0_2.d(18);
                    long titleColor = theme.AppColors.text();
                    // The weight is the constant 1.0, so this check never raises its error.
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title takes weight 1 with fill true, so it shares the row's remaining
                    // space and the count text after it keeps its own width.
                    r0.a6_2.b(regionsTitle, new LayoutWeightElement(1.0F, true), titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262120);
                    // The count is the number of installed regions, formatted into
                    // layers_regions_count.
                    String regionsCount = g6.xa.b(R.string.layers_regions_count, new Object[]{phoneUiState.regions.installed.size()}, composer3);
                    long countSize = g6.n0_2.d(15);
                    r0.a6_2.b(regionsCount, null, theme.AppColors.textMuted(), countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                    composer3.q(true);
                    break;
                } else {
                    composer3.V();
                    break;
                }
            case 3:
                z.v_2 cardScope3 = (z.v_2) obj;
                u0.p_2 composer4 = (u0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$SeaCard");
                if (composer4.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // A null check shows core.wxh.check_none. Otherwise check.text is drawn, in
                    // the warning color only when the verdict is STRONGER.
                    Result check = phoneUiState.ready.check;
                    if (check == null) {
                        composer4.a0(1725697568);
                        SeaComponents.subtitle(Localizer.getString("core.wxh.check_none"), 0L, null, composer4, 0, 6);
                        composer4.q(false);
                        break;
                    } else {
                        composer4.a0(1957066937);
                        String str = check.text;
                        long fontSize = g6.n0_2.d(16);
                        r0.a6_2.b(str, null, check.verdict == ForecastComparison.STRONGER ? theme.AppColors.warning() : theme.AppColors.text(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24576, 0, 262122);
                        composer4.q(false);
                        break;
                    }
                } else {
                    composer4.V();
                    break;
                }
            case 4:
                z.g1_2 badgeScope = (z.g1_2) obj;
                u0.p_2 composer5 = (u0.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(badgeScope, "$this$Badge");
                if (composer5.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The badge shows the same dangerCount value that kind 1 uses for its subtitle
                    // and color.
                    r0.a6_2.b(String.valueOf(phoneUiState.dangerCount()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    break;
                } else {
                    composer5.V();
                    break;
                }
            default:
                z.v_2 cardScope4 = (z.v_2) obj;
                u0.p_2 composer6 = (u0.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$SeaCard");
                if (composer6.S(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String noShips = g6.xa.a(R.string.ships_none, composer6);
                    long noShipsSize = g6.n0_2.d(18);
                    u2.k_2 fontWeight = u2.k_2.h;
                    r0.a6_2.b(noShips, null, theme.AppColors.text(), noShipsSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1597440, 0, 262058);
                    // A missing recent fix selects ships_none_nopos below, and any fix selects
                    // ships_none_sub.
                    if (phoneUiState.getRecentFix() == null) {
                        noFix = true;
                    }
                    SeaComponents.subtitle(g6.xa.a(noFix ? R.string.ships_none_nopos : R.string.ships_none_sub, composer6), 0L, null, composer6, 0, 6);
                    break;
                } else {
                    composer6.V();
                    break;
                }
        }
        return unit;
    }
}
