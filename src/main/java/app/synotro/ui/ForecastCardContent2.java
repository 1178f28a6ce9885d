/*
 * Draws one of two card bodies inside a composable scope, chosen by which constructor was used.
 * Kind 0 pads a ScreenContent3 into a SizedPanel for a ViewportScroll. Kind 1 builds a SeaCard of
 * clickable rows: installed regions, data settings, legend, and weather-map status followed by
 * WeatherMapOptions. Each row's click handler is an EventDispatcher over screenState, kept in the
 * composer and rebuilt only when screenState changes or nothing is stored yet. Each row node is
 * emitted by hand: c0, then l or m0, then setters for policy, locals, key hash and modifier, and
 * finally q(true).
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.anchor.MainActions;
import app.synotro.R;
import app.marine.Localizer;
import app.marine.Region2;
import app.marine.WxState;

import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public final class ForecastCardContent2 implements l8.f_2 {
    public final int kind;
    public final MapScreenState screenState;
    public final PhoneUiState uiState;
    public final MainActions actions;

    /**
     * The constructors differ only in parameter order. PhoneUiState first selects kind 0.
     */
    public ForecastCardContent2(PhoneUiState uiState, MapScreenState screenState, MainActions actions) {
        this.kind = 0;
        this.uiState = uiState;
        this.screenState = screenState;
        this.actions = actions;
    }

    /**
     * MapScreenState first selects kind 1, the SeaCard body.
     */
    public ForecastCardContent2(MapScreenState screenState, PhoneUiState uiState, MainActions actions) {
        this.kind = 1;
        this.screenState = screenState;
        this.uiState = uiState;
        this.actions = actions;
    }

    @Override
    public final Object c(Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0:
                {
                    z.v_2 scope = (z.v_2) o1;
                    u0.p_2 composer = (u0.p_2) o2;
                    int changed = (Integer) o3;
                    Intrinsics.checkNotNullParameter(scope, "$this$ViewportScroll");
                    // composer.S gets bit 0 of changed and whether bits 0x11 differ from exactly
                    // 16. When it returns false, V() is called and nothing is drawn.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The value 12 is used as padding twice, through layout a_2.k and a_2.m,
                        // and again as SizedPanel's fourth argument.
                        float spacing = 12;
                        // The panel content is a ScreenContent3 of variant 4, wrapped by c1.m_2.d
                        // under a fixed key so the composer can identify it.
                        CardsKt.SizedPanel(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(g1.o.a,
                                spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, spacing, 7), 0.0F, 0.0F, spacing,
                                c1.m_2.d(1217835412, new ScreenContent3(this.uiState, this.screenState, this.actions, 4), composer),
                                composer, 27654, 6);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z.v_2 scope = (z.v_2) o1;
                    u0.p_2 composer = (u0.p_2) o2;
                    int changed = (Integer) o3;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        MapScreenState screenState = this.screenState;
                        // composer.i reports whether screenState differs from what was stored, and
                        // P() returns the stored slot value. u0.l_2.a marks a slot that holds
                        // nothing yet.
                        boolean changed1 = composer.i(screenState);
                        Object remembered = composer.P();
                        u0.r0_2 empty = u0.l_2.a;
                        if (changed1 || remembered == empty) {
                            // Code 25 is passed to EventDispatcher unchanged. The next two rows
                            // use 26 and 27, each in its own remembered slot.
                            remembered = new EventDispatcher(screenState, 25);
                            composer.j0(remembered);
                        }
                        g1.r_2 clickable = androidx.compose.foundation.a_2.d(15, fill, null, (l8.a_2) remembered, false);
                        float rowPadding = 4;
                        // rowPadding of 4 is applied to every row. Only the second and third rows
                        // also get the fixed height of 48.
                        g1.r_2 padded = androidx.compose.foundation.layout.a_2.k(clickable, 0.0F, rowPadding, 1);
                        z.l0_2 start = z.i.a;
                        z.f1_2 rowPolicy = z.e1_2.a(start, g1.c_2.m, composer, 0);
                        // The key hash is taken from composer.T before the node starts, and it is
                        // written later only when needed.
                        int keyHash = Long.hashCode(composer.T);
                        u0.i1_2 locals = composer.m();
                        g1.r_2 modifier = g1.a_2.c(padded, composer);
                        f2.k_2.a.getClass();
                        f2.i factory = f2.j_2.b;
                        // c0 opens the node. When composer.S is set, the node is created from
                        // factory; otherwise m0 is called. The setters below must follow, in this
                        // order.
                        composer.c0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.m0();
                        }
                        f2.h_2 setPolicy = f2.j_2.f;
                        u0.w_2.D(rowPolicy, setPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        u0.w_2.D(locals, setLocals, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        // The key hash is written when composer.S is set or when the stored value
                        // no longer matches keyHash; otherwise the write is skipped.
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        u0.w_2.D(modifier, setModifier, composer);
                        String title = g6.xa.a(R.string.regions_title, composer);
                        long titleSize = g6.n0_2.d(17);
                        long titleColor = AppColors.textPrimary();
                        // The constant weight 1.0 passes the positive check and stays under
                        // Float.MAX_VALUE. The title therefore gets weight 1 with fill set, taking
                        // the row's spare width.
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        r0.a6_2.b(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                        PhoneUiState uiState = this.uiState;
                        // Read here but used only for the weather-map status at the end of the
                        // card.
                        WxState weatherMap = uiState.wx;
                        // The installed offline regions by title. Falls back to st_world_only when
                        // none is installed.
                        StringBuilder names = new StringBuilder();
                        for (Object installed : uiState.regions.installed) {
                            // Titles are joined with ", ". For example, regions titled A and B
                            // give "A, B".
                            names.append(names.length() > 0 ? ", " : "").append(((Region2) installed).title);
                        }
                        String regionName = names.length() > 0 ? names.toString() : null;
                        // Each branch opens a group with its own key through a0, and the single
                        // q(false) after the if closes whichever group was opened.
                        if (regionName == null) {
                            composer.a0(-644484807);
                            regionName = g6.xa.a(R.string.st_world_only, composer);
                        } else {
                            composer.a0(-644485768);
                        }
                        composer.q(false);
                        long regionSize = g6.n0_2.d(16);
                        r0.a6_2.b(regionName, null, AppColors.textMuted(), regionSize, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122);
                        // q(true) ends the region row node opened by c0 above. The divider that
                        // follows is drawn outside it.
                        composer.q(true);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                        boolean changed2 = composer.i(screenState);
                        Object remembered2 = composer.P();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new EventDispatcher(screenState, 26);
                            composer.j0(remembered2);
                        }
                        g1.r_2 clickable2 = androidx.compose.foundation.a_2.d(15, fill, null, (l8.a_2) remembered2, false);
                        float rowHeight = 48;
                        // Height 48 is given with NaN as the second bound to c_2.e, and vertical
                        // padding is added outside that.
                        g1.r_2 padded2 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(clickable2,
                                rowHeight, Float.NaN), 0.0F, rowPadding, 1);
                        // The data row is a column, so its title and subtitle stack vertically.
                        z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
                        int keyHash2 = Long.hashCode(composer.T);
                        u0.i1_2 locals2 = composer.m();
                        g1.r_2 modifier2 = g1.a_2.c(padded2, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(columnPolicy, setPolicy, composer);
                        u0.w_2.D(locals2, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash2)) {
                            o4.a_2.s(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        u0.w_2.D(modifier2, setModifier, composer);
                        // Both texts come from Localizer keys rather than Android resources, so
                        // they do not go through g6.xa.
                        String dataTitle = Localizer.text("core.data.title");
                        long dataTitleSize = g6.n0_2.d(17);
                        r0.a6_2.b(dataTitle, null, AppColors.textPrimary(), dataTitleSize, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 24576, 0, 262122);
                        String dataSubtitle = Localizer.text("core.data.settings_sub");
                        long dataSubtitleSize = g6.n0_2.d(15);
                        r0.a6_2.b(dataSubtitle, null, AppColors.textMuted(), dataSubtitleSize, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.q(true);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                        boolean changed3 = composer.i(screenState);
                        Object remembered3 = composer.P();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new EventDispatcher(screenState, 27);
                            composer.j0(remembered3);
                        }
                        g1.r_2 padded3 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.d(15,
                                fill, null, (l8.a_2) remembered3, false), rowHeight, Float.NaN), 0.0F, rowPadding, 1);
                        // The legend row uses row alignment g1.c_2.n with mask 48, unlike the
                        // region row, which uses g1.c_2.m with 0.
                        z.f1_2 rowPolicy2 = z.e1_2.a(start, g1.c_2.n, composer, 48);
                        int keyHash3 = Long.hashCode(composer.T);
                        u0.i1_2 locals3 = composer.m();
                        g1.r_2 modifier3 = g1.a_2.c(padded3, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(rowPolicy2, setPolicy, composer);
                        u0.w_2.D(locals3, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash3)) {
                            o4.a_2.s(keyHash3, composer, keyHash3, setKeyHash);
                        }
                        u0.w_2.D(modifier3, setModifier, composer);
                        String legendTitle = Localizer.text("core.legend.title");
                        long legendSize = g6.n0_2.d(17);
                        long legendColor = AppColors.textPrimary();
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        r0.a6_2.b(legendTitle, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                legendColor, legendSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                        t1.f_2 icon = AppIcons.info;
                        long iconColor = AppColors.textMuted();
                        // A 20-unit info icon in muted color sits after the weighted legend title,
                        // at the row's end.
                        r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(g1.o.a, 20), iconColor, composer, 438, 0);
                        composer.q(true);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                        String mapTitle = g6.xa.a(R.string.st_wx_map, composer);
                        String updated;
                        // With no map data in weatherMap.field, updated stays null and the
                        // st_wx_none text is used below. Both branches close their own group
                        // before that check.
                        if (weatherMap.field == null) {
                            composer.a0(444063341);
                            composer.q(false);
                            updated = null;
                        } else {
                            composer.a0(444063342);
                            Object[] args = new Object[1];
                            long now = uiState.nowMillis;
                            long millisPerSecond = 1000;
                            // nowMillis is floored to seconds before subtracting fetchedS, which
                            // is in seconds. For example, now 125_900 and fetchedS 5 give 120 s,
                            // which is 120_000 ms.
                            args[0] = SeaComponents.ageText((now / millisPerSecond - weatherMap.fetchedS) * millisPerSecond,
                                    composer);
                            // The age text fills the single argument of st_wx_updated.
                            updated = g6.xa.b(R.string.st_wx_updated, args, composer);
                            composer.q(false);
                        }
                        // A second pair of group keys keeps the fallback text apart from the
                        // formatted one. The q(false) after the if closes either.
                        if (updated == null) {
                            composer.a0(152875002);
                            updated = g6.xa.a(R.string.st_wx_none, composer);
                        } else {
                            composer.a0(152871592);
                        }
                        composer.q(false);
                        // The row shows the map title beside the update text, then a note
                        // subtitle, and then the map options, which receive the same uiState and
                        // actions.
                        SynotroComponents.valueRow(mapTitle, updated, 0L, null, composer, 0, 12);
                        SynotroComponents.subtitle(g6.xa.a(R.string.st_wx_map_note, composer), 0L, null, composer, 0, 6);
                        MapScreenKt.WeatherMapOptions(uiState, this.actions, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
