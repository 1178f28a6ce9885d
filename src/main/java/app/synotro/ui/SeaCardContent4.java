/*
 * Holds the content of three different cards behind one three-argument callback, chosen by mode: 0
 * lists status rows with optional fix actions, 1 lays out two pill buttons either side by side or
 * stacked depending on their label widths, and 2 (set by the list constructor) lists ships in one
 * or two columns with a count line for the rest. The four Object fields change meaning per mode
 * and are cast inside c, so the constructor used must match the mode. Click callbacks are stored
 * with composer.j0 and read back with composer.P, and are rebuilt only when composer.g, e or i
 * report a change or the read value equals u0.l_2.a.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.anchor.MainActions;
import app.synotro.R;
import app.dispatch3.ActionRunner;
import app.flow.DispatchTask;
import app.marine.Localizer;
import app.marine.MarinaState2;
import app.marine.PermissionType;
import app.marine.Severity;
import app.marine.ShipRow;
import app.marine.StatusRow;
import app.theme.AppColors;

import g6.ff;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SeaCardContent4 implements l8.f_2 {

    /**
     * 0 and 1 come from the first constructor; 2 comes from the list constructor, and any value
     * other than 0 or 1 reaches the ship-list branch.
     */
    public final int mode;

    /**
     * Mode 0: the optional error key resolved through Localizer.getString, null for no error row;
     * mode 1: the first button label; mode 2: the full ship list before it is shortened.
     */
    public final Object content;

    /**
     * Mode 0: the MainActions used by the error row and the full-screen row; mode 1: the second
     * button label; mode 2: the state holding the selected ship's mmsi, or null when no ship is
     * selected.
     */
    public final Object viewState;

    /**
     * Mode 0: the StatusRow items, also checked for emptiness; mode 1: the first button's click
     * callback; mode 2: the MapScreenState passed to each ship's SyncValueAction.
     */
    public final Object extra;

    /**
     * Mode 0: adds the full-screen WARN row at the end; mode 1: passed unchanged to both pill
     * buttons; mode 2: chooses two ships per row instead of one per row.
     */
    public final boolean fullScreen;

    /**
     * Mode 0: the callback wrapped with each row's PermissionType in a DispatchTask; mode 1: the
     * second button's click callback; mode 2: the PhoneUiState whose marina.on flag goes to every
     * ship card.
     */
    public final Object handler;

    /**
     * Used for modes 0 and 1; the mode argument must be 0 or 1 here, because any other value makes
     * c cast content to a List.
     */
    public SeaCardContent4(String str, Object obj, Object obj2, boolean z9, y7.c_2 obj3, int mode) {
        this.mode = mode;
        this.content = str;
        this.viewState = obj;
        this.extra = obj2;
        this.fullScreen = z9;
        this.handler = obj3;
    }

    /**
     * Fixes mode at 2; the argument order differs from the other constructor, and fullScreen here
     * means the two-per-row ship layout.
     */
    public SeaCardContent4(List list, boolean z9, u0.v0_2 selectedState, MapScreenState mapScreenState, PhoneUiState phoneUiState) {
        this.mode = 2;
        this.content = list;
        this.fullScreen = z9;
        this.viewState = selectedState;
        this.extra = mapScreenState;
        this.handler = phoneUiState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Values read back with composer.P are compared with this instance to tell that nothing
        // has been stored yet, which forces the callback to be built on first use.
        u0.r0_2 empty = u0.l_2.a;
        g1.o emptyModifier = g1.o.a;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                String str = (String) this.content;
                MainActions mainActions = (MainActions) this.viewState;
                l8.c_2 function1 = (l8.c_2) this.handler;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                // Bit 0 of intValue and whether intValue & 0x11 differs from 16 are passed to
                // composer.S; when it returns false only composer.V runs and no row is emitted.
                // For intValue 16 the second argument is false; for 17 it is true.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // A non-null str puts a BAD row with the localized text and an empty body
                    // first; o4.a_2.v follows it only when there are status rows after it.
                    if (str != null) {
                        composer.a0(409332582);
                        String string = Localizer.getString(str);
                        boolean changed = composer.g(mainActions);
                        Object rememberedValue = composer.P();
                        // RouteScreenAction is rebuilt only when composer.g reports mainActions as
                        // changed or nothing was stored yet; otherwise the stored instance is
                        // reused, so the row keeps the same callback object across calls.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new RouteScreenAction(mainActions, 0);
                            composer.j0(rememberedValue);
                        }
                        AnchorCards.StatusRow(Severity.BAD, string, "", (l8.a_2) rememberedValue, composer, 390);
                        if (!((Collection) this.extra).isEmpty()) {
                            composer.a0(-818075394);
                            o4.a_2.v(null, 0.0F, composer, 0, false);
                        } else {
                            composer.a0(405341735);
                            composer.q(false);
                        }
                    } else {
                        composer.a0(405341735);
                    }
                    composer.q(false);
                    composer.a0(-818072833);
                    Iterable iterable = (Iterable) this.extra;
                    int i9 = 0;
                    for (Object obj4 : iterable) {
                        int i10 = i9 + 1;
                        // i9 can only be negative after the int index overflows, in which case
                        // ff.l() runs and null is thrown instead of emitting the row.
                        if (i9 < 0) {
                            ff.l();
                            throw null;
                        }
                        StatusRow statusRow = (StatusRow) obj4;
                        // Rows after the first get o4.a_2.v before them, so three rows give two
                        // such calls, before the second and the third.
                        if (i9 > 0) {
                            composer.a0(-188509295);
                            o4.a_2.v(null, 0.0F, composer, 0, false);
                        } else {
                            composer.a0(-1553075628);
                            composer.q(false);
                        }
                        Severity severity = statusRow.level;
                        String str2 = statusRow.title;
                        String str3 = statusRow.text;
                        PermissionType permissionType = statusRow.fix;
                        l8.a_2 function0;
                        // A row without a fix gets a null callback, so AnchorCards.StatusRow
                        // receives no action for it.
                        if (permissionType == null) {
                            composer.a0(-1548724004);
                            composer.q(false);
                            function0 = null;
                        } else {
                            composer.a0(-1548724003);
                            // The change check combines the handler with the permission's ordinal,
                            // so the stored DispatchTask at this position is rebuilt when the
                            // row's fix changes, even if function1 is the same.
                            boolean changed = composer.g(function1) | composer.e(permissionType.ordinal());
                            Object rememberedValue2 = composer.P();
                            if (changed || rememberedValue2 == empty) {
                                rememberedValue2 = new DispatchTask(27, function1, permissionType);
                                composer.j0(rememberedValue2);
                            }
                            function0 = (l8.a_2) rememberedValue2;
                            composer.q(false);
                        }
                        AnchorCards.StatusRow(severity, str2, str3, function0, composer, 0);
                        i9 = i10;
                    }
                    composer.q(false);
                    // Only in fullScreen mode is a WARN row appended after the status rows, built
                    // from two string resources and preceded by r0.c4_2.c with
                    // AppColors.dividerColor().
                    if (this.fullScreen) {
                        composer.a0(409771480);
                        r0.c4_2.c(null, 0.0F, AppColors.dividerColor(), composer, 0);
                        String stringResource = g6.xa.a(R.string.st_perm_fullscreen, composer);
                        String stringResource2 = g6.xa.a(R.string.st_perm_off, composer);
                        boolean changed = composer.g(mainActions);
                        Object rememberedValue3 = composer.P();
                        if (changed || rememberedValue3 == empty) {
                            // The ActionRunner is built from mainActions, MainActions.class and
                            // the name openFullScreenSettings, and it is rebuilt only when
                            // composer.g reports mainActions as changed, like the error row's
                            // action.
                            rememberedValue3 = new ActionRunner(0, mainActions, MainActions.class, "openFullScreenSettings", "openFullScreenSettings()V", 0, 0, 19);
                            composer.j0(rememberedValue3);
                        }
                        AnchorCards.StatusRow(Severity.WARN, stringResource, stringResource2, (l8.a_2) (m8.l_2) rememberedValue3, composer, 6);
                    } else {
                        composer.a0(405341735);
                    }
                    composer.q(false);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                String str4 = (String) this.content;
                String str5 = (String) this.viewState;
                l8.a_2 function02 = (l8.a_2) this.extra;
                l8.a_2 function03 = (l8.a_2) this.handler;
                z.s_2 boxWithConstraintsScope = (z.s_2) obj;
                u0.p_2 composer2 = (u0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                // When neither bit of 6 is set in intValue2, the scope's state is folded in: 4 if
                // composer.g reports boxWithConstraintsScope as changed, else 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer2.S(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    q2.n0_2 textMeasurer = q2.f0_2.i(composer2);
                    q2.p0_2 textStyle = new q2.p0_2(0L, g6.n0_2.d(18), u2.k_2.h, 0L, 0, 0L, 0, 16777209);
                    // Both labels are split with u8.g_2.J using an empty delimiter array, and the
                    // results are merged by z7.m_2.N; each piece is then measured with the same
                    // text style.
                    Iterator it = z7.m_2.N(u8.g_2.J(str4, new char[]{}), u8.g_2.J(str5, new char[]{})).iterator();
                    // If the merged sequence has no elements, NoSuchElementException is thrown
                    // before any layout is emitted.
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // The upper 32 bits of the measured result's c value are taken as the width,
                    // and the loop keeps the largest over all pieces.
                    int width = (int) (q2.n0_2.a(textMeasurer, (String) it.next(), textStyle, 0L, null, 1020).c >> 32);
                    while (it.hasNext()) {
                        int width2 = (int) (q2.n0_2.a(textMeasurer, (String) it.next(), textStyle, 0L, null, 1020).c >> 32);
                        if (width < width2) {
                            width = width2;
                        }
                    }
                    // The widest width is converted through v0 of the value read from
                    // composer2.k(g2.q1_2.h), then 48 and 6 are added.
                    float buttonWidth = ((c3.c_2) composer2.k(g2.q1_2.h)).v0(width) + 48 + 6;
                    float maxWidth = boxWithConstraintsScope.b();
                    float spacing = 8;
                    // Example: a converted widest label of 40 gives buttonWidth 94; with maxWidth
                    // 200 the half is (200 - 8) / 2 = 96, so 94 fits and the row is used, while
                    // with maxWidth 180 the half is 86 and the buttons are stacked.
                    int compare = Float.compare(buttonWidth, (maxWidth - spacing) / 2);
                    boolean z9 = this.fullScreen;
                    // Both buttons side by side while the widest label fits into half of the width
                    if (compare <= 0) {
                        composer2.a0(-563299124);
                        // The row is spaced by 8 and both buttons get a LayoutWeightElement of
                        // weight 1, so they split the available width equally.
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.g(spacing), g1.c_2.m, composer2, 6);
                        int hashCode = Long.hashCode(composer2.T);
                        u0.i1_2 currentScope = composer2.m();
                        g1.r_2 materialize = g1.a_2.c(emptyModifier, composer2);
                        f2.i factory = f2.j_2.b;
                        composer2.c0();
                        // composer2.S chooses between composer2.l(factory) and composer2.m0(); the
                        // same sequence, with the policy, scope, hash and modifier written next,
                        // recurs for every row, column and box in this class.
                        if (composer2.S) {
                            composer2.l(factory);
                        } else {
                            composer2.m0();
                        }
                        u0.w_2.D(rowPolicy, f2.j_2.f, composer2);
                        u0.w_2.D(currentScope, f2.j_2.e, composer2);
                        f2.h_2 setHash = f2.j_2.g;
                        // The hash from composer2.T is written through o4.a_2.s when composer2.S
                        // is set or when the value read back differs from it.
                        if (composer2.S || !Intrinsics.areEqual(composer2.P(), hashCode)) {
                            o4.a_2.s(hashCode, composer2, hashCode, setHash);
                        }
                        u0.w_2.D(materialize, f2.j_2.d, composer2);
                        // The weight checks test the constant 1.0F, so the error branch never
                        // runs, and the clamp to Float.MAX_VALUE also leaves 1.0F.
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        SynotroComponents.pillButton(str4, function02, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, z9, composer2, 0, 8);
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        SynotroComponents.pillButton(str5, function03, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, z9, composer2, 0, 8);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.a0(-563292157);
                        // In the stacked column the buttons get a null modifier instead of a
                        // weight element, and 12 instead of 8 as the last argument.
                        z.u_2 columnPolicy = z.t_2.a(z.i.g(spacing), g1.c_2.p, composer2, 6);
                        int hashCode2 = Long.hashCode(composer2.T);
                        u0.i1_2 currentScope2 = composer2.m();
                        g1.r_2 materialize2 = g1.a_2.c(emptyModifier, composer2);
                        f2.i factory2 = f2.j_2.b;
                        composer2.c0();
                        if (composer2.S) {
                            composer2.l(factory2);
                        } else {
                            composer2.m0();
                        }
                        u0.w_2.D(columnPolicy, f2.j_2.f, composer2);
                        u0.w_2.D(currentScope2, f2.j_2.e, composer2);
                        f2.h_2 setHash2 = f2.j_2.g;
                        if (composer2.S || !Intrinsics.areEqual(composer2.P(), hashCode2)) {
                            o4.a_2.s(hashCode2, composer2, hashCode2, setHash2);
                        }
                        u0.w_2.D(materialize2, f2.j_2.d, composer2);
                        SynotroComponents.pillButton(str4, function02, null, 0L, z9, composer2, 0, 12);
                        SynotroComponents.pillButton(str5, function03, null, 0L, z9, composer2, 0, 12);
                        composer2.q(true);
                        composer2.q(false);
                    }
                } else {
                    composer2.V();
                }
                return unit;
            }
            default: {
                List list = (List) this.content;
                boolean z10 = this.fullScreen;
                u0.v0_2 selectedState = (u0.v0_2) this.viewState;
                MapScreenState mapScreenState = (MapScreenState) this.extra;
                MarinaState2 marinaState2 = ((PhoneUiState) this.handler).marina;
                u0.p_2 composer3 = (u0.p_2) obj2;
                int intValue3 = (Integer) obj3;
                g1.j_2 alignment = g1.c_2.d;
                if (composer3.S(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // The caption comes from R.string.ships_by_danger and is emitted before either
                    // layout.
                    SynotroComponents.caption(0, 0L, g6.xa.a(R.string.ships_by_danger, composer3), composer3);
                    // take is the list passed through z7.m_2.S with 60; the count line at the end
                    // appears only when take is shorter than list.
                    List take = z7.m_2.S(list, 60);
                    // With fullScreen, each element of z7.m_2.t(take, 2) is cast to a List and
                    // laid out as one row spaced by 28; otherwise every ship gets its own line.
                    if (z10) {
                        composer3.a0(1088893010);
                        Iterator it2 = z7.m_2.t(take, 2).iterator();
                        int i13 = 0;
                        while (it2.hasNext()) {
                            Object chunk = it2.next();
                            int i14 = i13 + 1;
                            if (i13 < 0) {
                                ff.l();
                                throw null;
                            }
                            List list2 = (List) chunk;
                            // Rows after the first are preceded by o4.a_2.v, just as in the
                            // single-column branch.
                            if (i13 > 0) {
                                composer3.a0(-214561870);
                                o4.a_2.v(null, 0.0F, composer3, 0, false);
                            } else {
                                composer3.a0(1933900755);
                                composer3.q(false);
                            }
                            z.f1_2 rowPolicy2 = z.e1_2.a(z.i.g(28), g1.c_2.m, composer3, 6);
                            int hashCode3 = Long.hashCode(composer3.T);
                            u0.i1_2 currentScope3 = composer3.m();
                            g1.r_2 materialize3 = g1.a_2.c(emptyModifier, composer3);
                            f2.i factory3 = f2.j_2.b;
                            composer3.c0();
                            if (composer3.S) {
                                composer3.l(factory3);
                            } else {
                                composer3.m0();
                            }
                            u0.w_2.D(rowPolicy2, f2.j_2.f, composer3);
                            u0.w_2.D(currentScope3, f2.j_2.e, composer3);
                            f2.h_2 setHash3 = f2.j_2.g;
                            if (composer3.S || !Intrinsics.areEqual(composer3.P(), hashCode3)) {
                                o4.a_2.s(hashCode3, composer3, hashCode3, setHash3);
                            }
                            u0.w_2.D(materialize3, f2.j_2.d, composer3);
                            composer3.a0(-2021747498);
                            for (ShipRow shipRow : (List<ShipRow>) list2) {
                                if (!(1.0F > 0.0)) {
                                    a0.a_2.a("invalid weight; must be greater than zero");
                                }
                                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                                // The SyncValueAction is rebuilt when the selected state, this
                                // ship row or the map state changes; its last argument is 0 here
                                // and 1 in the single-column branch.
                                boolean changed2 = composer3.g(selectedState) | composer3.i(shipRow) | composer3.i(mapScreenState);
                                Object rememberedValue4 = composer3.P();
                                if (changed2 || rememberedValue4 == empty) {
                                    rememberedValue4 = new SyncValueAction(shipRow, mapScreenState, selectedState, 0);
                                    composer3.j0(rememberedValue4);
                                }
                                // The weighted modifier and the stored action are passed to
                                // androidx.compose.foundation.a_2.d, and the result becomes the
                                // modifier of the box that holds the ship card.
                                g1.r_2 clickable = androidx.compose.foundation.a_2.d(15, layoutWeightElement, null, (l8.a_2) rememberedValue4, false);
                                d2.p0_2 boxPolicy = z.n_2.d(alignment, false);
                                int hashCode4 = Long.hashCode(composer3.T);
                                u0.i1_2 currentScope4 = composer3.m();
                                g1.r_2 materialize4 = g1.a_2.c(clickable, composer3);
                                f2.i factory4 = f2.j_2.b;
                                composer3.c0();
                                if (composer3.S) {
                                    composer3.l(factory4);
                                } else {
                                    composer3.m0();
                                }
                                u0.w_2.D(boxPolicy, f2.j_2.f, composer3);
                                u0.w_2.D(currentScope4, f2.j_2.e, composer3);
                                f2.h_2 setHash4 = f2.j_2.g;
                                if (composer3.S || !Intrinsics.areEqual(composer3.P(), hashCode4)) {
                                    o4.a_2.s(hashCode4, composer3, hashCode4, setHash4);
                                }
                                u0.w_2.D(materialize4, f2.j_2.d, composer3);
                                int i15 = shipRow.target.mmsi;
                                Integer num = (Integer) selectedState.getValue();
                                // A card is marked selected only when selectedState holds a
                                // non-null value equal to this ship's mmsi: with mmsi 123 and a
                                // selected value of 123 it is true, and with null it is false for
                                // every ship.
                                MapScreenKt.ShipInfoCard(shipRow, num != null && i15 == num.intValue(), marinaState2.on, composer3, 0);
                                composer3.q(true);
                            }
                            composer3.q(false);
                            // A lone ship in the last row keeps half of the width
                            if (list2.size() == 1) {
                                composer3.a0(-2021739738);
                                if (!(1.0F > 0.0)) {
                                    a0.a_2.a("invalid weight; must be greater than zero");
                                }
                                // The filler gets the same weight 1 as a ship box, so a single
                                // ship has the same width as each ship in a full row.
                                z.c_2.d(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer3);
                            } else {
                                composer3.a0(1745573079);
                            }
                            composer3.q(false);
                            composer3.q(true);
                            i13 = i14;
                        }
                        composer3.q(false);
                    } else {
                        composer3.a0(1089570670);
                        int i16 = 0;
                        for (Object obj5 : take) {
                            int i17 = i16 + 1;
                            if (i16 < 0) {
                                ff.l();
                                throw null;
                            }
                            ShipRow shipRow2 = (ShipRow) obj5;
                            if (i16 > 0) {
                                composer3.a0(1815840921);
                                o4.a_2.v(null, 0.0F, composer3, 0, false);
                            } else {
                                composer3.a0(451345132);
                                composer3.q(false);
                            }
                            boolean changed3 = composer3.g(selectedState) | composer3.i(shipRow2) | composer3.i(mapScreenState);
                            Object rememberedValue5 = composer3.P();
                            if (changed3 || rememberedValue5 == empty) {
                                rememberedValue5 = new SyncValueAction(shipRow2, mapScreenState, selectedState, 1);
                                composer3.j0(rememberedValue5);
                            }
                            // In the single column each box uses the plain modifier with the
                            // stored action, and no weight element is added.
                            g1.r_2 clickable2 = androidx.compose.foundation.a_2.d(15, emptyModifier, null, (l8.a_2) rememberedValue5, false);
                            d2.p0_2 boxPolicy2 = z.n_2.d(alignment, false);
                            int hashCode5 = Long.hashCode(composer3.T);
                            u0.i1_2 currentScope5 = composer3.m();
                            g1.r_2 materialize5 = g1.a_2.c(clickable2, composer3);
                            f2.i factory5 = f2.j_2.b;
                            composer3.c0();
                            if (composer3.S) {
                                composer3.l(factory5);
                            } else {
                                composer3.m0();
                            }
                            u0.w_2.D(boxPolicy2, f2.j_2.f, composer3);
                            u0.w_2.D(currentScope5, f2.j_2.e, composer3);
                            f2.h_2 setHash5 = f2.j_2.g;
                            if (composer3.S || !Intrinsics.areEqual(composer3.P(), hashCode5)) {
                                o4.a_2.s(hashCode5, composer3, hashCode5, setHash5);
                            }
                            u0.w_2.D(materialize5, f2.j_2.d, composer3);
                            int i18 = shipRow2.target.mmsi;
                            Integer num2 = (Integer) selectedState.getValue();
                            MapScreenKt.ShipInfoCard(shipRow2, num2 != null && i18 == num2.intValue(), marinaState2.on, composer3, 0);
                            composer3.q(true);
                            i16 = i17;
                        }
                        composer3.q(false);
                    }
                    int size = list.size();
                    int size2 = take.size();
                    String moreText;
                    // The count line is built only when ships were left out: with 75 ships and 60
                    // shown, Localizer.getString receives 60 and 15.
                    if (size > size2) {
                        List list3 = Localizer.supportedLanguages;
                        moreText = Localizer.getString("", size2, size - size2);
                    } else {
                        moreText = null;
                    }
                    // A null moreText emits nothing, so lists of 60 or fewer ships end with the
                    // last card.
                    if (moreText == null) {
                        composer3.a0(1089882126);
                        composer3.q(false);
                    } else {
                        composer3.a0(1089882127);
                        SynotroComponents.subtitle(moreText, 0L, null, composer3, 0, 6);
                        composer3.q(false);
                    }
                } else {
                    composer3.V();
                }
                return unit;
            }
        }
    }
}
