/*
 * Holds several two-argument composable bodies in one class, each built from up to three captured
 * objects and selected by an integer kind when invoke runs. The constructors store their objects
 * into arg1, arg2 and arg3 in different orders, and invoke reads them back as receiver, extra and
 * modifier. Most branches cast p1 to u0.p_2 and p2 to Integer and either forward to one screen
 * function or build a column of cards and captions. Kinds 26 and the default take other argument
 * types and update numeric state. The captured order must match what the chosen branch casts, or a
 * ClassCastException follows.
 */
package app.flow;

import anchor.PlaceLookupKey;
import anchor.Suggestion;
import app.anchor.MainActions;
import app.synotro.R;
import app.synotro.ui.AnchorCards;
import app.synotro.ui.ButtonContent;
import app.synotro.ui.SynotroComponents;
import app.synotro.ui.ContentLambda5;
import app.synotro.ui.Fold;
import app.synotro.ui.LinkSourceCardContent;
import app.synotro.ui.ListContent;
import app.synotro.ui.ListUpdateAction;
import app.synotro.ui.MapLayerSettings;
import app.synotro.ui.MapScreenKt;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.MapStateAction;
import app.synotro.ui.PermissionToggleAction;
import app.synotro.ui.NightLogCallback;
import app.synotro.ui.NightLogKt;
import app.synotro.ui.WindowSize;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.PointsTask;
import app.synotro.ui.RegionButtonContent;
import app.synotro.ui.RegionsMapModel;
import app.synotro.ui.RouteOverlays;
import app.synotro.ui.ScreenSection;
import app.synotro.ui.ShipsPanelContent2;
import app.data2.ImportPreview;
import app.data2.UiState;
import app.marine.LocationPermission;
import app.marine.NavTarget;
import app.marine.Region2;
import app.marine.RouteDraft;
import app.marine.SettingsAction;
import app.marine.Source2;
import app.marine.Strings;
import app.marine.SummaryRecord;
import app.nav.gpx.ComposeBlock;
import app.tasks.ContinuationTask;
import app.theme.AppColors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Composable lambdas of several screens; {@link #kind} selects which body runs. */
public final class ScreenContentLambda implements l8.e_2 {
    /**
     * Selects the branch of invoke: values 0 to 26 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Read in invoke as receiver. Its type depends on kind, for example a c1.g_2 in case 0 but a
     * MapScreenState in case 4.
     */
    public final Object arg1;
    /**
     * Read in invoke as extra. The local names in invoke do not follow the field numbers.
     */
    public final Object arg2;
    /**
     * Read in invoke as modifier, whatever type the branch casts it to.
     */
    public final Object arg3;

    /**
     * Stores content in arg1, second in arg2 and third in arg3, keeping the parameter order. The
     * first int is not stored.
     */
    public ScreenContentLambda(int unused, int kind, c1.g_2 content, Object second, Object third) {
        this.kind = kind;
        this.arg1 = content;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Puts the last parameter in arg1. The positions of second and third in arg2 and arg3 match
     * the constructor above.
     */
    public ScreenContentLambda(int unused, int kind, Object second, Object third, Object first) {
        this.kind = kind;
        this.arg2 = second;
        this.arg3 = third;
        this.arg1 = first;
    }

    /**
     * Uses the same field layout as the Fold constructor below (main in arg1, fold in arg2, rail
     * in arg3), but lets the caller pass any kind.
     */
    public ScreenContentLambda(int kind, c1.g_2 fgMain, c1.g_2 fgRail, Object fold) {
        this.kind = kind;
        this.arg1 = fgMain;
        this.arg2 = fold;
        this.arg3 = fgRail;
    }

    /**
     * Only flavor, used as kind, and the three objects are stored. The height value is not kept.
     * topBarBg goes to arg3, padding to arg1 and content to arg2.
     */
    public ScreenContentLambda(Object topBarBg, Object padding, Object content, int height, int flavor) {
        this.kind = flavor;
        this.arg3 = topBarBg;
        this.arg1 = padding;
        this.arg2 = content;
    }

    /**
     * The trailing int becomes kind. panelColor ends up in arg2, which invoke reads as extra.
     */
    public ScreenContentLambda(Object panelColor, Object viewModel, Object content, int arg) {
        this.kind = arg;
        this.arg2 = panelColor;
        this.arg3 = viewModel;
        this.arg1 = content;
    }

    /**
     * Fixes kind at 18. Case 18 casts arg2 to Fold and uses arg1 and arg3 as the two contents.
     */
    public ScreenContentLambda(Fold fold, c1.g_2 fgMain, c1.g_2 fgRail) {
        this.kind = 18;
        this.arg2 = fold;
        this.arg1 = fgMain;
        this.arg3 = fgRail;
    }

    /**
     * Each call runs exactly one switch branch, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // base is the starting modifier chained in the column-building branches 4, 6 and 13.
        g1.o base = g1.o.a;
        // empty is the sentinel compared against c.P() before a callback is reused. A callback is
        // built again when a slot still holds it.
        u0.r0_2 empty = u0.l_2.a;
        Unit unit = Unit.INSTANCE;
        // The three fields are copied into locals with these names: arg1 is receiver, arg3 is
        // modifier, arg2 is extra.
        Object receiver = arg1;
        Object modifier = arg3;
        Object extra = arg2;
        switch (kind) {
            case 0: {
                g1.r_2 bodyTopMod = (g1.r_2) extra;
                p0.v0_2 paddings = (p0.v0_2) modifier;
                c1.g_2 fgMain2 = (c1.g_2) receiver;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // Forwards arg2, arg3 and arg1 in that order, matching the parameter order of
                // ScreenLayout.body.
                ScreenLayout.body(bodyTopMod, paddings, fgMain2, c, u0.w_2.F(385));
                return unit;
            }
            case 1: {
                c1.g_2 content = (c1.g_2) receiver;
                g1.r_2 mod = (g1.r_2) extra;
                c1.g_2 info = (c1.g_2) modifier;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // Passes arg1 first, then arg2 and arg3, to r0.u_2.b.
                r0.u_2.b(content, mod, info, c, u0.w_2.F(391));
                return unit;
            }
            case 2: {
                c1.g_2 extraContent = (c1.g_2) receiver;
                c1.g_2 mainContent = (c1.g_2) extra;
                z.a1_2 scaffoldPadding = (z.a1_2) modifier;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // The scaffold padding comes from arg3 and is passed last, after both contents.
                r0.o4_2.b(extraContent, mainContent, scaffoldPadding, c, u0.w_2.F(1));
                return unit;
            }
            case 3: {
                c1.g_2 content = (c1.g_2) receiver;
                WindowSize metrics = (WindowSize) extra;
                c1.g_2 divider = (c1.g_2) modifier;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                // The body runs only when c.S returns true. c.S is given the low bit of dirty and
                // whether its two low bits differ from 2: dirty 2 gives false for the second
                // argument, and dirty 3 gives true. When c.S is false, c.V is called.
                if (c.S(dirty & 1, (dirty & 3) != 2)) {
                    // The content receives half the window's height. For example, a height of 300
                    // gives 150.
                    float dragValue = metrics.heightDp * 0.5F;
                    content.c(new c3.f_2(dragValue), c, 48);
                    // The divider is invoked after the content, so its output follows the
                    // content's.
                    divider.invoke(c, 6);
                } else c.V();
                return unit;
            }
            case 4: {
                Source2 source = (Source2) extra;
                MainActions actions = (MainActions) modifier;
                MapScreenState screenState = (MapScreenState) receiver;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                // Same c.S check on dirty as case 3, with c.V as the else path.
                if (c.S(dirty & 1, (dirty & 3) != 2)) {
                    // Column layout node
                    g1.r_2 m1 = androidx.compose.foundation.layout.a_2.i(base, 16);
                    z.u_2 policy = z.t_2.a(z.i.g(12), g1.c_2.p, c, 6);
                    // The steps from here to the D call on m3 must stay in this order. c.c0 runs
                    // first, then c.l(factory) if c.S is set, otherwise c.m0. After that come
                    // three D calls with the policy, the scopes and m3, plus a hash-keyed call
                    // between the last two.
                    int hash = Long.hashCode(c.T);
                    u0.i1_2 m2 = c.m();
                    g1.r_2 m3 = g1.a_2.c(m1, c);
                    f2.k_2.a.getClass();
                    f2.i factory = f2.j_2.b;
                    c.c0();
                    if (c.S) c.l(factory);
                    else c.m0();
                    u0.w_2.D(policy, f2.j_2.f, c);
                    u0.w_2.D(m2, f2.j_2.e, c);
                    f2.h_2 key = f2.j_2.g;
                    // The hash step runs when c.S is set or when c.P() no longer equals the hash
                    // taken from c.T.
                    if (c.S || !Intrinsics.areEqual(c.P(), hash)) {
                        o4.a_2.s(hash, c, hash, key);
                    }
                    u0.w_2.D(m3, f2.j_2.d, c);
                    // Two cards are built from the same source with variants 0 and 1, separated by
                    // the steps caption.
                    SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1168566665, new LinkSourceCardContent(source, 0), c), c, 384, 3);
                    SynotroComponents.caption(0, 0L, Strings.getString("core.link.steps_title"), c);
                    SynotroComponents.cardContainer(null, 0L, c1.m_2.d(231500864, new LinkSourceCardContent(source, 1), c), c, 384, 3);
                    // A note appears only when hasNote is true. Its key comes from o4.a_2.k with
                    // the prefix, source.group and the suffix.
                    String note = source.hasNote ? Strings.getString(o4.a_2.k("core.src.", source.group, ".note")) : null;
                    // Each branch opens its own c.a0 marker (431940768 without a note, 431940769
                    // with one), and the c.q(false) below closes it. Every c.a0 in this method is
                    // paired with a c.q(false) on each path, so that pairing must be kept when
                    // adding branches.
                    if (note == null) {
                        c.a0(431940768);
                    } else {
                        c.a0(431940769);
                        SynotroComponents.cardContainer(null, AppColors.noteContainer(), c1.m_2.d(940450503, new ButtonContent(note, 3), c), c, 384, 1);
                    }
                    c.q(false);
                    // A source that is not direct gets the gateway caption and card. A direct
                    // source gets a choose button and a port and host summary instead.
                    if (!source.isDirect) {
                        c.a0(432160931);
                        SynotroComponents.caption(0, 0L, Strings.getString("core.link.gw_title"), c);
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(463353444, new ContentLambda5(3, source, screenState), c), c, 384, 3);
                        c.q(false);
                    } else {
                        c.a0(432537767);
                        String btnText = Strings.getString("core.link.choose_btn");
                        // The bitwise | runs all three checks even after one returns true. With
                        // ||, the later c.i calls would be skipped. A new ContinuationTask is
                        // built and stored with c.j0 only when a check is true or the slot still
                        // holds empty.
                        boolean actionMod = c.g(actions) | 
                                c.i(source) | 
                                c.i(screenState);
                        Object rem = c.P();
                        if (actionMod || rem == empty) {
                            rem = new ContinuationTask(actions, source, screenState, 3);
                            c.j0(rem);
                        }
                        SynotroComponents.actionButton(btnText, (l8.a_2) rem, null, 0L, 0L, false, c, 0, 60);
                        List ports = source.httpPorts;
                        // Each list becomes null when it is empty, otherwise a labelled string
                        // from its elements with ", " passed as separator. For example, an empty
                        // tcpPorts list makes tcpStr null.
                        String httpStr = (ports.isEmpty() ? null : ports) != null ? androidx.fragment.app.y_2.y("Signal K: HTTP ", z7.m_2.E(source.httpPorts, ", ", null, null, null, 62)) : null;
                        ports = source.tcpPorts;
                        String tcpStr = (ports.isEmpty() ? null : ports) != null ? androidx.fragment.app.y_2.y("TCP ", z7.m_2.E(source.tcpPorts, ", ", null, null, null, 62)) : null;
                        ports = source.udpPorts;
                        String udpStr = (ports.isEmpty() ? null : ports) != null ? androidx.fragment.app.y_2.y("UDP ", z7.m_2.E(source.udpPorts, ", ", null, null, null, 62)) : null;
                        ports = source.hosts;
                        String hostsStr = (ports.isEmpty() ? null : ports) != null ? z7.m_2.E(source.hosts, ", ", null, null, null, 62) : null;
                        // Any of the four parts may be null. The array goes through z7.l_2.p
                        // before being joined with " · ", and the result is shown as the subtitle.
                        String joined = z7.m_2.E(z7.l_2.p(new String[]{httpStr, tcpStr, udpStr, hostsStr}), " · ", null, null, null, 62);
                        SynotroComponents.subtitle(joined, 0L, null, c, 0, 6);
                        c.q(false);
                    }
                    String moreBtnText = Strings.getString("core.link.more_site");
                    long textSize = g6.n0_2.d(16);
                    long linkColor = AppColors.linkText();
                    g1.r_2 modLink = g6.qa.a(base, d0.e_2.b(10));
                    // The MapStateAction for the more-info link is rebuilt only when actions or
                    // source changes, or when the slot holds empty.
                    boolean next = c.g(actions) | c.i(source);
                    Object current = c.P();
                    if (next || current == empty) {
                        current = new MapStateAction(0, actions, source);
                        c.j0(current);
                    }
                    // The cached action is attached to the link modifier, and the result is then
                    // given 6 and 1 by a_2.k before the text is drawn.
                    g1.r_2 entryModLink = androidx.compose.foundation.a_2.d(15, modLink, null, (l8.a_2) current, false);
                    g1.r_2 fillMaxWidthMod = androidx.compose.foundation.layout.a_2.k(entryModLink, 0.0f, 6, 1);
                    r0.a6_2.b(moreBtnText, fillMaxWidthMod, linkColor, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262120);
                    
                    // This c.q(true) closes the node opened by c.c0 above. Every other c.a0 in
                    // this branch has already been closed by c.q(false).
                    c.q(true);
                } else c.V();
                return unit;
            }
            case 5: {
                Double latObj = (Double) modifier;
                Double lonObj = (Double) receiver;
                g1.r_2 modMap = (g1.r_2) extra;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // Latitude is read from arg3 and longitude from arg1, so the captured order
                // differs from the parameter order here.
                RouteOverlays.drawDistanceScale(latObj, lonObj, modMap, c, u0.w_2.F(1));
                return unit;
            }
            case 6: {
                MapScreenState screenState = (MapScreenState) extra;
                MapLayerSettings settings = (MapLayerSettings) modifier;
                PhoneUiState myData = (PhoneUiState) receiver;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                // Builds the same node sequence as case 4, spaced with 12, followed by cards for
                // the ship, the weather layers and the on-map layers.
                if (c.S(dirty & 1, (dirty & 3) != 2)) {
                    g1.r_2 m4 = androidx.compose.foundation.layout.a_2.i(base, 16);
                    z.u_2 policy = z.t_2.a(z.i.g(12), g1.c_2.p, c, 6);
                    int hash = Long.hashCode(c.T);
                    u0.i1_2 scopes = c.m();
                    g1.r_2 m5 = g1.a_2.c(m4, c);
                    f2.k_2.a.getClass();
                    f2.i factory = f2.j_2.b;
                    c.c0();
                    if (c.S) c.l(factory);
                    else c.m0();
                    u0.w_2.D(policy, f2.j_2.f, c);
                    u0.w_2.D(scopes, f2.j_2.e, c);
                    f2.h_2 opKey = f2.j_2.g;
                    if (c.S || !Intrinsics.areEqual(c.P(), hash)) {
                        o4.a_2.s(hash, c, hash, opKey);
                    }
                    u0.w_2.D(m5, f2.j_2.d, c);
                    
                    // The click callback depends only on screenState. A change to settings or
                    // myData alone keeps the cached NightLogCallback.
                    boolean rem = c.i(screenState);
                    Object obj = c.P();
                    if (rem || obj == empty) {
                        obj = new NightLogCallback(screenState, 19);
                        c.j0(obj);
                    }
                    g1.r_2 clickMod = androidx.compose.foundation.a_2.d(15, base, null, (l8.a_2) obj, false);
                    SynotroComponents.cardContainer(clickMod, 0L, c1.m_2.d(1676589268, new ShipsPanelContent2(myData, 2), c), c, 384, 2);
                    SynotroComponents.caption(0, 0L, g6.xa.a(R.string.layers_wx, c), c);
                    SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-2047781365, new ContentLambda5(7, settings, myData), c), c, 384, 3);
                    SynotroComponents.caption(0, 0L, g6.xa.a(R.string.layers_on_map, c), c);
                    SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1040858676, new ComposeBlock(6, settings), c), c, 384, 3);
                    SynotroComponents.subtitle(g6.xa.a(R.string.layers_footer, c), 0L, null, c, 0, 6);
                    // whalesVisible is read with getValue on each run, so the extra note tracks
                    // it. Both paths open a marker that the c.q(false) below closes. The c.q(true)
                    // after it closes the node.
                    if ((Boolean) settings.whalesVisible.getValue()) {
                        c.a0(1196346413);
                        SynotroComponents.subtitle(Strings.getString("core.whale.card.note"), 0L, null, c, 0, 6);
                    } else {
                        c.a0(-1573629040);
                    }
                    c.q(false);
                    c.q(true);
                } else c.V();
                return unit;
            }
            case 7: {
                MainActions actions = (MainActions) extra;
                LocationPermission perm = (LocationPermission) modifier;
                SettingsAction sets = (SettingsAction) receiver;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                if (c.S(dirty & 1, (dirty & 3) != 2)) {
                    // The permission's ordinal is part of the change check, so switching to
                    // another permission value builds a new MapStateAction.
                    boolean rem = c.g(actions) | c.e(perm.ordinal());
                    Object obj = c.P();
                    if (rem || obj == empty) {
                        obj = new MapStateAction(4, actions, perm);
                        c.j0(obj);
                    }
                    // The action is the first argument and the content block is built from sets.
                    // The two trailing constants are passed unchanged.
                    r0.c4_2.g((l8.a_2) obj, null, false, null, null, null, c1.m_2.d(106281612, new ComposeBlock(7, sets), c), c, 805306368, 510);
                } else c.V();
                return unit;
            }
            case 8: {
                t1.f_2 icon = (t1.f_2) extra;
                String name = (String) modifier;
                l8.a_2 cb = (l8.a_2) receiver;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // The icon comes from arg2, the name from arg3 and the callback from arg1.
                MapScreenKt.showIconButton(icon, name, cb, c, u0.w_2.F(7));
                return unit;
            }
            case 9: {
                PhoneUiState myData = (PhoneUiState) extra;
                l8.a_2 cb1 = (l8.a_2) modifier;
                l8.a_2 cb2 = (l8.a_2) receiver;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // myData is read from arg2, and the two callbacks come from arg3 and arg1 in that
                // order.
                MapScreenKt.showStopDetails(myData, cb1, cb2, c, u0.w_2.F(1));
                return unit;
            }
            case 10: {
                String sub = (String) modifier;
                String txt = (String) receiver;
                g1.r_2 mod = (g1.r_2) extra;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // Both strings are read from different fields: sub from arg3 and txt from arg1.
                MapScreenKt.sectionTitle(sub, txt, mod, c, u0.w_2.F(1));
                return unit;
            }
            case 11: {
                t1.f_2 icn = (t1.f_2) extra;
                String s1 = (String) modifier;
                String s2 = (String) receiver;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // Forwards the icon from arg2 before the two strings from arg3 and arg1.
                MapScreenKt.SectionHeader(icn, s1, s2, c, u0.w_2.F(7));
                return unit;
            }
            case 12: {
                u0.v0_2 visible = (u0.v0_2) extra;
                MainActions actions = (MainActions) modifier;
                Map payload = (Map) receiver;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                if (c.S(dirty & 1, (dirty & 3) != 2)) {
                    // All three inputs are checked with bitwise |, so each check always runs.
                    boolean rem = c.g(visible) | 
                            c.g(actions) | 
                            c.i(payload);
                    Object obj = c.P();
                    if (rem || obj == empty) {
                        // visible must be a MutableState at run time, or this cast throws
                        // ClassCastException.
                        obj = new PointsTask(actions, payload, (androidx.compose.runtime.MutableState) visible, 0);
                        c.j0(obj);
                    }
                    r0.c4_2.g((l8.a_2) obj, null, false, null, null, null, AnchorCards.rowContent, c, 805306368, 510);
                } else c.V();
                return unit;
            }
            case 13: {
                PhoneUiState myData = (PhoneUiState) extra;
                MainActions actions = (MainActions) modifier;
                ImportPreview upload = (ImportPreview) receiver;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                // Lays out the import preview screen in a node spaced with 10, using the same node
                // sequence as case 4.
                if (c.S(dirty & 1, (dirty & 3) != 2)) {
                    g1.r_2 m6 = androidx.compose.foundation.layout.a_2.i(base, 16);
                    z.u_2 policy = z.t_2.a(z.i.g(10), g1.c_2.p, c, 6);
                    int hash = Long.hashCode(c.T);
                    u0.i1_2 scopeInfo = c.m();
                    g1.r_2 m7 = g1.a_2.c(m6, c);
                    f2.k_2.a.getClass();
                    f2.i factory = f2.j_2.b;
                    c.c0();
                    if (c.S) c.l(factory);
                    else c.m0();
                    u0.w_2.D(policy, f2.j_2.f, c);
                    u0.w_2.D(scopeInfo, f2.j_2.e, c);
                    f2.h_2 opKey = f2.j_2.g;
                    if (c.S || !Intrinsics.areEqual(c.P(), hash)) {
                        o4.a_2.s(hash, c, hash, opKey);
                    }
                    u0.w_2.D(m7, f2.j_2.d, c);
                    
                    // This marker stays open until the c.q(false) near the end of the preview
                    // branch, or the third of the three closes in the no-upload branch.
                    c.a0(-2052202212);
                    UiState myState = myData.myData;
                    MapScreenKt.OptionalLabel(myState, actions, c, 0);
                    // With no upload, only the status line is shown. It is skipped when line is
                    // null, and drawn in the error color when myState.error is set.
                    if (upload == null) {
                        c.a0(-2052265453);
                        String msg = myState.line;
                        if (msg == null) {
                            c.a0(-2052248683);
                        } else {
                            c.a0(-2052248682);
                            SynotroComponents.subtitle(msg, myState.error ? AppColors.errorText() : AppColors.mutedText(), null, c, 0, 4);
                        }
                        // These three closes pair with the markers opened at the null-line or line
                        // choice, the no-upload choice and the outer marker, in that order.
                        c.q(false);
                        c.q(false);
                        c.q(false);
                    } else {
                        long skippedItems = upload.skippedItems;
                        ArrayList problems = upload.problems;
                        // This marker is opened and closed right away, so the later steps start at
                        // the same nesting depth.
                        c.a0(-2065646789);
                        c.q(false);
                        
                        LinkedHashMap sections = upload.sections;
                        // The boat and settings sections are read by key through MapScreenKt.asMap
                        // and are used both for the initial state and for the ask check below.
                        Map boat = MapScreenKt.asMap(sections.get("boat"));
                        Map settings = MapScreenKt.asMap(sections.get("settings"));
                        // The state from d1.i.c is keyed by upload.id. Its initial value comes
                        // from PlaceLookupKey(5, boat), which is rebuilt only when boat changes.
                        Object[] saveKeys = {upload.id};
                        boolean rem = c.i(boat);
                        Object obj = c.P();
                        if (rem || obj == empty) {
                            obj = new PlaceLookupKey(5, boat);
                            c.j0(obj);
                        }
                        u0.v0_2 mergeCountBooleanState = (u0.v0_2) d1.i.c(saveKeys, (l8.a_2) obj, c, 0);
                        
                        List suppLangs = Strings.supportedLanguages;
                        String from = upload.source;
                        
                        // An empty source name falls back to "SynoTro". from must be non-null,
                        // since length() is called on it.
                        String dateStr = Strings.getString("core.data.preview_from", from.length() == 0 ? "SynoTro" : from, u8.g_2.H(u8.n_2.k(upload.createdAt, "T", " "), "Z").concat(" UTC"));
                        SynotroComponents.subtitle(dateStr, 0L, null, c, 0, 6);
                        
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(684216425, new ComposeBlock(9, sections), c), c, 384, 3);
                        
                        // Problems caused by files that were too big are listed one by one
                        ArrayList tooBig = new ArrayList<>();
                        // Problems are kept when their "why" entry equals "too_big".
                        // Intrinsics.areEqual also handles a missing entry without throwing.
                        int problemCount = problems.size();
                        int i = 0;
                        while (i < problemCount) {
                            Object problem = problems.get(i);
                            i++;
                            if (Intrinsics.areEqual(((Map) problem).get("why"), "too_big")) {
                                tooBig.add(problem);
                            }
                        }
                        c.a0(-1728712818);
                        int tooBigCount = tooBig.size();
                        int j = 0;
                        while (j < tooBigCount) {
                            Object entry = tooBig.get(j);
                            j++;
                            Map problemMap = (Map) entry;
                            List langs = Strings.supportedLanguages;
                            Object path = problemMap.get("path");
                            String pathText;
                            // A path that is missing or not a String becomes "", so the message is
                            // still built for each too-big problem.
                            if (path instanceof String) {
                                pathText = (String) path;
                            } else {
                                pathText = null;
                            }
                            if (pathText == null) {
                                pathText = "";
                            }
                            SynotroComponents.subtitle(Strings.getString("core.data.arch_too_big", pathText), AppColors.errorText(), null, c, 0, 4);
                        }
                        c.q(false);
                        // Every problem that is not too big is counted once. For example, three
                        // problems with two of them "too_big" show the bad-files message with 1.
                        if (problems.size() > tooBig.size()) {
                            c.a0(-1728708134);
                            List langs = Strings.supportedLanguages;
                            SynotroComponents.subtitle(Strings.getString("core.data.arch_bad_files", problems.size() - tooBig.size()), AppColors.errorText(), null, c, 0, 4);
                        } else {
                            c.a0(-2065646789);
                        }
                        c.q(false);
                        // The skipped count is shown only when it is above zero. Zero and negative
                        // values both fall to the empty marker.
                        if (skippedItems > 0L) {
                            c.a0(-1728704471);
                            List langs = Strings.supportedLanguages;
                            SynotroComponents.subtitle(Strings.getString("core.data.items_skipped", skippedItems), AppColors.errorText(), null, c, 0, 4);
                        } else {
                            c.a0(-2065646789);
                        }
                        c.q(false);
                        // The choice card appears when either section's "op" equals "ask". For
                        // example, boat "ask" with settings "merge" shows it, while two non-ask
                        // values skip it.
                        if (!Intrinsics.areEqual(boat.get("op"), "ask") && !Intrinsics.areEqual(settings.get("op"), "ask")) {
                            c.a0(-2065646789);
                        } else {
                            c.a0(-1728700240);
                            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-78841411, new ScreenSection(mergeCountBooleanState, boat, settings, 5), c), c, 384, 3);
                        }
                        c.q(false);
                        String mergeText = Strings.getString("core.data.merge");
                        // The merge action is rebuilt when actions or the state object changes, or
                        // when the slot still holds empty.
                        boolean mergeChanged = c.g(actions) | c.g(mergeCountBooleanState);
                        Object mergeAction = c.P();
                        if (mergeChanged || mergeAction == empty) {
                            mergeAction = new PermissionToggleAction(actions, mergeCountBooleanState, 3);
                            c.j0(mergeAction);
                        }
                        // The boolean argument is true only while myState.busy is null.
                        SynotroComponents.actionButton(mergeText, (l8.a_2) mergeAction, null, 0L, 0L, myState.busy == null, c, 0, 28);
                        SynotroComponents.subtitle(Strings.getString("core.data.merge_note"), 0L, null, c, 0, 6);
                        LinkedHashMap replaceSections = upload.replaceSections;
                        SynotroComponents.caption(0, 0L, Strings.getString("core.data.replace_all"), c);
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-252849376, new ContentLambda5(9, replaceSections, actions), c), c, 384, 3);
                        // Closes the marker opened at the start of the preview content, after the
                        // replace-all card.
                        c.q(false);
                    }
                    c.q(true);
                } else c.V();
                return unit;
            }
            case 14: {
                RouteDraft draft = (RouteDraft) modifier;
                SummaryRecord sum = (SummaryRecord) receiver;
                ui.Modifier2 mod = (ui.Modifier2) extra;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // The draft comes from arg3, the summary from arg1 and the modifier from arg2,
                // with u0.w_2.F(385) as the last argument.
                NightLogKt.shipBadge(draft, sum, mod, c, u0.w_2.F(385));
                return unit;
            }
            case 15: {
                androidx.lifecycle.b1_2 vm = (androidx.lifecycle.b1_2) modifier;
                String txt = (String) receiver;
                ui.Modifier2 mod = (ui.Modifier2) extra;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // The lifecycle object comes from arg3 and the text from arg1.
                NightLogKt.labelBadge(vm, txt, mod, c, u0.w_2.F(1));
                return unit;
            }
            case 16: {
                g1.r_2 mod = (g1.r_2) extra;
                String s1 = (String) modifier;
                l8.a_2 cb = (l8.a_2) receiver;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // Modifier, text and callback are read from arg2, arg3 and arg1 in that order.
                MapScreenKt.showUndoBar(mod, s1, cb, c, u0.w_2.F(1));
                return unit;
            }
            case 17: {
                PhoneUiState myData = (PhoneUiState) extra;
                MainActions actions = (MainActions) modifier;
                NavTarget nav = (NavTarget) receiver;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // Forwards myData, actions and the navigation target from arg2, arg3 and arg1.
                MapScreenKt.navTargetPanel(myData, actions, nav, c, u0.w_2.F(1));
                return unit;
            }
            case 18: {
                Fold fold = (Fold) extra;
                c1.g_2 fg = (c1.g_2) receiver;
                c1.g_2 bg = (c1.g_2) modifier;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                // Wraps the fold and both contents in a ScreenSection of variant 12, placed by
                // z.c_2.a with the c_2.c alignment value.
                if (c.S(1 & dirty, (dirty & 3) != 2)) {
                    z.c_2.a(androidx.compose.foundation.layout.c_2.c, null, 
                            c1.m_2.d(-2009202932, new ScreenSection(fold, fg, bg, 12), c), c, 3078, 6);
                } else c.V();
                return unit;
            }
            case 19: {
                MainActions actions = (MainActions) extra;
                Region2 reg = (Region2) modifier;
                u0.v0_2 visible = (u0.v0_2) receiver;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                if (c.S(dirty & 1, (dirty & 3) != 2)) {
                    // Only actions and reg are checked. A different visible object alone keeps the
                    // previously built ContinuationTask.
                    boolean rem = c.g(actions) | c.i(reg);
                    Object obj = c.P();
                    if (rem || obj == empty) {
                        obj = new ContinuationTask(actions, reg, visible, 16);
                        c.j0(obj);
                    }
                    r0.c4_2.g((l8.a_2) obj, null, false, null, null, null, c1.m_2.d(-1688548003, new RegionButtonContent(reg, 1), c), c, 805306368, 510);
                } else c.V();
                return unit;
            }
            case 20: {
                String head = (String) extra;
                String sub = (String) modifier;
                l8.a_2 callback = (l8.a_2) receiver;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // Heading, subtitle and callback come from arg2, arg3 and arg1.
                MapScreenKt.headerWithSubtitle(head, sub, callback, c, u0.w_2.F(1));
                return unit;
            }
            case 21: {
                e1.w_2 manager = (e1.w_2) extra;
                MapScreenState screenState = (MapScreenState) modifier;
                ArrayList items = (ArrayList) receiver;
                u0.p_2 c = (u0.p_2) p1;
                int dirty = (Integer) p2;
                if (c.S(dirty & 1, (dirty & 3) != 2)) {
                    boolean rem = c.g(manager) | c.i(screenState);
                    Object obj = c.P();
                    if (rem || obj == empty) {
                        obj = new ListUpdateAction(manager, screenState, 0);
                        c.j0(obj);
                    }
                    // The third argument is true only when items is not empty, so an empty list
                    // passes false. The click action depends on manager and screenState only.
                    r0.c4_2.g((l8.a_2) obj, null, !items.isEmpty(), null, null, null, c1.m_2.d(-1563146564, new ListContent(3, items), c), c, 805306368, 506);
                } else c.V();
                return unit;
            }
            case 22: {
                Suggestion sug = (Suggestion) modifier;
                MainActions actions = (MainActions) receiver;
                g1.r_2 mod = (g1.r_2) extra;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // The suggestion comes from arg3, the actions from arg1 and the modifier from
                // arg2.
                MapScreenKt.suggestionRow(sug, actions, mod, c, u0.w_2.F(1));
                return unit;
            }
            case 23: {
                c1.g_2 first = (c1.g_2) receiver;
                c1.g_2 second = (c1.g_2) extra;
                c1.g_2 third = (c1.g_2) modifier;
                u0.p_2 compObj = (u0.p_2) p1;
                int dirty = (Integer) p2;
                // When the check passes, the three contents are invoked in the order arg1, arg2,
                // arg3, each with 6.
                if (compObj.S(1 & dirty, (dirty & 3) != 2)) {
                    first.invoke(compObj, 6); second.invoke(compObj, 6); third.invoke(compObj, 6);
                } else compObj.V();
                return unit;
            }
            case 24: {
                String s1 = (String) extra;
                String s2 = (String) modifier;
                String s3 = (String) receiver;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // The three strings are forwarded in field order arg2, arg3, arg1.
                MapScreenKt.infoLines(s1, s2, s3, c, u0.w_2.F(1));
                return unit;
            }
            case 25: {
                RegionsMapModel model = (RegionsMapModel) modifier;
                l8.c_2 handler = (l8.c_2) receiver;
                g1.r_2 mod = (g1.r_2) extra;
                u0.p_2 c = (u0.p_2) p1;
                ((Integer) p2).getClass();
                // The model and handler come from arg3 and arg1, the modifier from arg2.
                g6.fe.a(model, handler, mod, c, u0.w_2.F(385));
                return unit;
            }
            case 26: {
                w.h0_2 anim = (w.h0_2) extra;
                m8.y_2 utils = (m8.y_2) modifier;
                a2.e_2 dest = (a2.e_2) receiver;
                // Unlike most branches, p1 and p2 are a z1.s_2 and an m1.b_2, not a u0.p_2 and an
                // Integer.
                z1.s_2 scope = (z1.s_2) p1;
                m1.b_2 size = (m1.b_2) p2;
                long newSize = f2.f_2.v(anim).b(0L);
                long prev = utils.d;
                // anim.A is adjusted by m1.b_2.e of newSize and the stored value only when
                // m1.b_2.c reports them as different. Otherwise anim.A is left as it is.
                if (!m1.b_2.c(newSize, prev)) {
                    long diff = m1.b_2.e(newSize, prev);
                    anim.A = m1.b_2.f(anim.A, diff);
                }
                // Storing newSize means the next call adjusts anim.A only if the value has changed
                // again since this one.
                utils.d = newSize;
                a.a_2.a(dest, scope, anim.A);
                kotlinx.coroutines.channels.SendChannel cb = anim.x;
                // Nothing is sent when the channel in anim.x is null. Otherwise a w.l_2 built from
                // size.a is passed to x8.i.m.
                if (cb != null) x8.i.m(cb, new w.l_2(size.a));
                return unit;
            }
            // Runs for every kind outside 0 to 26. p1 and p2 must be Float, but only p1's value is
            // used.
            default: {
                m8.w_2 ref = (m8.w_2) extra;
                w.r1_2 delta = (w.r1_2) modifier;
                w.p1_2 scope = (w.p1_2) receiver;
                float value = (Float) p1;
                ((Float) p2).getClass();
                // ref.d holds the running total. Only the difference is converted: with ref.d at
                // 10 and value at 25, delta.d receives 15.
                long offset = delta.h(delta.d(value - ref.d));
                w.r1_2 target = scope.a;
                float consumed = delta.d(delta.g(target.c(target.k, offset, 1)));
                // Only the amount returned through target.c is added, so ref.d follows what was
                // consumed rather than the requested value.
                ref.d += consumed;
                return unit;
            }
        }
    }

}
