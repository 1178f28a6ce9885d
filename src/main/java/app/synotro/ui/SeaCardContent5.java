/*
 * Draws one of four card bodies from a single callable, picked by the integer kind fixed at
 * construction. Kind 0 draws a caption and a tide-track chart for a position and a watch state.
 * Kind 1 draws a clickable link row. Kind 2 lays out a header and the watch links, and any other
 * kind draws a vessel row with name, class line and an optional warning icon. source and data are
 * stored as Object and cast inside c for each branch, so the payloads must match the kind or the
 * cast throws ClassCastException. flag changes the output of every branch: the chart flag, the
 * selected marker, side-by-side versus stacked layout, or alert colouring.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;
import app.synotro.theme.AppColors;
import app.marine.AisTarget;
import app.marine.LatLon;
import app.marine.ShipLook;
import app.marine.Source2;
import app.marine.StringResources;
import app.marine.ShipStyle;
import app.marine.WatchState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are final and set once by a constructor, so an instance renders the same branch with
 * the same payloads on every call to c.
 */
public final class SeaCardContent5 implements l8.f_2 {
    /**
     * Branch selector read by c: 0, 1 and 2 have their own cases, and every other value, including
     * the 3 set by the vessel constructor, falls to the default vessel row.
     */
    public final int kind;
    /**
     * First payload, cast in c to LatLon for kind 0, to the l8.a_2 click callback for kind 1, to
     * PhoneUiState for kind 2 and to AisTarget otherwise.
     */
    public final Object source;
    /**
     * Second payload, cast in c to WatchState for kind 0, to Source2 for kind 1, to the c1.g_2
     * header for kind 2 and to ShipLook otherwise.
     */
    public final Object data;
    /**
     * For kind 0 this is passed to the chart. For kind 1 it shows the marker icon. For kind 2 it
     * picks the two-column layout. Otherwise it turns the name red-alert coloured and adds the
     * warning icon.
     */
    public final boolean flag;

    /**
     * General constructor; it does not check that kind and the payload types agree, so kinds 0 and
     * 2 are built only through it.
     */
    public SeaCardContent5(int kind, Object source, Object data, boolean flag) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.flag = flag;
    }

    /**
     * Link-row constructor: fixes kind to 1, puts the callback in source, the link in data and the
     * selected state in flag, in a different order from the parameters.
     */
    public SeaCardContent5(l8.a_2 onClick, boolean selected, Source2 link) {
        kind = 1;
        source = onClick;
        flag = selected;
        data = link;
    }

    /**
     * Vessel-row constructor: fixes kind to 3, which c handles in its default branch, with the
     * target in source and the look in data.
     */
    public SeaCardContent5(boolean has_alarm, AisTarget className, ShipLook cls) {
        kind = 3;
        flag = has_alarm;
        source = className;
        data = cls;
    }

    /**
     * Casts arg1 to the composer and arg2 to the change mask in every branch. Only kind 1 reads
     * arg, as a z.s_2 scope whose b() gives the width used for the label limit. Every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object c(Object arg, Object arg1, Object arg2) {
        int kind = this.kind;
        g1.o base = g1.o.a;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    LatLon position = (LatLon) source;
                    WatchState watch = (WatchState) data;
                    u0.p_2 composer = (u0.p_2) arg1;
                    int changed = (Integer) arg2;
                    // The second argument is false only when changed masked with 0x11 equals 16.
                    // For changed 16 it is false, for 0 or 17 it is true; when S returns false the
                    // branch calls V() instead of drawing.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        SynotroComponents.caption(0, 0L, g6.xa.a(R.string.hdr_hour_dist, composer), composer);
                        List track = watch.track;
                        // The radius comes from the watch itself and goes to the chart together
                        // with the full track list and the position.
                        double radius = watch.reachRadius();
                        g1.r_2 chartModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                130);
                        AnchorCards.TideTrackChart(position, track, radius, this.flag, chartModifier, composer, 24576);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    l8.a_2 onClick = (l8.a_2) source;
                    Source2 link = (Source2) data;
                    z.s_2 scope = (z.s_2) arg;
                    u0.p_2 composer = (u0.p_2) arg1;
                    int changed = (Integer) arg2;
                    // When neither bit of mask 6 is set, the scope's g() result adds 4 or 2. From
                    // changed 0 this gives 4 or 2, and either value masked with 0x13 is not 18, so
                    // the row is drawn. An incoming 18 already has a bit of 6 set, stays 18, and
                    // takes the V() path.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // Narrow layouts get a fixed label width, wider ones 36% of the width capped at 260
                        float labelMaxWidth;
                        if (Float.compare(scope.b(), 520) < 0) {
                            labelMaxWidth = 120;
                        } else {
                            // Worked values: width 600 gives 216 and stays under the cap. Width
                            // 800 gives 288, and compareTo picks the 260 maximum instead; the cap
                            // starts to apply from a width of about 722.
                            float scaled = scope.b() * 0.36F;
                            c3.f_2 scaledWidth = new c3.f_2(scaled);
                            c3.f_2 maxWidth = new c3.f_2(260);
                            labelMaxWidth = (scaledWidth.compareTo(maxWidth) > 0 ? maxWidth : scaledWidth).d;
                        }
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float gap = 10;
                        // onClick is used only here, inside the row modifier; the row has vertical
                        // padding 8 from the outer call.
                        g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(15,
                                g6.qa.a(fillWidth, d0.e_2.b(gap)), null, onClick, false), 0.0F, 8, 1);
                        g1.i centerVertically = g1.c_2.n;
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
                        // Each row and column in this file repeats the same steps: a policy, the
                        // locals from m(), a hash from Long.hashCode(composer.T) and the
                        // materialized modifier. The hash setter runs only when composer.S is true
                        // or P() differs from the hash.
                        int rowHash = Long.hashCode(composer.T);
                        u0.i1_2 rowLocals = composer.m();
                        g1.r_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
                        f2.i nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        f2.h_2 setPolicy = f2.j_2.f;
                        u0.w_2.D(rowPolicy, setPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        u0.w_2.D(rowLocals, setLocals, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                            o4.a_2.s(rowHash, composer, rowHash, setHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        u0.w_2.D(rowMaterialized, setModifier, composer);
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the text column take the row width left
                        // after the spacing, marker, label and arrow.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // The column spaces its children by 2 and holds the title and, when
                        // present, the subtitle.
                        z.u_2 columnPolicy = z.t_2.a(z.i.g(2), g1.c_2.p, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        u0.i1_2 columnLocals = composer.m();
                        g1.r_2 columnModifier = g1.a_2.c(weight, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(columnPolicy, setPolicy, composer);
                        u0.w_2.D(columnLocals, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                            o4.a_2.s(columnHash, composer, columnHash, setHash);
                        }
                        u0.w_2.D(columnModifier, setModifier, composer);
                        String title = link.title;
                        // The subtitle is the link's models string, and isDirect picks both the
                        // text and the colour of the trailing label.
                        String subtitle = link.models;
                        boolean direct = link.isDirect;
                        long titleSize = g6.n0_2.d(18);
                        u2.k_2 titleWeight = u2.k_2.h;
                        r0.a6_2.b(title, null, AppColors.textPrimary(), titleSize, titleWeight, 0L, null, 0L, 2, false, 1, 0, null,
                                composer, 1597440, 24960, 241578);
                        // Each branch opens with a0 and its own constant, and both close through
                        // the shared q(false) below. An empty models string skips the subtitle but
                        // still passes through a0 and q(false).
                        if (subtitle.length() > 0) {
                            composer.a0(-1967706321);
                            long subtitleSize = g6.n0_2.d(14);
                            long subtitleLineHeight = g6.n0_2.d(18);
                            r0.a6_2.b(subtitle, null, AppColors.textSecondary(), subtitleSize, null, 0L, null, subtitleLineHeight, 2,
                                    false, 4, 0, null, composer, 24576, 25008, 239594);
                        } else {
                            composer.a0(-1981262714);
                        }
                        composer.q(false);
                        // Every c0 that starts a row or column is matched later by a q(true): this
                        // one follows the column started at 130, and the one at 185 follows the
                        // row started at 106.
                        composer.q(true);
                        g1.o companion = g1.o.a;
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(companion, gap), composer);
                        // flag is the selected argument of the link constructor. The 20-sized
                        // marker, tinted with the accent colour, is drawn only for the selected
                        // link; otherwise only the a0 call runs.
                        if (flag) {
                            composer.a0(-1312845644);
                            t1.f_2 marker = AppIcons.MARKER;
                            long markerTint = AppColors.accent();
                            r0.x1_2.b(marker, null,
                                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.i(companion,
                                    20), 0.0F, 0.0F, 4, 0.0F, 11), markerTint, composer, 438, 0);
                        } else {
                            composer.a0(-1326649200);
                        }
                        composer.q(false);
                        // Direct links use the core.link.direct string with the positive colour;
                        // the others use core.link.via_gateway with the neutral colour.
                        String linkLabel = StringResources.get(direct ? "core.link.direct" : "core.link.via_gateway");
                        long labelSize = g6.n0_2.d(13);
                        long labelLineHeight = g6.n0_2.d(16);
                        long labelColor = direct ? AppColors.positive() : AppColors.neutral();
                        // The label's width is bounded by labelMaxWidth from above, so on narrow
                        // layouts it never exceeds 120.
                        r0.a6_2.b(linkLabel, androidx.compose.foundation.layout.c_2.n(companion, 0.0F, labelMaxWidth, 1), labelColor,
                                labelSize, titleWeight, 0L, new b3.k_2(6), labelLineHeight, 2, false, 2, 0, null, composer, 1597440,
                                25008, 238504);
                        // The arrow always closes the row with the muted icon colour, whatever
                        // flag and isDirect are.
                        t1.f_2 arrow = AppIcons.ARROW;
                        long arrowTint = AppColors.iconMuted();
                        r0.x1_2.b(arrow, null,
                                androidx.compose.ui.graphics.a_2.c(androidx.compose.foundation.layout.a_2.m(companion, 4, 0.0F,
                                0.0F, 0.0F, 14), 0.0F, 180.0F, null, 524031), arrowTint, composer, 438, 0);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    PhoneUiState state = (PhoneUiState) source;
                    c1.g_2 header = (c1.g_2) data;
                    u0.p_2 composer = (u0.p_2) arg1;
                    int changed = (Integer) arg2;
                    // The header callable always receives 6 as its change argument, in all three
                    // layouts.
                    Integer headerChanged = 6;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Three layouts: with no watches only the header is drawn. With flag set,
                        // the header and the links sit in two columns. Otherwise the header, a
                        // divider and the links are stacked.
                        if (state.watch.watches.isEmpty()) {
                            composer.a0(605157388);
                            header.invoke(composer, headerChanged);
                            composer.q(false);
                        } else if (flag) {
                            // Wide layout: header and details side by side
                            composer.a0(605162333);
                            // The outer row spaces its two columns by 20.
                            z.f1_2 rowPolicy = z.e1_2.a(z.i.g(20), g1.c_2.m, composer, 6);
                            int rowHash = Long.hashCode(composer.T);
                            u0.i1_2 rowLocals = composer.m();
                            g1.r_2 rowModifier = g1.a_2.c(base, composer);
                            f2.i nodeFactory = f2.j_2.b;
                            composer.c0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            f2.h_2 setPolicy = f2.j_2.f;
                            u0.w_2.D(rowPolicy, setPolicy, composer);
                            f2.h_2 setLocals = f2.j_2.e;
                            u0.w_2.D(rowLocals, setLocals, composer);
                            f2.h_2 setHash = f2.j_2.g;
                            if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                                o4.a_2.s(rowHash, composer, rowHash, setHash);
                            }
                            f2.h_2 setModifier = f2.j_2.d;
                            u0.w_2.D(rowModifier, setModifier, composer);
                            if (!(1.0F > 0.0)) {
                                a0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The weight is clamped to Float.MAX_VALUE; 1.0 is below it and stays
                            // 1. Both columns use weight 1, so they split the row width equally.
                            LayoutWeightElement leftWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : 1.0F, true);
                            // Both columns space their children by 8 and align them to the same
                            // start value.
                            float columnGap = 8;
                            z.g_2 columnArrangement = z.i.g(columnGap);
                            g1.h_2 start = g1.c_2.p;
                            z.u_2 leftPolicy = z.t_2.a(columnArrangement, start, composer, 6);
                            int leftHash = Long.hashCode(composer.T);
                            u0.i1_2 leftLocals = composer.m();
                            g1.r_2 leftModifier = g1.a_2.c(leftWeight, composer);
                            composer.c0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            u0.w_2.D(leftPolicy, setPolicy, composer);
                            u0.w_2.D(leftLocals, setLocals, composer);
                            if (composer.S || !Intrinsics.areEqual(composer.P(), leftHash)) {
                                o4.a_2.s(leftHash, composer, leftHash, setHash);
                            }
                            u0.w_2.D(leftModifier, setModifier, composer);
                            // The header fills the left column; the right column built next holds
                            // only the watch links.
                            header.invoke(composer, headerChanged);
                            composer.q(true);
                            if (!(1.0F > 0.0)) {
                                a0.a_2.a("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement rightWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : 1.0F, true);
                            z.u_2 rightPolicy = z.t_2.a(z.i.g(columnGap), start, composer, 6);
                            int rightHash = Long.hashCode(composer.T);
                            u0.i1_2 rightLocals = composer.m();
                            g1.r_2 rightModifier = g1.a_2.c(rightWeight, composer);
                            composer.c0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            u0.w_2.D(rightPolicy, setPolicy, composer);
                            u0.w_2.D(rightLocals, setLocals, composer);
                            if (composer.S || !Intrinsics.areEqual(composer.P(), rightHash)) {
                                o4.a_2.s(rightHash, composer, rightHash, setHash);
                            }
                            u0.w_2.D(rightModifier, setModifier, composer);
                            AnchorCards.showWatchLinks(state, composer, 0);
                            // These calls close, in order, the right column from 262, the row from
                            // 211, and the a0 group opened at 205; the left column was closed at
                            // 252.
                            composer.q(true);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            // Stacked fallback: the divider separates the header from the links
                            // without any row or column nodes of its own.
                            composer.a0(1580443474);
                            header.invoke(composer, headerChanged);
                            r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                            AnchorCards.showWatchLinks(state, composer, 0);
                            composer.q(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    AisTarget target = (AisTarget) source;
                    // flag here comes from the has_alarm constructor argument and drives both the
                    // name colour and the warning icon.
                    ShipLook look = (ShipLook) data;
                    u0.p_2 composer = (u0.p_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        g1.i centerVertically = g1.c_2.n;
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        u0.i1_2 rowLocals = composer.m();
                        g1.r_2 rowModifier = g1.a_2.c(base, composer);
                        f2.i nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        f2.h_2 setPolicy = f2.j_2.f;
                        u0.w_2.D(rowPolicy, setPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        u0.w_2.D(rowLocals, setLocals, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                            o4.a_2.s(rowHash, composer, rowHash, setHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        u0.w_2.D(rowModifier, setModifier, composer);
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // Unlike the link row, this column passes z.i.c and 0 instead of a spacing
                        // built from z.i.g.
                        z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        u0.i1_2 columnLocals = composer.m();
                        g1.r_2 columnModifier = g1.a_2.c(weight, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(columnPolicy, setPolicy, composer);
                        u0.w_2.D(columnLocals, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                            o4.a_2.s(columnHash, composer, columnHash, setHash);
                        }
                        u0.w_2.D(columnModifier, setModifier, composer);
                        String name = target.displayName();
                        long nameSize = g6.n0_2.d(22);
                        u2.k_2 nameWeight = u2.k_2.i;
                        // The name has size 22, and its colour switches to the alert colour when
                        // flag is set, matching the warning icon below.
                        r0.a6_2.b(name, null, flag ? AppColors.alert() : AppColors.textPrimary(), nameSize, nameWeight, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        ShipStyle vesselClass = look.cls;
                        // The class key is core.ais.cl_ followed by the class code. The second
                        // string is empty unless the ship is moored, in which case it is a middle
                        // dot and spaces followed by the moored label.
                        SynotroComponents.subtitle(androidx.fragment.app.y_2.l(
                                StringResources.get("core.ais.cl_".concat(vesselClass.code)),
                                look.moored ? " \u00b7 ".concat(StringResources.get("core.legend.s_moored")) : ""), 0L, null,
                                composer, 0, 6);
                        // This closes the column from 327 before the warning icon, so the icon
                        // sits in the row beside the text rather than under it.
                        composer.q(true);
                        if (flag) {
                            composer.a0(-1604715065);
                            // The 32-sized warning icon, tinted with the alert colour, is added
                            // only when flag is set; otherwise only a0 runs before the shared
                            // q(false).
                            t1.f_2 warning = AppIcons.statusWarn;
                            long warningTint = AppColors.alert();
                            r0.x1_2.b(warning, null, androidx.compose.foundation.layout.c_2.i(base, 32), warningTint, composer,
                                    438, 0);
                        } else {
                            composer.a0(-1614491411);
                        }
                        composer.q(false);
                        // Closes the row started at 303.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
