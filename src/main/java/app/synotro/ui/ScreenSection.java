/*
 * Draws one of sixteen pieces of Jetpack Compose UI from a single object whose int kind picks the
 * branch in c. Most pieces are card bodies; the others are a navigation bar, a flow row of metrics
 * and an adaptive pane layout. The three untyped fields state, callback and extra hold different
 * types for each kind, and each branch casts them, so a wrong argument order throws
 * ClassCastException only when c runs. Kinds 10 to 13 are handed to private helpers, kinds 0 to 9
 * and 14 are drawn inline, and any other value reaches the default AIS distance card. Each branch
 * draws only when composer.S returns true and otherwise just calls V; click handlers are built
 * anew only when a dependency check reports a change or P returns u0.l_2.a.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import flow.FlowAction;

import app.anchor.MainActions;
import app.synotro.R;
import app.marine.AisTarget;
import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.Article;
import app.marine.ClosestApproach;
import app.marine.Destination;
import app.marine.ForecastFormatter;
import app.marine.LatLon;
import app.marine.LegalState;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.NavTarget;
import app.marine.Notice;
import app.marine.PassageForecast;
import app.marine.RouteRow;
import app.marine.SafetyStatus;
import app.marine.ShipRow;
import app.marine.Source2;
import app.marine.SplitLine;
import app.marine.SummaryRecord;
import app.marine.Transport;
import app.data2.ReadyUi;
import app.data2.SessionInfo;
import app.data2.UiState;
import app.theme.AppColors;

import g6.ff;
import g6.ye;

import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable card contents; {@code kind} selects which card is drawn.
 */
public final class ScreenSection implements l8.f_2 {
    /**
     * Selects the branch of c: 0 to 9 and 14 are drawn inline, 10 to 13 go to the private helpers,
     * and any other value, negative ones included, draws the AIS distance card.
     */
    public final int kind;
    /**
     * The three slots are untyped, and their meaning depends on kind. For example, kind 4 expects
     * Double speed, course and depth in state, callback and extra, while kind 2 expects a
     * LegalState, a MapScreenState and a MainActions.
     */
    public final Object state;
    public final Object callback;
    public final Object extra;

    /**
     * Stores the arguments unchanged and checks nothing, so a wrong type only surfaces as a
     * ClassCastException once c casts the field for the given kind.
     */
    public ScreenSection(Object state, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    // Same as above, but takes the last two values in swapped order.
    public ScreenSection(Object state, Object extra, Object callback, int kind, boolean flag) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fixed to kind 2, the legal card. The screen goes to callback and the LegalState to state,
     * which reverses the parameter order and matches the casts in that branch.
     */
    public ScreenSection(MapScreenState screen, LegalState legal, MainActions mainActions) {
        this.kind = 2;
        this.callback = screen;
        this.state = legal;
        this.extra = mainActions;
    }

    /**
     * Body for kind 10: state is a ReadyUi, callback a PhoneUiState and extra a MainActions. It
     * draws either a no-passage note or the saved passage's name, age and rows. When canSave is
     * set, a save button bound to savePassage follows.
     */
    private final Object passageCard(Object scopeArg, Object composerArg, Object flagsArg) {
        ReadyUi state = (ReadyUi) this.state;
        PhoneUiState phone = (PhoneUiState) this.callback;
        MainActions mainActions = (MainActions) this.extra;
        z.v_2 scope = (z.v_2) scopeArg;
        u0.p_2 composer = (u0.p_2) composerArg;
        int flags = (Integer) flagsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
        // The branch draws only when composer.S accepts bit 0 of flags and whether flags & 0x11
        // differs from 16. For instance, flags 16 gives false and flags 17 gives true. Otherwise
        // only V is called. The other card branches use the same test.
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            PassageForecast passage = state.passage;
            boolean saving = state.saving;
            if (passage == null) {
                composer.a0(1899310059);
                SeaComponents.note(Localizer.getString("core.wxh.passage_none"), 0L, null, composer, 0, 6);
                composer.q(false);
            } else {
                composer.a0(-1250874141);
                List supported = Localizer.supportedLanguages;
                String name = passage.name;
                // An empty passage name is shown as a dash. The age argument is phone.nowMillis
                // minus passage.fetched times 1000, so with nowMillis 90,000 and fetched 30,
                // ageText receives 60,000.
                SeaComponents.note(Localizer.getString("core.wxh.passage_saved", name.length() == 0 ? "—" : name,
                        SeaComponents.ageText(phone.nowMillis - passage.fetched * 1000, composer)),
                        0L, null, composer, 0, 6);
                // Walks the rows with a manual index, which is needed only to decide whether a
                // separator from o4.a_2.v goes before a row.
                Iterator iterator = state.passageRows.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index turns negative only after it wraps past Integer.MAX_VALUE; that
                    // branch calls ff.l and then throws.
                    if (index < 0) {
                        ff.l();
                        throw null;
                    }
                    RouteRow row = (RouteRow) item;
                    // A separator goes before every row but the first, so three rows get two
                    // separators and an empty list draws none.
                    if (index > 0) {
                        composer.a0(-827881924);
                        o4.a_2.v(null, 0.0F, composer, 0, false);
                    } else {
                        composer.a0(93876489);
                        composer.q(false);
                    }
                    MapScreenKt.passageInfo(row, composer, 0);
                    index = nextIndex;
                }
                composer.q(false);
            }
            // The save button appears only when canSave is true, whether or not a passage exists
            // yet.
            if (state.canSave) {
                composer.a0(1899321603);
                String label;
                // While saving, the label switches to the refreshing resource string, and the
                // button receives !saving, so it gets false until saving ends.
                if (saving) {
                    composer.a0(1899323109);
                    label = g6.xa.a(R.string.refreshing, composer);
                    composer.q(false);
                } else {
                    composer.a0(1899325314);
                    composer.q(false);
                    label = Localizer.getString("core.wxh.passage_save");
                }
                // A new MainActivityActions bound to savePassage is built only when
                // composer.g(mainActions) reports a change or P returns u0.l_2.a. It is stored
                // with j0 before use; otherwise whatever P returned is used as the handler.
                boolean changed = composer.g(mainActions);
                Object value = composer.P();
                if (changed || value == u0.l_2.a) {
                    MainActivityActions action = new MainActivityActions(0, mainActions, MainActions.class, "savePassage", "savePassage()V", 0, 0, 0);
                    composer.j0(action);
                    value = action;
                }
                SeaComponents.actionButton(label, (l8.a_2) (m8.l_2) value, null, 0L, !saving, composer, 0, 12);
            } else {
                composer.a0(-1262282854);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 11: state is the SafetyStatus, callback an optional l8.a_2 and extra the
     * ReadyUi. It lays out a row of status icon, a 12-unit spacer and a weighted column. The
     * column holds the title, a colored headline and notes for the non-OK items, and the row ends
     * with a › glyph when callback is non-null.
     */
    private final Object readyCard(Object scopeArg, Object composerArg, Object flagsArg) {
        SafetyStatus status = (SafetyStatus) this.state;
        l8.a_2 onClick = (l8.a_2) this.callback;
        ReadyUi state = (ReadyUi) this.extra;
        z.v_2 scope = (z.v_2) scopeArg;
        u0.p_2 composer = (u0.p_2) composerArg;
        int flags = (Integer) flagsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            // Opens the row with the same call sequence used in kinds 6 and 7 and in the two-pane
            // layout of kind 12. Row policy, scope, hash and modifier are each passed with their
            // own f2.j_2 key. The column below repeats this sequence, reusing setA, setB, setHash
            // and setMod.
            g1.i centerAlign = g1.c_2.m;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerAlign, composer, 48);
            int hash = Long.hashCode(composer.T);
            u0.i1_2 layoutScope = composer.m();
            g1.o scopeObj = g1.o.a;
            g1.r_2 modifier = g1.a_2.c(scopeObj, composer);
            f2.k_2.a.getClass();
            f2.i themeKey = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(themeKey);
            } else {
                composer.m0();
            }
            f2.h_2 setA = f2.j_2.f;
            u0.w_2.D(rowPolicy, setA, composer);
            f2.h_2 setB = f2.j_2.e;
            u0.w_2.D(layoutScope, setB, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The hash is written only when composer.S is true or P holds a different value, so an
            // unchanged hash is not written again.
            if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
                o4.a_2.s(hash, composer, hash, setHash);
            }
            f2.h_2 setMod = f2.j_2.d;
            u0.w_2.D(modifier, setMod, composer);
            MapScreenKt.statusIcon(status, 18, composer, 48, 0);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(scopeObj, 12), composer);
            // Weights must be positive. The literal 1.0 passes, so this message is never raised
            // here.
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
            int hash1 = Long.hashCode(composer.T);
            u0.i1_2 layoutScope1 = composer.m();
            g1.r_2 modifier1 = g1.a_2.c(element, composer);
            composer.c0();
            if (composer.S) {
                composer.l(themeKey);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, setA, composer);
            u0.w_2.D(layoutScope1, setB, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), hash1)) {
                o4.a_2.s(hash1, composer, hash1, setHash);
            }
            u0.w_2.D(modifier1, setMod, composer);
            SeaComponents.sectionTitle(0, 0L, Localizer.getString("core.ready.title"), composer);
            // Ordinals 0, 1 and 2 pick the ok, caution and no headlines, and any other ordinal
            // throws androidx.fragment.app.f0_2, so a new SafetyStatus constant needs its own case
            // here.
            int ordinal = status.ordinal();
            String headline;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new androidx.fragment.app.f0_2();
                    }
                    headline = Localizer.getString("core.ready.head_no");
                } else {
                    headline = Localizer.getString("core.ready.head_caution");
                }
            } else {
                headline = Localizer.getString("core.ready.head_ok");
            }
            long dp19 = g6.n0_2.d(19);
            u2.k_2 weight = u2.k_2.i;
            // The headline color comes from MapScreenKt.toColor(status), so the text follows the
            // same status as the icon drawn before it.
            r0.a6_2.b(headline, null, MapScreenKt.toColor(status), dp19, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.a0(408881029);
            Iterable items = state.items;
            ArrayList list = new ArrayList();
            // Keeps only the Article items whose status is not SafetyStatus.OK, in their original
            // order. If every item is OK the list is empty and no note is drawn.
            for (Object item : items) {
                Object tmp;
                Object keep = tmp = item;
                if (((Article) tmp).status != SafetyStatus.OK) {
                    list.add(keep);
                }
            }
            // z7.m_2.S receives the filtered list and 3, and one note is drawn with the text of
            // each Article it yields.
            Iterator iterator = z7.m_2.S(list, 3).iterator();
            while (iterator.hasNext()) {
                SeaComponents.note(((Article) iterator.next()).text, 0L, null, composer, 0, 6);
            }
            composer.q(false);
            composer.q(true);
            // callback is only tested for null here. A non-null value adds the › glyph in the
            // muted color at size 26; a null value leaves that spot empty.
            if (onClick != null) {
                composer.a0(1268164436);
                long dp26 = g6.n0_2.d(26);
                r0.a6_2.b("›", null, AppColors.textMuted(), dp26, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
                composer.a0(1264899392);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 12 inside a BoxWithConstraints scope: state is an optional Fold, callback the
     * wide content and extra the narrow content. It picks one of three layouts from how bwc.b()
     * compares with RegionsScreenKt.cardWidth and whether a Fold is present.
     */
    private final Object boxWithConstraints(Object scopeArg, Object composerArg, Object flagsArg) {
        Fold fold = (Fold) this.state;
        c1.g_2 wide = (c1.g_2) this.callback;
        c1.g_2 narrow = (c1.g_2) this.extra;
        z.s_2 bwc = (z.s_2) scopeArg;
        u0.p_2 composer = (u0.p_2) composerArg;
        int flags = (Integer) flagsArg;
        float cardMin = RegionsScreenKt.cardWidth;
        Intrinsics.checkNotNullParameter(bwc, "$this$BoxWithConstraints");
        // The bits under mask 6 are filled only when the caller left them clear: 4 if
        // composer.g(bwc) is true, else 2. For example, incoming flags 16 becomes 18, and 18 &
        // 0x13 equals 18, so composer.S gets false as its second argument.
        if ((flags & 6) == 0) {
            flags |= composer.g(bwc) ? 4 : 2;
        }
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            // maxW from bwc.a() is used only by the wide pane's GaugeContent in the two-pane row.
            float maxW = bwc.a();
            float ratioWide = 0.45F;
            // The fold layout needs both a Fold and bwc.b() at least cardWidth. foldLayout
            // receives 0.45 times bwc.b(), so with bwc.b() at 800 it gets 360. The wide and narrow
            // contents are wrapped in r0.d_2 with codes 5 and 6.
            if (fold != null && Float.compare(bwc.b(), cardMin) >= 0) {
                composer.a0(1891276936);
                CardsKt.foldLayout(fold, androidx.compose.foundation.layout.c_2.c, 0.45F * bwc.b(), 0L, c1.m_2.d(-1300607766, new r0.d_2(wide, 5, (byte) 0), composer), c1.m_2.d(-1695011605, new r0.d_2(narrow, 6, (byte) 0), composer), composer, 221232, 8);
                composer.q(false);
            } else if (Float.compare(bwc.b(), cardMin) >= 0) {
                composer.a0(1891295533);
                FillElement fill = androidx.compose.foundation.layout.c_2.c;
                z.f1_2 rowPolicy = z.e1_2.a(z.i.a, g1.c_2.m, composer, 0);
                int hash = Long.hashCode(composer.T);
                u0.i1_2 layoutScope = composer.m();
                g1.r_2 modifier = g1.a_2.c(fill, composer);
                f2.k_2.a.getClass();
                f2.i themeKey = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(themeKey);
                } else {
                    composer.m0();
                }
                u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                u0.w_2.D(layoutScope, f2.j_2.e, composer);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
                    o4.a_2.s(hash, composer, hash, setHash);
                }
                u0.w_2.D(modifier, f2.j_2.d, composer);
                float wideWeight = 0.55F;
                if (!(0.55F > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight is clamped to Float.MAX_VALUE before use, which never applies to
                // 0.55. The weight element is then passed through f with fill; the narrow pane
                // below does the same with 0.45.
                CardsKt.pane(new LayoutWeightElement(0.55F > Float.MAX_VALUE ? Float.MAX_VALUE : wideWeight, true).f(fill), c1.m_2.d(852180886, new GaugeContent(maxW, wide), composer), composer, 48);
                if (!(0.45F > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                CardsKt.pane(new LayoutWeightElement(0.45F > Float.MAX_VALUE ? Float.MAX_VALUE : ratioWide, true).f(fill), c1.m_2.d(-1252653825, new UiContentLambda(narrow, 4), composer), composer, 48);
                composer.q(true);
                composer.q(false);
            } else {
                // When bwc.b() is below cardWidth, a single filled pane gets a ScrollContent that
                // receives both the wide and the narrow content.
                composer.a0(1891315522);
                CardsKt.pane(androidx.compose.foundation.layout.c_2.c, c1.m_2.d(-1426591462, new ScrollContent(wide, narrow, 1), composer), composer, 54);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 13 inside a NavigationBar scope: state is the list of ChartType tabs, callback
     * the MapScreenState and extra the PhoneUiState. Each tab becomes one r0.z2.b item with its
     * own selection state, click handler, icon, label and colors.
     */
    private final Object navigationBar(Object scopeArg, Object composerArg, Object flagsArg) {
        Iterable tabs = (List) this.state;
        MapScreenState screen = (MapScreenState) this.callback;
        PhoneUiState phone = (PhoneUiState) this.extra;
        z.g1_2 bar = (z.g1_2) scopeArg;
        u0.p_2 composer = (u0.p_2) composerArg;
        int intValue = (Integer) flagsArg;
        Intrinsics.checkNotNullParameter(bar, "$this$NavigationBar");
        // Fills the flag bits the same way as boxWithConstraints, here testing composer.g(bar).
        int flags = (intValue & 6) == 0 ? intValue | (composer.g(bar) ? 4 : 2) : intValue;
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            for (ChartType tab : (Iterable<ChartType>) tabs) {
                // ChartType has ordinal(), so == compares enum constants directly.
                boolean selected = tab == (ChartType) screen.tab.getValue();
                // The non-short-circuit | makes both composer.i and composer.e run for every tab,
                // so the second check is not skipped when the first already reports a change.
                boolean changed = composer.i(screen) | composer.e(tab.ordinal());
                Object value = composer.P();
                if (changed || value == u0.l_2.a) {
                    // DeferredAction holds the screen and this tab with code 0. It is rebuilt when
                    // the screen or the tab's ordinal check reports a change.
                    value = new DeferredAction(screen, tab, 0);
                    composer.j0(value);
                }
                l8.a_2 onClick = (l8.a_2) value;
                c1.g_2 icon = c1.m_2.d(-345606612, new ButtonLambda(tab, phone, 1, (byte) 0), composer);
                c1.g_2 label = c1.m_2.d(-1800442359, new SeaTitleLambda(tab, 0), composer);
                long selectedIconColor = AppColors.onAccent();
                long accentColor = AppColors.accent();
                long textColor = AppColors.text();
                long mutedIconColor = AppColors.textMuted();
                long mutedTextColor = AppColors.textMuted();
                long transparent = n1.r_2.g;
                // Default colors are built from colors and the t0.u_2 tokens only while colors.e0
                // is null, then stored there, so later tabs reuse that object.
                r0.v0_2 colors = (r0.v0_2) composer.k(r0.x0_2.a);
                r0.o2_2 defaults = colors.e0;
                if (defaults == null) {
                    t0.j_2 tokenA;
                    t0.j_2 tokenB;
                    // The last two defaults come from the same tokens as the fourth and fifth,
                    // each passed through n1.r_2.b with 0.38F.
                    defaults = new r0.o2_2(r0.x0_2.c(colors, t0.u_2.a), r0.x0_2.c(colors, t0.u_2.d), r0.x0_2.c(colors, t0.u_2.b), r0.x0_2.c(colors, tokenA = t0.u_2.e), r0.x0_2.c(colors, tokenB = t0.u_2.f), n1.r_2.b(0.38F, r0.x0_2.c(colors, tokenA)), n1.r_2.b(0.38F, r0.x0_2.c(colors, tokenB)));
                    colors.e0 = defaults;
                }
                // Any chosen color equal to 16L is replaced by the matching default, fields a to g
                // in order, and all others are kept as given. Both disabled colors start from
                // n1.r_2.g.
                if (selectedIconColor == 16L) {
                    selectedIconColor = defaults.a;
                }
                long selectedText = textColor != 16L ? textColor : defaults.b;
                long indicatorColor = accentColor != 16L ? accentColor : defaults.c;
                long unselectedIcon = mutedIconColor != 16L ? mutedIconColor : defaults.d;
                long unselectedText = mutedTextColor != 16L ? mutedTextColor : defaults.e;
                long disabledIcon = transparent != 16L ? transparent : defaults.f;
                long disabledText = transparent != 16L ? transparent : defaults.g;
                // Of this lambda's flags, only flags & 0xe is forwarded, combined with 0x180c00.
                r0.z2.b(bar, selected, onClick, icon, null, false, label, false,
                        new r0.o2_2(selectedIconColor, selectedText, indicatorColor, unselectedIcon, unselectedText, disabledIcon, disabledText),
                        composer, flags & 0xe | 0x180c00);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind and returns Unit.INSTANCE from every branch. scopeArg is cast per branch:
     * z.v_2 for the card bodies, z.m0_2 for kind 4, z.s_2 for kind 12 and z.g1_2 for kind 13.
     * composerArg is always cast to u0.p_2 and flagsArg to Integer.
     */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        g1.o scopeObj = g1.o.a;
        u0.r0_2 empty = u0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object callback = this.callback;
        Object state = this.state;
        // Whether the manual link rows are shown; cleared for a valid automatic host.
        int manual = 1;
        // disabled is never set to true. Kind 3 uses it as the false arm of its conditional, which
        // yields the same value as the plain comparison used elsewhere.
        boolean disabled = false;
        switch (kind) {
            case 0:
                {
                    // Kind 0, link settings: state is AppSettings, callback the MapScreenState and
                    // extra the MainActions.
                    AppSettings settings = (AppSettings) state;
                    MapScreenState screen = (MapScreenState) callback;
                    MainActions actions = (MainActions) extra;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        Transport transport = settings.nmeaMode;
                        int port = settings.nmeaPort;
                        String host = settings.nmeaHost;
                        // manual is cleared only for Transport.AUTO when u8.g_2.C(host) returns
                        // true. Any other mode, or AUTO with a host for which C returns false,
                        // keeps the manual rows.
                        if (transport == Transport.AUTO && u8.g_2.C(host)) {
                            manual = 0;
                        }
                        if (manual != 0) {
                            composer.a0(-980864435);
                            // UDP mode shows y_2.j applied to the port and the "UDP " prefix.
                            // Every other mode shows host, a colon and port; for example, host
                            // "boat" and port 2000 give boat:2000.
                            SeaComponents.valueRow(Localizer.getString("core.link.manual_host"), settings.nmeaMode == Transport.UDP ? androidx.fragment.app.y_2.j(port, "UDP ") : host + ":" + port, 0L, null, composer, 0, 12);
                        } else {
                            composer.a0(-353959148);
                        }
                        composer.q(false);
                        String title = Localizer.getString("core.link.manual_title");
                        boolean changedScreen = composer.i(screen);
                        Object action = composer.P();
                        // The manual-title button is always drawn. It is bound to
                        // NightLogCallback(screen, 10), which is rebuilt when composer.i(screen)
                        // reports a change.
                        if (changedScreen || action == empty) {
                            action = new NightLogCallback(screen, 10);
                            composer.j0(action);
                        }
                        SeaComponents.actionButton(title, (l8.a_2) action, null, 0L, false, composer, 0, 28);
                        // The second button, bound to RouteScreenAction(actions, 5), appears under
                        // the same manual test as the host row.
                        if (manual != 0) {
                            composer.a0(-980856662);
                            String autoTitle = Localizer.getString("core.link.manual_auto");
                            boolean changedActions = composer.g(actions);
                            Object autoAction = composer.P();
                            if (changedActions || autoAction == empty) {
                                autoAction = new RouteScreenAction(actions, 5);
                                composer.j0(autoAction);
                            }
                            SeaComponents.actionButton(autoTitle, (l8.a_2) autoAction, null, 0L, false, composer, 0, 28);
                        } else {
                            composer.a0(-353959148);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1, source list: state is an ArrayList of Source2, callback the
                    // MapScreenState and extra the selected Source2, which may be null.
                    ArrayList list = (ArrayList) state;
                    Source2 selectedSource = (Source2) extra;
                    MapScreenState screen = (MapScreenState) callback;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        int size = list.size();
                        int index = 0;
                        int walk = 0;
                        // walk indexes the list and index counts drawn rows. Both rise together,
                        // and index only drives the separator and the overflow check.
                        while (walk < size) {
                            Object item = list.get(walk);
                            walk++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ff.l();
                                throw null;
                            }
                            Source2 source = (Source2) item;
                            if (index > 0) {
                                composer.a0(-586663670);
                                o4.a_2.v(null, 0.0F, composer, 0, false);
                            } else {
                                composer.a0(-1018236677);
                                composer.q(false);
                            }
                            // A row is marked selected when its sourceId equals the selected
                            // source's. With no selected source the comparison is against null,
                            // for which equals returns false, so no row is marked.
                            boolean equals = source.sourceId.equals(selectedSource != null ? selectedSource.sourceId : null);
                            // Both dependency checks run because | does not short-circuit. A new
                            // ForwardingAction for this screen and source is built when either
                            // reports a change.
                            boolean changed = composer.i(screen) | composer.i(source);
                            Object action = composer.P();
                            if (changed || action == empty) {
                                action = new ForwardingAction(screen, source, 0);
                                composer.j0(action);
                            }
                            AnchorCards.sourceRow(source, equals, (l8.a_2) action, composer, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2, legal card: terms and privacy notices, the acceptance text, then
                    // switches for AIS over the internet and wiki places, with a divider between
                    // each part.
                    MapScreenState screen = (MapScreenState) callback;
                    LegalState legal = (LegalState) state;
                    MainActions actions = (MainActions) extra;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        String termsLabel = LegalScreens.legalString(R.string.legal_terms, new Object[0], composer);
                        boolean changedScreen = composer.i(screen);
                        Object termsAction = composer.P();
                        // The terms and privacy notices use NightLogCallback codes 21 and 22 on
                        // the same screen, each rebuilt when composer.i(screen) reports a change.
                        if (changedScreen || termsAction == empty) {
                            termsAction = new NightLogCallback(screen, 21);
                            composer.j0(termsAction);
                        }
                        LegalScreens.LegalNotice(termsLabel, (l8.a_2) termsAction, composer, 0);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                        String privacyLabel = LegalScreens.legalString(R.string.legal_privacy, new Object[0], composer);
                        boolean changedScreen2 = composer.i(screen);
                        Object privacyAction = composer.P();
                        if (changedScreen2 || privacyAction == empty) {
                            privacyAction = new NightLogCallback(screen, 22);
                            composer.j0(privacyAction);
                        }
                        LegalScreens.LegalNotice(privacyLabel, (l8.a_2) privacyAction, composer, 0);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                        String acceptedText;
                        // For an accepted state, the text gets the version and acceptedAt
                        // reformatted as day.month.year hour:minute in the system default zone.
                        // Instant.parse accepts only an ISO-8601 instant here.
                        if (legal.isAccepted()) {
                            composer.a0(140617373);
                            String version = legal.version;
                            String acceptedAt = legal.acceptedAt;
                            Object formatted = acceptedAt;
                            Object result;
                            try {
                                result = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
                                        .format(Instant.parse(acceptedAt).atZone(ZoneId.systemDefault()));
                            } catch (Throwable err) {
                                result = ye.a(err);
                            }
                            acceptedText = LegalScreens.legalString(R.string.legal_accepted_at,
                                    new Object[]{version, (String) (!(result instanceof y7.h_2) ? result : formatted)}, composer);
                        } else {
                            composer.a0(140619930);
                            acceptedText = LegalScreens.legalString(R.string.legal_not_accepted, new Object[0], composer);
                        }
                        composer.q(false);
                        u0.p_2 composer1 = composer;
                        SeaComponents.note(acceptedText, 0L, null, composer1, 0, 6);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer1, 0);
                        String aisTitle = LegalScreens.legalString(R.string.legal_ais_title, new Object[0], composer);
                        String aisText = LegalScreens.legalString(R.string.legal_ais_text, new Object[0], composer);
                        // Each switch shows the stored LegalState flag: aisInternet here and
                        // wikiPlaces for the wiki switch.
                        boolean aisChecked = legal.aisInternet;
                        boolean changedActions = composer.g(actions);
                        Object aisToggle = composer.P();
                        if (changedActions || aisToggle == empty) {
                            // The AIS switch is bound to setAisInternet on actions through e0.e2_2
                            // and rebuilt when composer.g(actions) reports a change. The wiki
                            // switch below does the same for setWikiPlaces.
                            aisToggle = new e0.e2_2(1, actions, MainActions.class, "setAisInternet", "setAisInternet(Z)V", 0, 0, 21);
                            composer.j0(aisToggle);
                        }
                        l8.c_2 aisCallback = (l8.c_2) (m8.l_2) aisToggle;
                        u0.p_2 composer2 = composer;
                        SeaComponents.switchRow(aisTitle, aisText, aisChecked, aisCallback, composer2, 0);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer2, 0);
                        String wikiTitle = LegalScreens.legalString(R.string.legal_wiki_title, new Object[0], composer);
                        String wikiText = LegalScreens.legalString(R.string.legal_wiki_text, new Object[0], composer);
                        boolean wikiChecked = legal.wikiPlaces;
                        boolean changedActions2 = composer.g(actions);
                        Object wikiToggle = composer.P();
                        if (changedActions2 || wikiToggle == empty) {
                            wikiToggle = new e0.e2_2(1, actions, MainActions.class, "setWikiPlaces", "setWikiPlaces(Z)V", 0, 0, 22);
                            composer.j0(wikiToggle);
                        }
                        SeaComponents.switchRow(wikiTitle, wikiText, wikiChecked, (l8.c_2) (m8.l_2) wikiToggle, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3: state, callback and extra are three u0.v0_2 holders. The first two
                    // are read with getValue as Booleans for two LegalCard toggles. The third is
                    // only handed to the second card's content through r0.j_2 with code 5.
                    u0.v0_2 first = (u0.v0_2) state;
                    u0.v0_2 second = (u0.v0_2) callback;
                    u0.v0_2 third = (u0.v0_2) extra;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : disabled)) {
                        boolean firstValue = (Boolean) first.getValue();
                        boolean changed = composer.g(first);
                        Object toggleA = composer.P();
                        // The toggle handlers are e0.q_2 with codes 14 and 15, wrapping the first
                        // and second holders. Each is rebuilt when composer.g reports that its
                        // holder changed.
                        if (changed || toggleA == empty) {
                            toggleA = new e0.q_2(14, first);
                            composer.j0(toggleA);
                        }
                        // The first card's content is the shared AnchorCards.toggleLabel, and both
                        // cards receive 384 as their flag value.
                        LegalScreens.LegalCard(firstValue, (l8.c_2) toggleA, AnchorCards.toggleLabel, composer, 384);
                        long dividerColor = AppColors.divider();
                        u0.p_2 composer1 = composer;
                        r0.c4_2.c(null, 0.0F, dividerColor, composer1, 0);
                        u0.p_2 composer2 = composer1;
                        boolean secondValue = (Boolean) second.getValue();
                        boolean changed2 = composer2.g(second);
                        Object toggleB = composer2.P();
                        if (changed2 || toggleB == empty) {
                            toggleB = new e0.q_2(15, second);
                            composer2.j0(toggleB);
                        }
                        LegalScreens.LegalCard(secondValue, (l8.c_2) toggleB, c1.m_2.d(-1360401432, new r0.j_2(5, third), composer2), composer2, 384);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 inside a FlowRow scope: state, callback and extra are nullable Double
                    // speed, course and depth. Each non-null value adds one metric; a null value
                    // draws nothing for its slot.
                    Double speed = (Double) state;
                    Double course = (Double) callback;
                    Double depth = (Double) extra;
                    z.m0_2 flow = (z.m0_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(flow, "$this$FlowRow");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        if (speed != null) {
                            composer.a0(-724409464);
                            // Speed is formatted by formatOneDecimal and shown with the knots unit
                            // string.
                            MapScreenKt.metric(g6.xa.a(R.string.map_speed, composer), MarineForecastParser.formatOneDecimal(speed), g6.xa.a(R.string.unit_kn, composer), false, composer, 0, 8);
                        } else {
                            composer.a0(-1013574056);
                        }
                        composer.q(false);
                        if (course != null) {
                            composer.a0(-724405653);
                            // Course is folded into 0 to 360 before o8.a_2.a. Java % keeps the
                            // dividend's sign, so -30 % 360 is -30; adding 360 gives 330, and %
                            // 360 again leaves 330. The result of o8.a_2.a is taken % 360 once
                            // more, so 360 prints as 000. %03d pads to three digits, so 5 prints
                            // as 005, and the degree sign is the unit.
                            MapScreenKt.metric(g6.xa.a(R.string.map_course, composer), String.format(Localizer.currentLocale(), "%03d", Arrays.copyOf(new Object[]{Integer.valueOf(o8.a_2.a((course.doubleValue() % 360.0 + 360.0) % 360.0) % 360)}, 1)), "°", false, composer, 384, 8);
                        } else {
                            composer.a0(-1013574056);
                        }
                        composer.q(false);
                        if (depth != null) {
                            composer.a0(-724402629);
                            // Depth is formatted with formatSpeed and the metre unit string. The
                            // fourth argument is true below 3.0: 2.4 gives true, 3.0 gives false.
                            MapScreenKt.metric(g6.xa.a(R.string.map_depth, composer), MarineForecastParser.formatSpeed(depth), g6.xa.a(R.string.unit_m, composer), depth < 3.0, composer, 0, 0);
                        } else {
                            composer.a0(-1013574056);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5: state is the take-boat u0.v0_2 holder, and callback and extra are
                    // two Maps. The check row toggles the holder through e0.q_2 with code 21.
                    u0.v0_2 takeBoat = (u0.v0_2) state;
                    Map map = (Map) callback;
                    Map otherMap = (Map) extra;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        String takeLabel = Localizer.getString("core.data.take_boat");
                        boolean booleanValue = (Boolean) takeBoat.getValue();
                        boolean changed = composer.g(takeBoat);
                        Object toggle = composer.P();
                        if (changed || toggle == empty) {
                            toggle = new e0.q_2(21, takeBoat);
                            composer.j0(toggle);
                        }
                        MapScreenKt.checkRow(takeLabel, booleanValue, (l8.c_2) toggle, composer, 0);
                        Object[] args = new Object[1];
                        // The note's count adds the sizes of both maps' "diff" entries as returned
                        // by MapScreenKt.asList; for example, 3 and 4 give 7.
                        int size = MapScreenKt.asList(map.get("diff")).size();
                        args[0] = Integer.valueOf(MapScreenKt.asList(otherMap.get("diff")).size() + size);
                        SeaComponents.note(Localizer.getString("core.data.take_boat_note", args), 0L, null, composer, 0, 6);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6: state is UiState, callback the label string and extra the
                    // MainActions. It draws a row with spacing z.i.g(10) holding an accent pill,
                    // the label weighted 1.0 and, when allowed, a cancel button.
                    UiState uiState = (UiState) state;
                    MainActions actions = (MainActions) extra;
                    String label = (String) callback;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        g1.i centerVertical = g1.c_2.n;
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.g(10), centerVertical, composer, 54);
                        int hash = Long.hashCode(composer.T);
                        u0.i1_2 layoutScope = composer.m();
                        g1.r_2 modifier = g1.a_2.c(scopeObj, composer);
                        f2.k_2.a.getClass();
                        f2.i themeKey = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(themeKey);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                        u0.w_2.D(layoutScope, f2.j_2.e, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
                            o4.a_2.s(hash, composer, hash, setHash);
                        }
                        u0.w_2.D(modifier, f2.j_2.d, composer);
                        g1.r_2 paddedModifier = androidx.compose.foundation.layout.c_2.i(scopeObj, 22);
                        long pillColor = AppColors.accent();
                        u0.p_2 composer1 = composer;
                        r0.a4_2.a(paddedModifier, pillColor, 2, 0L, 0, 0.0F, composer1, 390, 56);
                        u0.p_2 composer2 = composer1;
                        long dp16 = g6.n0_2.d(16);
                        long labelColor = AppColors.text();
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        u0.p_2 composer3 = composer2;
                        r0.a6_2.b(label, element, labelColor, dp16, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262120);
                        u0.p_2 composer4 = composer3;
                        composer4.q(true);
                        // The cancel button, bound to cancelData, is shown only while
                        // uiState.cancellable is true.
                        if (uiState.cancellable) {
                            composer4.a0(1515746645);
                            String cancelLabel = g6.xa.a(R.string.cancel, composer4);
                            boolean changed = composer4.g(actions);
                            Object cancelAction = composer4.P();
                            // The cancel handler is a c.h0_2 bound to actions, rebuilt when
                            // composer.g(actions) reports a change.
                            if (changed || cancelAction == empty) {
                                cancelAction = new c.h0_2(0, actions, MainActions.class, "cancelData", "cancelData()V", 0, 0, 25);
                                composer4.j0(cancelAction);
                            }
                            SeaComponents.actionButton(cancelLabel, (l8.a_2) (m8.l_2) cancelAction, null, 0L, false, composer4, 0, 28);
                        } else {
                            composer4.a0(-276041557);
                        }
                        composer4.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7, night log summary: state is SummaryRecord, callback the SessionInfo
                    // and extra a label string passed to every line. It draws a verdict header,
                    // the summary lines, a place or coordinate note and, for pinned sessions, a
                    // pinned note.
                    SummaryRecord summary = (SummaryRecord) state;
                    SessionInfo session = (SessionInfo) callback;
                    String label = (String) extra;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        g1.i centerEnd = g1.c_2.n;
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerEnd, composer, 48);
                        int hash = Long.hashCode(composer.T);
                        u0.i1_2 layoutScope = composer.m();
                        g1.r_2 modifier = g1.a_2.c(scopeObj, composer);
                        f2.k_2.a.getClass();
                        f2.i themeKey = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(themeKey);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                        u0.w_2.D(layoutScope, f2.j_2.e, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
                            o4.a_2.s(hash, composer, hash, setHash);
                        }
                        u0.w_2.D(modifier, f2.j_2.d, composer);
                        // The status dot and the verdict text both take their color from
                        // NightLogKt.verdictColor(summary.verdict).
                        SeaComponents.statusDot(NightLogKt.verdictColor(summary.verdict), null, composer, 0);
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(scopeObj, 10), composer);
                        int count = summary.verdict;
                        List supported = Localizer.supportedLanguages;
                        // The verdict text key is built by y_2.j from summary.verdict and the
                        // "core.nightlog.verdict_" prefix, so each verdict value needs its own
                        // string.
                        String verdict = Localizer.getString(androidx.fragment.app.y_2.j(count, "core.nightlog.verdict_"));
                        long verdictColor = NightLogKt.verdictColor(summary.verdict);
                        long dp22 = g6.n0_2.d(22);
                        u2.k_2 weight = u2.k_2.i;
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        u0.p_2 composer1 = composer;
                        r0.a6_2.b(verdict, element, verdictColor, dp22, weight, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1597440, 0, 262056);
                        u0.p_2 composer2 = composer1;
                        // A "now" label in the accent color follows the verdict only while
                        // session.active is true.
                        if (session.active) {
                            composer2.a0(415415032);
                            r0.a6_2.b(Localizer.getString("core.nightlog.now"), null, AppColors.accent(), g6.n0_2.d(15), weight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                        } else {
                            composer2.a0(-15771539);
                        }
                        composer2.q(false);
                        composer2.q(true);
                        composer2.a0(1212737913);
                        Iterator iterator = ((Iterable) summary.lines).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ff.l();
                                throw null;
                            }
                            SplitLine line = (SplitLine) item;
                            // The first line is shown without its first part.
                            if (index == 0) {
                                line = new SplitLine(line.separator, z7.m_2.w(line.parts, 1));
                            }
                            List formats = ForecastFormatter.templates;
                            // Each line goes through ForecastFormatter.formatLine with the current
                            // language and the label. The first line uses the text color and the
                            // rest the muted color.
                            r0.a6_2.b(ForecastFormatter.formatLine(Localizer.currentLanguage(), line, label), null, index == 0 ? AppColors.text() : AppColors.textMuted(), g6.n0_2.d(16), null, 0L, null, g6.n0_2.d(21), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
                            index = nextIndex;
                        }
                        composer2.q(false);
                        // The place note prefers session.title. Without it, latitude and longitude
                        // come from endFix, or from startFix when endFix is null, and are
                        // formatted as a pair separated by a space.
                        String placeName = session.title;
                        kotlin.Pair fix = summary.endFix;
                        Double lat;
                        if (fix != null) {
                            lat = ((Number) fix.getFirst()).doubleValue();
                        } else {
                            kotlin.Pair fallback = summary.startFix;
                            lat = fallback != null ? (Double) fallback.getFirst() : null;
                        }
                        kotlin.Pair fix2 = summary.endFix;
                        Double lon;
                        if (fix2 != null) {
                            lon = ((Number) fix2.getSecond()).doubleValue();
                        } else {
                            kotlin.Pair fallback = summary.startFix;
                            lon = fallback != null ? (Double) fallback.getSecond() : null;
                        }
                        String coords;
                        // Coordinates need both parts. If both fixes are null, coords stays null
                        // and no note is drawn.
                        if (placeName == null) {
                            if (lat != null && lon != null) {
                                coords = MarineForecastParser.formatCoordPair(lat, lon, " ");
                            } else {
                                coords = null;
                            }
                        } else {
                            coords = placeName;
                        }
                        if (coords == null) {
                            composer2.a0(-1059441992);
                        } else {
                            composer2.a0(-1059441991);
                            SeaComponents.note(coords, 0L, null, composer2, 0, 6);
                        }
                        composer2.q(false);
                        // Pinned sessions add a note whose color comes from AppColors.themed with
                        // two fixed values.
                        if (session.pinned) {
                            composer2.a0(1212751983);
                            SeaComponents.note(Localizer.getString("core.nightlog.pinned"), AppColors.themed(4294103110L, 4289231360L), null, composer2, 0, 4);
                        } else {
                            composer2.a0(-1068802999);
                        }
                        composer2.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8, event list: state is an ArrayList of Notice, callback the u0.v0_2
                    // expanded flag, and extra a separator string used for the time and details.
                    ArrayList events = (ArrayList) state;
                    u0.v0_2 expanded = (u0.v0_2) callback;
                    String separator = (String) extra;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        SeaComponents.sectionTitle(0, 0L, Localizer.getString("core.nightlog.events"), composer);
                        // Collapsed lists show only the first 40 events.
                        Iterable iterable = !((Boolean) expanded.getValue()).booleanValue() && events.size() > 40 ? z7.m_2.S(events, 40) : events;
                        composer.a0(1170584735);
                        Iterator iterator = iterable.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ff.l();
                                throw null;
                            }
                            Notice notice = (Notice) item;
                            if (index > 0) {
                                composer.a0(-1933980127);
                                o4.a_2.v(null, 0.0F, composer, 0, false);
                            } else {
                                composer.a0(165677636);
                                composer.q(false);
                            }
                            // Each Notice yields a title and details from ForecastFormatter. These
                            // use the current language, the locale's decimal separator character
                            // as a string, and the separator from extra.
                            Intrinsics.checkNotNullParameter(notice, "e");
                            String what = notice.what;
                            List noticeItems = notice.items;
                            List formats = ForecastFormatter.templates;
                            String line1 = ForecastFormatter.eventTitle(Localizer.currentLanguage(), what, noticeItems);
                            String line2 = ForecastFormatter.eventDetails(Localizer.currentLanguage(), what, String.valueOf(DecimalFormatSymbols.getInstance(Localizer.currentLocale()).getDecimalSeparator()), separator, noticeItems);
                            Iterator savedIterator = iterator;
                            // Only the part of the formatted time from index 11 on is kept; a
                            // value shorter than 11 characters makes substring throw
                            // StringIndexOutOfBoundsException.
                            String time = app.marine.NightLogKt.formatDateTime(notice.timeMillis, separator, false).substring(11);
                            Intrinsics.checkNotNullExpressionValue(time, "substring(...)");
                            // Details are appended through y_2.m with ": " only when they are
                            // non-empty, and the time is then put in front with two spaces.
                            if (line2.length() != 0) {
                                line1 = androidx.fragment.app.y_2.m(line1, ": ", line2);
                            }
                            // Alarm color is used for kinds in NightLogKt.alarmTypes, except an
                            // "alarm" event whose args give "0" through z7.m_2.A. It is also used
                            // for a "shallow" event whose args give "anchor". Every other event
                            // uses the normal text color.
                            r0.a6_2.b(androidx.fragment.app.y_2.m(time, "  ", line1), null, NightLogKt.alarmTypes.contains(what) && (!what.equals("alarm") || !Intrinsics.areEqual(z7.m_2.A(noticeItems), "0")) || what.equals("shallow") && Intrinsics.areEqual(z7.m_2.A(noticeItems), "anchor") ? AppColors.alarm() : AppColors.text(), g6.n0_2.d(15), null, 0L, null, g6.n0_2.d(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                            iterator = savedIterator;
                            index = nextIndex;
                        }
                        u0.p_2 composer1 = composer;
                        composer1.q(false);
                        // The show-more button appears under the same test that shortened the
                        // list. Its FlowAction with code 14 wraps expanded and is created only
                        // when P returns u0.l_2.a, since no dependency is checked.
                        if (!(Boolean) expanded.getValue() && events.size() > 40) {
                            composer1.a0(1170594164);
                            Object toggle = composer1.P();
                            if (toggle == empty) {
                                toggle = new flow.FlowAction(14, expanded);
                                composer1.j0(toggle);
                            }
                            r0.c4_2.g((l8.a_2) toggle, null, false, null, null, null, c1.m_2.d(294058003, new ListContent(2, events), composer1), composer1, 805306374, 510);
                        } else {
                            composer1.a0(1917956919);
                        }
                        composer1.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 draws MapScreenKt.targetDetails for the NavTarget in callback, with
                    // the PhoneUiState from state and the MainActions from extra.
                    PhoneUiState phone = (PhoneUiState) state;
                    MainActions actions = (MainActions) extra;
                    NavTarget target = (NavTarget) callback;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        MapScreenKt.targetDetails(phone, actions, target, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 10:
                // Kinds 10 to 13 hand the three raw arguments of c to helpers, which read the
                // fields and cast everything themselves.
                return passageCard(scopeArg, composerArg, flagsArg);
            case 11:
                return readyCard(scopeArg, composerArg, flagsArg);
            case 12:
                return boxWithConstraints(scopeArg, composerArg, flagsArg);
            case 13:
                return navigationBar(scopeArg, composerArg, flagsArg);
            case 14:
                {
                    // Kind 14, destinations: state is an e1.w_2 list of Destination, callback the
                    // MapScreenState and extra the current LatLon. Each row receives its index,
                    // the whole list, the position and the screen.
                    e1.w_2 rows = (e1.w_2) state;
                    MapScreenState screen = (MapScreenState) callback;
                    LatLon position = (LatLon) extra;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        composer.a0(-533002278);
                        ListIterator iterator = rows.listIterator();
                        int index = 0;
                        while (true) {
                            // The list iterator is cast to a8.a_2 on every pass; an iterator of
                            // any other type makes the cast throw.
                            a8.a_2 wrapped = (a8.a_2) iterator;
                            if (!wrapped.hasNext()) {
                                break;
                            }
                            Object item = wrapped.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ff.l();
                                throw null;
                            }
                            Destination dest = (Destination) item;
                            if (index > 0) {
                                composer.a0(2081240807);
                                o4.a_2.v(null, 0.0F, composer, 0, false);
                            } else {
                                composer.a0(91216574);
                                composer.q(false);
                            }
                            MapScreenKt.destinationRow(index, dest, rows, position, screen, composer, 0);
                            index = nextIndex;
                        }
                        e1.w_2 rows1 = rows;
                        MapScreenState screen1 = screen;
                        composer.q(false);
                        // The add button's FlowAction with code 1 wraps the list and screen and is
                        // rebuilt when either check reports a change; both checks run because |
                        // does not short-circuit.
                        boolean changed = composer.g(rows1) | composer.i(screen1);
                        Object action = composer.P();
                        if (changed || action == empty) {
                            action = new FlowAction(rows1, screen1, 1);
                            composer.j0(action);
                        }
                        r0.c4_2.g((l8.a_2) action, null, false, null, null, null, AnchorCards.addDestinationContent, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Default branch, AIS distance card: state is PhoneUiState, callback the
                    // AisTarget and extra an optional ShipRow. Three cases follow in priority
                    // order.
                    PhoneUiState phone = (PhoneUiState) state;
                    AisTarget target = (AisTarget) callback;
                    ShipRow shipRow = (ShipRow) extra;
                    z.v_2 scope = (z.v_2) scopeArg;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // Both positions may be null, and they are consulted only when no ShipRow
                        // is given.
                        LatLon own = phone.ownPosition();
                        LatLon other = target.pos;
                        if (shipRow != null) {
                            // When a ShipRow is given, distance and bearing come from its cpa,
                            // taking precedence over any positions.
                            ClosestApproach approach = shipRow.cpa;
                            composer.a0(-2134234837);
                            String distLabel = Localizer.getString("phone.ships_screen.rasstoyanie");
                            double distM = approach.distM;
                            double bearing = approach.bearingDeg;
                            String distText = MarineForecastParser.formatDistance(distM);
                            u0.p_2 composer1 = composer;
                            SeaComponents.valueRow(distLabel, distText, 0L, null, composer1, 0, 12);
                            // The bearing text joins formatDirection, "° " and compassPoint
                            // through y_2.m, all built from the same bearing.
                            SeaComponents.valueRow(Localizer.getString("phone.ships_screen.peleng_2"), androidx.fragment.app.y_2.m(MarineForecastParser.formatDirection(bearing), "° ", MarineForecastParser.compassPoint(bearing)), 0L, null, composer1, 0, 12);
                            composer1.q(false);
                        } else if (own != null && other != null) {
                            composer.a0(-2133992975);
                            // Without a ShipRow but with both positions known, AnchorUtil computes
                            // bearing and distance from the own position to the target.
                            double bearing = AnchorUtil.bearing(own, other);
                            String distLabel = Localizer.getString("phone.ships_screen.rasstoyanie");
                            String distText = MarineForecastParser.formatDistance(AnchorUtil.distance(own, other));
                            u0.p_2 composer1 = composer;
                            SeaComponents.valueRow(distLabel, distText, 0L, null, composer1, 0, 12);
                            SeaComponents.valueRow(Localizer.getString("phone.ships_screen.peleng_2"), androidx.fragment.app.y_2.m(MarineForecastParser.formatDirection(bearing), "° ", MarineForecastParser.compassPoint(bearing)), 0L, null, composer1, 0, 12);
                            composer1.q(false);
                        } else {
                            // If either position is missing, only the distance row is drawn, with
                            // a dash as its value, and no bearing row appears.
                            composer.a0(69717294);
                            SeaComponents.valueRow(Localizer.getString("phone.ships_screen.rasstoyanie"), "—", 0L, null, composer, 48, 12);
                            composer.q(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
