/*
 * Runs one of several callback bodies through the single three-argument method c, picked by the
 * int kind stored at construction together with one captured object. Each body casts captured to
 * the type it needs, so pairing a kind with the wrong object type fails with ClassCastException on
 * the first call. Most bodies emit UI for marine screens: facility chips, article rows, a boat
 * header, an anchor radius tile, map layer switches, a passage line, an import preview, forecast
 * cards, night lines and a night log card. Other bodies release a ServiceHelper or a Semaphore
 * permit, measure and place one child, update a range held by a node, forward a Throwable, or pass
 * a position to a callback. Kinds 13 to 17 hand off to private methods, and any kind outside 0 to
 * 17 takes the default branch.
 */
package app.nav.gpx;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.fragment.app.y_2;

import app.synotro.R;

import app.data.BaseComparator;
import app.data.ServiceHelper;
import app.marine.MarineForecastParser;

import app.marine.AnchorSettings;
import app.marine.Article;
import app.marine.BoatProfile;
import app.marine.ForecastEntry;
import app.marine.ForecastFormatter;
import app.marine.Formats;
import app.marine.ItemBatch;
import app.marine.TideSource;
import app.marine.Line;
import app.marine.Localizer;
import app.marine.NightLogKt;
import app.marine.Passage;
import app.marine.PlaceBeach;
import app.marine.PlaceFacilities;
import app.marine.SettingsAction;
import app.marine.TypedArgument;
import app.marine.UiState;
import app.marine.WatchState;

import app.data2.Card;
import app.data2.ReadyUi;

import app.theme.AppColors;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.SynotroComponents;
import app.synotro.ui.DateFormatter;
import app.synotro.ui.Icons;
import app.synotro.ui.MapLayerSettings;
import app.synotro.ui.MapScreenKt;
import app.ui.NavItem;
import app.synotro.ui.NightModeCards;
import app.synotro.ui.PlaceScreens;
import app.ui.UiLambdas;

import d2.b1_2;
import kotlin.Unit;
import network.o0_2;
import network.r1_2;

import app.flow.e2_2;
import app.flow.q2_2;
import app.flow.r2_2;
import app.flow.y0_2;

import g1.o;
import g1.r_2;

import g2.q1_2;

import g6.ff;
import g6.vc;
import g6.xa;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.ui.map.v0_2;

import q2.f0_2;
import q2.p0_2;

import r0.a6_2;
import r0.m5;
import r0.o5_2;
import r0.x1_2;

import u0.i1_2;
import u0.p_2;
import u0.r0_2;
import u0.w_2;

import v2.x_2;

import w.x0_2;

import z.e1_2;
import z.f1_2;
import z.g1_2;
import z.l0_2;
import z.m0_2;
import z.q_2;
import z.s_2;
import z.t_2;
import z.u_2;
import z.v_2;

import z7.l_2;
import z7.m_2;

/**
 * Callers must keep kind and the runtime type of captured in step, because c casts captured
 * according to kind and never checks it first.
 */
public final class ComposeBlock implements l8.f_2 {
    /**
     * Chooses which switch branch c runs. Values 0 to 17 have their own branch, and every other
     * value, negative ones included, falls to the default branch, which casts captured to l8.c_2.
     */
    public final int kind;
    /**
     * The single object every branch reads. Its expected type depends on kind, for example a
     * ServiceHelper for 0, a Semaphore for 1 and a PlaceFacilities for 13.
     */
    public final Object captured;

    public ComposeBlock(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Always sets kind 0, so c runs the branch that clears the helper's holder slot and releases
     * it. The comparator argument is accepted but not stored or read.
     */
    public ComposeBlock(ServiceHelper captured, BaseComparator baseComparator) {
        this.kind = 0;
        this.captured = captured;
    }

    /**
     * Emits facility chips in a fixed order: moorings, beaches, restaurants, shop, water, toilets,
     * showers, fuel, slipway, marina note, rental. Every chip is optional, and a place with no
     * facilities produces no chips.
     */
    private final Object facilityRow(Object scopeArg, Object composerArg, Object changedArg) {
        PlaceFacilities facilities = (PlaceFacilities) this.captured;
        m0_2 flowRowScope = (m0_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The guard tests bit 0 of changed and whether bits 0x11 equal 16. When it is false, the
        // else branch calls only composer.V() and no chip code runs.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // restaurants is read once here and used for both the check and the label. The buoy
            // label rereads facilities.moorings.
            int buoys = facilities.moorings;
            int restaurants = facilities.foodCount;
            if (buoys > 0) {
                // Every optional chip calls a0 in both branches with a different key and then
                // shares the q(false) after the if, so the calls stay paired whichever branch
                // runs. The empty branches all reuse the key -726881063.
                composer.a0(1363111481);
                List locales = Localizer.supportedLanguages;
                PlaceScreens.FacilityChip(Localizer.text("phone.place_screen.bui", facilities.moorings), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
            composer.a0(1363113885);
            Iterable beaches = facilities.beaches;
            // First pass keeps only beaches with a non-null name, in their original order. The
            // second pass at the next loop collects the remaining ones, so each beach lands in
            // exactly one list.
            ArrayList named = new ArrayList<>();
            for (Object item : beaches) {
                Object candidate;
                Object element = candidate = item;
                if (((PlaceBeach) candidate).name != null) {
                    named.add(element);
                }
            }
            // Each named beach turns into one label built from a two-slot array of name then
            // surface, with ", " as the separator passed in.
            ArrayList namedLabels = new ArrayList<>(z7.n_2.m(named, 10));
            int namedCount = named.size();
            int index = 0;
            while (index < namedCount) {
                String[] parts = new String[2];
                Object item = named.get(index);
                index++;
                PlaceBeach beach = (PlaceBeach) item;
                parts[0] = beach.name;
                parts[1] = beach.surface;
                namedLabels.add(m_2.E(l_2.p(parts), ", ", null, null, null, 62));
            }
            // labels starts from the named-beach labels. The unnamed-beach entry is appended after
            // them, so named beaches always come first in the chips.
            ArrayList labels = m_2.a0(namedLabels);
            ArrayList unnamed = new ArrayList<>();
            for (Object item : beaches) {
                Object candidate;
                Object element = candidate = item;
                if (((PlaceBeach) candidate).name == null) {
                    unnamed.add(element);
                }
            }
            // Unnamed beaches are shown as one generic entry or as a count
            if (unnamed.size() == 1) {
                // With exactly one unnamed beach, the entry pairs the generic beach text with that
                // beach's surface, using the same ", " separator as the named labels.
                labels.add(m_2.E(l_2.p(new String[]{Localizer.text("core.place_index.plyazh"),
                        ((PlaceBeach) unnamed.get(0)).surface}), ", ", null, null, null, 62));
            } else if (unnamed.size() > 1) {
                List locales = Localizer.supportedLanguages;
                // The key depends on whether any named label exists. For example, 0 named and 3
                // unnamed uses beaches_n with 3, while 2 named and 3 unnamed uses beaches_more
                // with 3. Zero unnamed adds nothing.
                labels.add(Localizer.quantity(labels.isEmpty() ? "core.place_info.beaches_n" : "core.place_info.beaches_more",
                        Integer.valueOf(unnamed.size())));
            }
            // Draws one chip per label, in list order. The index loop reads labelCount once before
            // starting.
            int labelCount = labels.size();
            int labelIndex = 0;
            while (labelIndex < labelCount) {
                Object label = labels.get(labelIndex);
                labelIndex++;
                PlaceScreens.FacilityChip((String) label, composer, 0);
            }
            composer.q(false);
            if (restaurants > 0) {
                composer.a0(1363115655);
                List locales = Localizer.supportedLanguages;
                PlaceScreens.FacilityChip(Localizer.text("phone.place_screen.kafe_i_restorany", restaurants), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
            // The check uses shopCount, while the text comes from facilities.shops. A non-null
            // value from m_2.A(shops) fills the magazin text, and otherwise magazin_2 is shown
            // with no argument.
            if (facilities.shopCount > 0) {
                composer.a0(1363118780);
                String shopName = (String) m_2.A(facilities.shops);
                PlaceScreens.FacilityChip(shopName != null ? Localizer.text("phone.place_screen.magazin", shopName)
                        : Localizer.text("phone.place_screen.magazin_2"), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
            if (facilities.water) {
                composer.a0(1363123216);
                PlaceScreens.FacilityChip(Localizer.text("phone.place_screen.voda_2"), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
            if (facilities.toilets) {
                composer.a0(1363125008);
                PlaceScreens.FacilityChip(Localizer.text("phone.place_screen.tualet"), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
            if (facilities.showers) {
                composer.a0(1363126798);
                PlaceScreens.FacilityChip(Localizer.text("phone.place_screen.dush"), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
            if (facilities.fuel) {
                composer.a0(1363128433);
                PlaceScreens.FacilityChip(Localizer.text("phone.place_screen.toplivo"), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
            if (facilities.slipway) {
                composer.a0(1363130254);
                PlaceScreens.FacilityChip(Localizer.text("phone.place_screen.slip"), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
            // The marina string is shown as it is, without localization. Its two branches use
            // their own pair of keys instead of the shared empty-branch key.
            String note = facilities.marina;
            if (note == null) {
                composer.a0(-692576216);
            } else {
                composer.a0(-692576215);
                PlaceScreens.FacilityChip(note, composer, 0);
            }
            composer.q(false);
            if (facilities.rental) {
                composer.a0(1363133206);
                PlaceScreens.FacilityChip(Localizer.text("phone.place_screen.prokat_lodok"), composer, 0);
            } else {
                composer.a0(-726881063);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one row per item in ready.items. Each row holds a status icon, a 10-unit spacer, and a
     * column with the title at size 16 over the text at size 15. A divider goes between
     * consecutive rows.
     */
    private final Object articleList(Object scopeArg, Object composerArg, Object changedArg) {
        ReadyUi ready = (ReadyUi) this.captured;
        v_2 cardScope = (v_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            Iterator iterator = ready.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which needs more than
                // Integer.MAX_VALUE items. In that case ff.l() runs, and throw null raises a
                // NullPointerException if that call returns.
                if (index < 0) {
                    ff.l();
                    throw null;
                }
                Article article = (Article) item;
                // Divider between consecutive articles
                if (index > 0) {
                    composer.a0(-416774300);
                    o4.a_2.v(null, 0.0F, composer, 0, false);
                } else {
                    // The first article draws no divider but still opens and closes its own key,
                    // so the group calls stay balanced on both paths.
                    composer.a0(-39195487);
                    composer.q(false);
                }
                float verticalPadding = 6;
                o modifier = o.a;
                // Adds vertical padding of 6 around each row, taken from the shared modifier o.a.
                r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, verticalPadding, 1);
                g1.i alignment = g1.c_2.m;
                f1_2 rowPolicy = e1_2.a(z.i.a, alignment, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                i1_2 rowLocals = composer.m();
                r_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
                f2.k_2.a.getClass();
                f2.i nodeFactory = f2.j_2.b;
                // Node setup order used for every row and column in this class: c0, then
                // l(nodeFactory) when composer.S is set or m0 otherwise, then D for the policy,
                // then the locals, the hash when needed, and the modifier last. Each c0 is matched
                // later by a q(true).
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                f2.h_2 setPolicy = f2.j_2.f;
                w_2.D(rowPolicy, setPolicy, composer);
                f2.h_2 setLocals = f2.j_2.e;
                w_2.D(rowLocals, setLocals, composer);
                f2.h_2 setHash = f2.j_2.g;
                // The hash is written only when composer.S is set or the value returned by
                // composer.P() differs from rowHash. This skips the write when nothing changed.
                if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                    o4.a_2.s(rowHash, composer, rowHash, setHash);
                }
                f2.h_2 setModifier = f2.j_2.d;
                w_2.D(rowMaterialized, setModifier, composer);
                MapScreenKt.statusIcon(article.status, 0, composer, 0, 2);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), composer);
                u_2 columnPolicy = t_2.a(z.i.c, g1.c_2.p, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                i1_2 columnLocals = composer.m();
                r_2 columnMaterialized = g1.a_2.c(modifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                w_2.D(columnPolicy, setPolicy, composer);
                w_2.D(columnLocals, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                    o4.a_2.s(columnHash, composer, columnHash, setHash);
                }
                w_2.D(columnMaterialized, setModifier, composer);
                String title = article.title;
                long titleSize = g6.n0_2.d(16);
                u2.k_2 titleWeight = u2.k_2.h;
                // The title uses textPrimary at size 16 with weight u2.k_2.h. The subtitle below
                // uses textSecondary at size 15 and no explicit weight.
                a6_2.b(title, null, AppColors.textPrimary(), titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262058);
                String subtitle = article.text;
                long subtitleSize = g6.n0_2.d(15);
                a6_2.b(subtitle, null, AppColors.textSecondary(), subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122);
                // The first q(true) closes the column and the second closes the row, matching the
                // two c0 calls above. Removing either one would leave a node open for the next
                // article.
                composer.q(true);
                composer.q(true);
                index = nextIndex;
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws item.icon inside the badged box scope. The scope argument is only checked for null and
     * is otherwise unused.
     */
    private final Object badgeIcon(Object scopeArg, Object composerArg, Object changedArg) {
        NavItem item = (NavItem) this.captured;
        q_2 boxScope = (q_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            x1_2.b(item.icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one row: the custom-boat title takes all free width through a weight of 1.0, which
     * pushes the optional edit icon to the end of the row.
     */
    private final Object customBoatHeader(Object scopeArg, Object composerArg, Object changedArg) {
        BoatProfile boat = (BoatProfile) this.captured;
        v_2 cardScope = (v_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            g1.i alignment = g1.c_2.n;
            f1_2 rowPolicy = e1_2.a(z.i.a, alignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.m();
            r_2 rowMaterialized = g1.a_2.c(o.a, composer);
            f2.k_2.a.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            w_2.D(rowPolicy, f2.j_2.f, composer);
            w_2.D(rowLocals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                o4.a_2.s(rowHash, composer, rowHash, setHash);
            }
            w_2.D(rowMaterialized, f2.j_2.d, composer);
            String title = xa.a(R.string.boat_custom, composer);
            long titleSize = g6.n0_2.d(17);
            long titleColor = AppColors.textPrimary();
            // The check compares the constant 1.0, so the failure call is not reached here.
            // Changing the weight to zero or less would reach it.
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            a6_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262120);
            // Hint icon while the boat has no name yet
            if (boat.name.length() == 0) {
                composer.a0(-1226042334);
                x1_2.b(Icons.EDIT, null, null, AppColors.accent(), composer, 54, 4);
            } else {
                composer.a0(618478279);
            }
            composer.q(false);
            // Closes the row opened by c0 above. The q(false) before it closes the icon's
            // conditional key.
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the cause reaches handler. The value and context arguments are not read.
     */
    private final Object onFailure(Object causeArg, Object valueArg, Object contextArg) {
        // captured must be a Function1 for this kind. Whatever handler.invoke returns is
        // discarded, and the method always returns Unit.
        kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.captured;
        Throwable cause = (Throwable) causeArg;
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) contextArg;
        handler.invoke(cause);
        return Unit.INSTANCE;
    }

    /**
     * Every branch reads captured through target. empty, modifier and unit are shared locals that
     * several branches use for slot comparison, layout and return values.
     */
    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        int selector = kind;
        // empty is compared with the slot value returned by composer.P() in kinds 6 and 12. When
        // they are equal, a new lambda is built and stored with j0.
        r0_2 empty = u0.l_2.a;
        o modifier = o.a;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        // Each kind selects the body of one of the lambdas sharing this class
        switch (selector) {
            case 0:
                {
                    ServiceHelper helper = (ServiceHelper) target;
                    Throwable cause = (Throwable) arg1;
                    Unit value = (Unit) arg2;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) arg3;
                    // value, context and cause are cast but not read. The helper's HOLDER slot is
                    // set to null before helper.release(null) runs.
                    ServiceHelper.HOLDER.set(helper, null);
                    helper.release(null);
                    return unit;
                }
            case 1:
                {
                    kotlinx.coroutines.sync.Semaphore pool = (kotlinx.coroutines.sync.Semaphore) target;
                    Throwable cause = (Throwable) arg1;
                    Unit value = (Unit) arg2;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) arg3;
                    // Each call releases one permit, whatever cause is. kotlinx Semaphore.release
                    // throws IllegalStateException if releases outnumber acquired permits, so this
                    // body must run once per acquired permit.
                    pool.release();
                    return unit;
                }
            case 2:
                {
                    q2_2 sizeSource = (q2_2) target;
                    d2.r0_2 measureScope = (d2.r0_2) arg1;
                    o0_2 measurable = (o0_2) arg2;
                    c3.a_2 constraints = (c3.a_2) arg3;
                    // size packs width in the high 32 bits and height in the low 32. For example,
                    // (120L << 32) | 40 gives 120 from the shift and 40 from the 0xffffffffL mask.
                    long size = sizeSource.f;
                    long value = constraints.a;
                    int minWidth = c3.a_2.j(value);
                    long bounds = constraints.a;
                    // Width goes through vc.c with the minimum width and c3.a_2.h(bounds), and
                    // height with c3.a_2.i and c3.a_2.g. The resulting values become the
                    // constraints used to measure the child.
                    b1_2 placeable = measurable.d(c3.a_2.a(value, vc.c((int) (size >> 32), minWidth, c3.a_2.h(bounds)), 0,
                            vc.c((int) (size & 0xffffffffL), c3.a_2.i(bounds), c3.a_2.g(bounds)), 0, 10));
                    // The layout takes the placeable's own d and e as its width and height, and
                    // r2_2 with tag 0 places it.
                    int width = placeable.d;
                    int height = placeable.e;
                    r2_2 placement = new r2_2(placeable, 0);
                    return measureScope.i0(width, height, z7.u_2.d, placement);
                }
            case 3:
                {
                    n0.f_2 selectionNode = (n0.f_2) target;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    boolean transformed = (Boolean) arg3;
                    // When transformed is false, both ends are mapped through selectionNode.y.a
                    // before any comparison, so the bounds check below runs on the mapped values.
                    if (!transformed) {
                        start = selectionNode.y.a(start);
                    }
                    if (!transformed) {
                        end = selectionNode.y.a(end);
                    }
                    boolean handled;
                    if (selectionNode.w) {
                        long current = selectionNode.u.b;
                        int emptyRange = q2.o0_2.c;
                        // current packs the existing start in the high 32 bits and end in the low
                        // 32. For example, current (3L << 32) | 7 with start 3 and end 7 returns
                        // false and changes nothing.
                        if (start != (int) (current >> 32) || end != (int) (current & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            y0_2 noHandle = y0_2.None;
                            // The range must lie within 0 and the length of selectionNode.u.a.e.
                            // An out-of-range pair calls s(false) and p(None) on the manager and
                            // returns false without emitting a new value.
                            if (min >= 0 && Math.max(start, end) <= selectionNode.u.a.e.length()) {
                                // Only an untransformed, non-empty range calls h(true). Both a
                                // collapsed range and a transformed one call s(false) and p(None)
                                // instead.
                                if (!transformed && start != end) {
                                    selectionNode.z.h(true);
                                } else {
                                    v0_2 manager = selectionNode.z;
                                    manager.s(false);
                                    manager.p(noHandle);
                                }
                                // Emits a new x_2 built from the same u.a and the range from
                                // f0_2.b(start, end). handled becomes true.
                                selectionNode.v.v.e(new x_2(selectionNode.u.a, f0_2.b(start, end), null));
                                handled = true;
                            } else {
                                v0_2 manager = selectionNode.z;
                                manager.s(false);
                                manager.p(noHandle);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    o5_2 state = (o5_2) target;
                    d2.r0_2 measureScope = (d2.r0_2) arg1;
                    b1_2 placeable = ((o0_2) arg2).d(((c3.a_2) arg3).a);
                    // When c3.f_2.a(NaN, NaN) holds, the line sits at half the placeable's size.
                    // For an 80 by 24 placeable this is 40 when state.l is Vertical and 12
                    // otherwise. If it does not hold, the value comes from measureScope.O(NaN).
                    int alignmentLine = c3.f_2.a(Float.NaN, Float.NaN)
                            ? state.l == x0_2.Vertical ? placeable.d / 2 : placeable.e / 2
                            : measureScope.O(Float.NaN);
                    int width = placeable.d;
                    int height = placeable.e;
                    r1_2 line = m5.f;
                    Integer lineValue = alignmentLine;
                    // The layout reports one alignment-line entry, m5.f mapped to the computed
                    // value, and places the child with r2_2 tag 4.
                    return measureScope.i0(width, height, z7.x_2.d(new y7.f_2(line, lineValue)),
                            new r2_2(placeable, 4));
                }
            case 5:
                {
                    WatchState watch = (WatchState) target;
                    r_2 tileModifier = (r_2) arg1;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(tileModifier, "m");
                    // If bits 6 of changed are still zero, they are filled from
                    // composer.g(tileModifier): 4 when it returns true, 2 when false. The guard
                    // below then tests the 0x13 bits against 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(tileModifier) ? 4 : 2;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        String label = xa.a(R.string.anchor_radius_short, composer);
                        // The radius is truncated, not rounded: 24.9 shows as 24.
                        String value = String.valueOf((int) watch.radiusMeters);
                        String unitLabel = Localizer.text("phone.anchor_screen.m_2");
                        String maxLine = xa.b(R.string.anchor_max, new Object[]{MarineForecastParser.formatDistance(watch.maxDistanceMeters)},
                                composer);
                        String statusLine = AnchorCards.formatMarginLabel(watch);
                        Object settings = AnchorSettings.INSTANCE;
                        boolean settingUp = watch.setting;
                        double currentRadius = watch.outerRadius();
                        double targetRadius = watch.reachRadius();
                        String circleLine;
                        // Both radii are rounded before comparing. For example, current 29.6 and
                        // target 30.4 both round to 30, so no circle line is shown. Target 31.2
                        // against current 29.6 shows the line with 31.
                        if (settingUp && Math.round(targetRadius) > Math.round(currentRadius)) {
                            String text = Localizer.text("core.anchor.setting_circle", (int) Math.round(targetRadius));
                            StringBuilder builder = new StringBuilder(text.length());
                            int length = text.length();
                            boolean afterDigit = false;
                            // A space after a digit becomes non-breaking so the number stays with its unit
                            for (int index = 0; index < length; index++) {
                                char charAt = text.charAt(index);
                                // afterDigit reflects only the previous character. For example, in
                                // "35 m" the space after '5' becomes U+00A0, while a space that
                                // follows a letter stays a normal space.
                                builder.append(afterDigit && charAt == ' ' ? '\u00a0' : charAt);
                                afterDigit = Character.isDigit(charAt);
                            }
                            circleLine = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(circleLine, "toString(...)");
                        } else {
                            circleLine = null;
                        }
                        // The three lines are combined with "\n" as the separator. changed << 9 &
                        // 0x1c00 moves the modifier bits into that mask: a 4 becomes 0x800 and a 2
                        // becomes 0x400. 0x6000000 is set on top of them.
                        SynotroComponents.StatTile(label, value, unitLabel, tileModifier,
                                m_2.E(l_2.p(new String[]{maxLine, statusLine, circleLine}), "\n", null, null, null, 62),
                                false, AppColors.accent(), null, 5, null, null, null, composer,
                                changed << 9 & 0x1c00 | 0x6000000, 3744);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    MapLayerSettings layers = (MapLayerSettings) target;
                    v_2 cardScope = (v_2) arg1;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String shipsLabel = xa.a(R.string.layers_ships, composer);
                        // Each row reads one state value and reuses the setter stored in the slot.
                        // A new e2_2 reference is built and stored with j0 only when composer.i
                        // reports a change or the slot holds empty.
                        boolean ships = (Boolean) layers.shipsVisible.getValue();
                        boolean shipsChanged = composer.i(layers);
                        Object shipsSetter = composer.P();
                        MapLayerSettings settings;
                        // settings is assigned layers on both paths, and every later row reads
                        // through settings.
                        if (!shipsChanged && shipsSetter != empty) {
                            settings = layers;
                        } else {
                            // The trailing integer differs per row (11 for ships, 13 to 20 for the
                            // rows that follow, 12 for track). Keep each one with its setter name
                            // and signature as they stand.
                            shipsSetter = new e2_2(1, settings = layers, MapLayerSettings.class, "setShips", "setShips(Z)V", 0,
                                    0, 11);
                            composer.j0(shipsSetter);
                        }
                        SynotroComponents.SwitchRow(shipsLabel, null, ships, (l8.c_2) (m8.l_2) shipsSetter, composer, 48);
                        String harboursLabel = xa.a(R.string.layers_harbours, composer);
                        boolean harbours = (Boolean) settings.harboursVisible.getValue();
                        boolean harboursChanged = composer.i(settings);
                        Object harboursSetter = composer.P();
                        if (harboursChanged || harboursSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setHarbours", "setHarbours(Z)V",
                                    0, 0, 13);
                            composer.j0(setter);
                            harboursSetter = setter;
                        }
                        SynotroComponents.SwitchRow(harboursLabel, null, harbours, (l8.c_2) (m8.l_2) harboursSetter,
                                composer, 48);
                        String pointsLabel = xa.a(R.string.layers_points, composer);
                        boolean myPoints = (Boolean) settings.pointsVisible.getValue();
                        boolean pointsChanged = composer.i(settings);
                        Object pointsSetter = composer.P();
                        if (pointsChanged || pointsSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setMyPoints", "setMyPoints(Z)V",
                                    0, 0, 14);
                            composer.j0(setter);
                            pointsSetter = setter;
                        }
                        SynotroComponents.SwitchRow(pointsLabel, null, myPoints, (l8.c_2) (m8.l_2) pointsSetter, composer,
                                48);
                        String importedLabel = Localizer.text("core.data.imported_layer");
                        boolean imported = (Boolean) settings.importedVisible.getValue();
                        boolean importedChanged = composer.i(settings);
                        Object importedSetter = composer.P();
                        if (importedChanged || importedSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setImported", "setImported(Z)V",
                                    0, 0, 15);
                            composer.j0(setter);
                            importedSetter = setter;
                        }
                        SynotroComponents.SwitchRow(importedLabel, null, imported, (l8.c_2) (m8.l_2) importedSetter,
                                composer, 48);
                        String seamarksLabel = xa.a(R.string.layers_seamarks, composer);
                        boolean seamarks = (Boolean) settings.seamarksVisible.getValue();
                        boolean seamarksChanged = composer.i(settings);
                        Object seamarksSetter = composer.P();
                        if (seamarksChanged || seamarksSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setSeamarks", "setSeamarks(Z)V",
                                    0, 0, 16);
                            composer.j0(setter);
                            seamarksSetter = setter;
                        }
                        SynotroComponents.SwitchRow(seamarksLabel, null, seamarks, (l8.c_2) (m8.l_2) seamarksSetter,
                                composer, 48);
                        String depthsLabel = xa.a(R.string.layers_depths, composer);
                        boolean depthLabels = (Boolean) settings.depthLabelsVisible.getValue();
                        boolean depthsChanged = composer.i(settings);
                        Object depthsSetter = composer.P();
                        if (depthsChanged || depthsSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setDepthLabels",
                                    "setDepthLabels(Z)V", 0, 0, 17);
                            composer.j0(setter);
                            depthsSetter = setter;
                        }
                        SynotroComponents.SwitchRow(depthsLabel, null, depthLabels, (l8.c_2) (m8.l_2) depthsSetter,
                                composer, 48);
                        String restrictedLabel = xa.a(R.string.layers_restricted, composer);
                        boolean restricted = (Boolean) settings.restrictedVisible.getValue();
                        boolean restrictedChanged = composer.i(settings);
                        Object restrictedSetter = composer.P();
                        if (restrictedChanged || restrictedSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setRestricted",
                                    "setRestricted(Z)V", 0, 0, 18);
                            composer.j0(setter);
                            restrictedSetter = setter;
                        }
                        SynotroComponents.SwitchRow(restrictedLabel, null, restricted, (l8.c_2) (m8.l_2) restrictedSetter,
                                composer, 48);
                        String anchorLabel = Localizer.text("core.layers.anchor");
                        boolean anchorLayer = (Boolean) settings.anchorLayerVisible.getValue();
                        boolean anchorChanged = composer.i(settings);
                        Object anchorSetter = composer.P();
                        if (anchorChanged || anchorSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setAnchorLayer",
                                    "setAnchorLayer(Z)V", 0, 0, 19);
                            composer.j0(setter);
                            anchorSetter = setter;
                        }
                        SynotroComponents.SwitchRow(anchorLabel, null, anchorLayer, (l8.c_2) (m8.l_2) anchorSetter,
                                composer, 48);
                        String whalesLabel = Localizer.text("core.layers.whales");
                        boolean whales = (Boolean) settings.whalesVisible.getValue();
                        boolean whalesChanged = composer.i(settings);
                        Object whalesSetter = composer.P();
                        if (whalesChanged || whalesSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setWhales", "setWhales(Z)V", 0,
                                    0, 20);
                            composer.j0(setter);
                            whalesSetter = setter;
                        }
                        SynotroComponents.SwitchRow(whalesLabel, null, whales, (l8.c_2) (m8.l_2) whalesSetter, composer,
                                48);
                        String trackLabel = xa.a(R.string.layers_track, composer);
                        boolean track = (Boolean) settings.trackVisible.getValue();
                        boolean trackChanged = composer.i(settings);
                        Object trackSetter = composer.P();
                        if (trackChanged || trackSetter == empty) {
                            e2_2 setter = new e2_2(1, settings, MapLayerSettings.class, "setTrack", "setTrack(Z)V", 0, 0,
                                    12);
                            composer.j0(setter);
                            trackSetter = setter;
                        }
                        SynotroComponents.SwitchRow(trackLabel, null, track, (l8.c_2) (m8.l_2) trackSetter, composer, 48);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    SettingsAction action = (SettingsAction) target;
                    g1_2 buttonScope = (g1_2) arg1;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        List locales = Localizer.supportedLanguages;
                        // Only SettingsAction.REQUEST shows the allow text. Any other value,
                        // including null, shows the settings text, because == makes no call on
                        // action.
                        a6_2.b(Localizer.text(action == SettingsAction.REQUEST ? "core.location_gate.btn_allow"
                                : "core.location_gate.btn_settings"), null, AppColors.accent(), 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    Passage passage = (Passage) target;
                    m0_2 flowRowScope = (m0_2) arg1;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String headline = Formats.format(passage.headline());
                        String arrivalLabel = Localizer.text("phone.map_screen.prikhod");
                        double departure = passage.depart;
                        // Date takes milliseconds since the epoch, so depart plus totalTime
                        // must be seconds since the epoch. The cast drops fractions of a
                        // millisecond: 3600.0 + 1800.5 gives 5400500 ms.
                        long arrivalMillis = (long) ((passage.totalTime() + departure) * 1000);
                        // A new SimpleDateFormat is created on each pass. It uses the locale from
                        // Localizer and the JVM's default time zone, so the same arrival instant
                        // can show different HH:mm values on devices in different zones.
                        String arrival = new SimpleDateFormat("HH:mm", Localizer.locale()).format(new Date(arrivalMillis));
                        Intrinsics.checkNotNullExpressionValue(arrival, "format(...)");
                        // The line reads headline, then " · ", then the arrival label with the
                        // time appended directly, for example a label followed by 14:05.
                        String line = headline + " \u00b7 " + arrivalLabel + arrival;
                        p0_2 style = SynotroComponents.COMPACT_STYLE;
                        long textSize = g6.n0_2.d(13);
                        a6_2.b(line, null, AppColors.textSecondary(), textSize, null, 0L, null, 0L, 2, false, 1, 0, style,
                                composer, 24576, 12607872, 110570);
                        MapScreenKt.PassageExtras(passage, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    LinkedHashMap plan = (LinkedHashMap) target;
                    v_2 cardScope = (v_2) arg1;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    // The limit of 30 goes into both warning messages below, so both report the
                    // same cap.
                    Integer nightLimit = 30;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Four count rows come from the preview map: own points, imported points,
                        // imported routes and nights, in that order.
                        Map preview = MapScreenKt.asMap(plan.get("preview"));
                        MapScreenKt.CountRow(xa.a(R.string.points_mine, composer), preview.get("points"), composer, 0);
                        MapScreenKt.CountRow(Localizer.text("core.data.imported_points"), preview.get("imported_points"),
                                composer, 0);
                        MapScreenKt.CountRow(Localizer.text("core.data.imported_routes"), preview.get("imported_routes"),
                                composer, 0);
                        MapScreenKt.CountRow(Localizer.text("core.data.pv_nights"), preview.get("nights"), composer, 0);
                        Object routeValue = plan.get("route");
                        String route;
                        if (routeValue instanceof String) {
                            route = (String) routeValue;
                        } else {
                            route = null;
                        }
                        // route counts only when it is a String. "set" and "to_imported" each pick
                        // a hint text, and any other value, or a non-String, shows no hint.
                        if (!Intrinsics.areEqual(route, "set") && !Intrinsics.areEqual(route, "to_imported")) {
                            composer.a0(-437102087);
                            composer.q(false);
                        } else {
                            composer.a0(402003428);
                            SynotroComponents.HintText(Localizer.text(Intrinsics.areEqual(route, "set") ? "core.data.pv_route_set"
                                    : "core.data.pv_route_imported"), 0L, null, composer, 0, 6);
                            composer.q(false);
                        }
                        List pruned = MapScreenKt.asList(MapScreenKt.asMap(plan.get("nights")).get("prune"));
                        if (!pruned.isEmpty()) {
                            composer.a0(402009708);
                            // Arguments are the size of the add list, the limit 30, and the prune
                            // count. For example, 5 to add and 3 to prune gives (5, 30, 3).
                            SynotroComponents.HintText(Localizer.text("core.data.nights_prune",
                                    MapScreenKt.asList(MapScreenKt.asMap(plan.get("nights")).get("add")).size(),
                                    nightLimit, pruned.size()), AppColors.warning(), null, composer, 0, 4);
                        } else {
                            composer.a0(-437102087);
                        }
                        composer.q(false);
                        List notAdded = MapScreenKt.asList(MapScreenKt.asMap(plan.get("nights")).get("not_added"));
                        if (!notAdded.isEmpty()) {
                            composer.a0(402016974);
                            // The count of nights not added selects the plural form, and 30 is
                            // passed as the cap.
                            SynotroComponents.HintText(Localizer.quantity("core.data.nights_not_added", notAdded.size(),
                                    nightLimit), AppColors.warning(), null, composer, 0, 4);
                        } else {
                            composer.a0(-437102087);
                        }
                        composer.q(false);
                        // The to_imported list is read twice, once for the emptiness check and
                        // once for the count in the hint.
                        if (!MapScreenKt.asList(MapScreenKt.asMap(plan.get("points")).get("to_imported")).isEmpty()) {
                            composer.a0(402022457);
                            SynotroComponents.HintText(Localizer.text("core.data.pv_to_imported",
                                    MapScreenKt.asList(MapScreenKt.asMap(plan.get("points")).get("to_imported")).size()),
                                    0L, null, composer, 0, 6);
                        } else {
                            composer.a0(-437102087);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 10:
                {
                    TideSource batch = (TideSource) target;
                    s_2 constraintsScope = (s_2) arg1;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.g(constraintsScope) ? 4 : 2;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        int count = batch.entries.size();
                        // count is raised to at least 1, so the division below never divides by
                        // zero. With no entries the loop still draws nothing.
                        if (count < 1) {
                            count = 1;
                        }
                        float spacing = 4;
                        float minCardWidth = NightModeCards.MIN_CARD_WIDTH;
                        float fontScale = ((c3.c_2) composer.k(q1_2.h)).o();
                        // A font scale below 1 leaves the minimum at MIN_CARD_WIDTH, and a larger
                        // scale grows it. For example, 1.3 gives 1.3 times MIN_CARD_WIDTH.
                        float minWidth = minCardWidth * (fontScale < 1.0F ? 1.0F : fontScale);
                        // The gaps are subtracted before sharing the width. For example, 360
                        // available with 3 entries and spacing 4 gives (360 - 8) / 3 ≈ 117.3 per
                        // card, which is then compared with minWidth.
                        float cardWidth = (constraintsScope.b() - (count - 1) * spacing) / count;
                        // Cards share the width when they fit, otherwise the row scrolls
                        int fits;
                        if (Float.compare(cardWidth, minWidth) >= 0) {
                            fits = 1;
                        } else {
                            fits = 0;
                        }
                        r_2 rowModifier;
                        if (fits != 0) {
                            composer.a0(2041851508);
                            composer.q(false);
                            rowModifier = androidx.compose.foundation.layout.c_2.a;
                        } else {
                            composer.a0(2041852941);
                            rowModifier = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.c_2.a,
                                    androidx.compose.foundation.a_2.i(composer), false);
                            composer.q(false);
                        }
                        f1_2 rowPolicy = e1_2.a(z.i.g(spacing), g1.c_2.m, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        i1_2 rowLocals = composer.m();
                        r_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
                        f2.k_2.a.getClass();
                        f2.i nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        w_2.D(rowPolicy, f2.j_2.f, composer);
                        w_2.D(rowLocals, f2.j_2.e, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                            o4.a_2.s(rowHash, composer, rowHash, setHash);
                        }
                        w_2.D(rowMaterialized, f2.j_2.d, composer);
                        composer.a0(-1924872853);
                        ArrayList entries = batch.entries;
                        int entryCount = entries.size();
                        int index = 0;
                        while (index < entryCount) {
                            Object entry = entries.get(index);
                            index++;
                            // When the cards fit, each one gets exactly cardWidth. Otherwise each
                            // one uses CARD_WIDTH instead of the computed share.
                            NightModeCards.ForecastCard((ForecastEntry) entry,
                                    fits != 0 ? androidx.compose.foundation.layout.c_2.m(modifier, cardWidth)
                                    : androidx.compose.foundation.layout.c_2.n(modifier, NightModeCards.CARD_WIDTH, 0.0F, 2),
                                    composer, 0);
                        }
                        // q(false) closes the key opened before the loop, and q(true) closes the
                        // row node.
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 11:
                {
                    UiState state = (UiState) target;
                    v_2 cardScope = (v_2) arg1;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        SynotroComponents.SectionTitle(0, 0L, Localizer.text("core.night.lines_title"), composer);
                        // Each line from m_2.S(state.lines, 6) becomes its own row. That row is
                        // opened inside the loop and closed by the q(true) at its end.
                        for (Line line : (List<Line>) m_2.S(state.lines, 6)) {
                            f1_2 rowPolicy = e1_2.a(z.i.a, g1.c_2.m, composer, 0);
                            int rowHash = Long.hashCode(composer.T);
                            i1_2 rowLocals = composer.m();
                            o lineModifier = o.a;
                            r_2 rowMaterialized = g1.a_2.c(lineModifier, composer);
                            f2.k_2.a.getClass();
                            f2.i nodeFactory = f2.j_2.b;
                            composer.c0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            w_2.D(rowPolicy, f2.j_2.f, composer);
                            w_2.D(rowLocals, f2.j_2.e, composer);
                            f2.h_2 setHash = f2.j_2.g;
                            if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                                o4.a_2.s(rowHash, composer, rowHash, setHash);
                            }
                            w_2.D(rowMaterialized, f2.j_2.d, composer);
                            List units = ForecastFormatter.FORMAT_CODES;
                            String label = ForecastFormatter.label(line.k);
                            long labelColor = AppColors.textSecondary();
                            long labelSize = g6.n0_2.d(15);
                            // The label from line.k gets 10 units of end spacing via a_2.m, and
                            // the text after it takes the remaining width through a weight of 1.0.
                            a6_2.b(label, androidx.compose.foundation.layout.a_2.m(lineModifier, 0.0F, 0.0F, 10, 0.0F, 11),
                                    labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                                    262120);
                            String text = line.text;
                            long textColor = AppColors.textPrimary();
                            long textSize = g6.n0_2.d(15);
                            long lineHeight = g6.n0_2.d(20);
                            if (!(1.0F > 0.0)) {
                                a0.a_2.a("invalid weight; must be greater than zero");
                            }
                            a6_2.b(text, new LayoutWeightElement(1.0F, true), textColor, textSize, null, 0L, null,
                                    lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260072);
                            composer.q(true);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 12:
                {
                    Card entry = (Card) target;
                    v_2 cardScope = (v_2) arg1;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        g1.i alignment = g1.c_2.n;
                        l0_2 arrangement = z.i.a;
                        f1_2 headerPolicy = e1_2.a(arrangement, alignment, composer, 48);
                        int headerHash = Long.hashCode(composer.T);
                        i1_2 headerLocals = composer.m();
                        r_2 headerMaterialized = g1.a_2.c(modifier, composer);
                        f2.k_2.a.getClass();
                        f2.i nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        f2.h_2 setPolicy = f2.j_2.f;
                        w_2.D(headerPolicy, setPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        w_2.D(headerLocals, setLocals, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), headerHash)) {
                            o4.a_2.s(headerHash, composer, headerHash, setHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        w_2.D(headerMaterialized, setModifier, composer);
                        // The header covers start to start + durationS in the entry's own time
                        // zone. The clock part keeps characters from index 11 on, so
                        // formatDateTime must return at least 11 characters or substring throws
                        // StringIndexOutOfBoundsException. A 16-character result keeps its last 5.
                        long startTime = entry.start;
                        long duration = entry.durationS;
                        int verdict = entry.verdict;
                        String timeZone = entry.timezone;
                        String range = DateFormatter.INSTANCE.formatDateRange(startTime, startTime + duration, timeZone);
                        String clock = NightLogKt.formatDateTime(entry.start, timeZone, false).substring(11);
                        Intrinsics.checkNotNullExpressionValue(clock, "substring(...)");
                        String header = range + " \u00b7 " + clock;
                        long headerColor = AppColors.textPrimary();
                        long headerSize = g6.n0_2.d(18);
                        u2.k_2 headerWeight = u2.k_2.h;
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        a6_2.b(header, new LayoutWeightElement(1.0F, true), headerColor, headerSize, headerWeight, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                        // The now label appears only while entry.running is true. Its other branch
                        // uses the same key as the pinned check's empty branch.
                        if (entry.running) {
                            composer.a0(-1388055024);
                            a6_2.b(Localizer.text("core.nightlog.now"), null, AppColors.accent(), g6.n0_2.d(15),
                                    u2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        } else {
                            composer.a0(-86294379);
                        }
                        composer.q(false);
                        if (entry.pinned) {
                            composer.a0(-79904380);
                            z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
                            long starColor = AppColors.byTheme(4294103110L, 4289231360L);
                            long starSize = g6.n0_2.d(20);
                            // The semantics lambda is built once, when the slot still holds empty,
                            // and is reused on later passes.
                            Object semantics = composer.P();
                            if (semantics == empty) {
                                semantics = new UiLambdas(20);
                                composer.j0(semantics);
                            }
                            a6_2.b("\u2605", n2.k_2.a(modifier, false, (l8.c_2) semantics), starColor, starSize, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                        } else {
                            composer.a0(-86294379);
                        }
                        composer.q(false);
                        composer.q(true);
                        // Falls back to coordinates when the place has no name
                        String placeName = entry.place;
                        Double latitude = entry.lat;
                        Double longitude = entry.lon;
                        if (placeName == null) {
                            // Coordinates are used only when both lat and lon are non-null. If
                            // either is missing the place line is skipped.
                            if (latitude != null && longitude != null) {
                                placeName = Formats.coordinates(latitude, longitude, " ");
                            } else {
                                placeName = null;
                            }
                        }
                        if (placeName == null) {
                            composer.a0(-2018953496);
                        } else {
                            composer.a0(-2018953495);
                            SynotroComponents.HintText(placeName, 0L, null, composer, 0, 6);
                        }
                        composer.q(false);
                        f1_2 verdictPolicy = e1_2.a(arrangement, alignment, composer, 48);
                        int verdictHash = Long.hashCode(composer.T);
                        i1_2 verdictLocals = composer.m();
                        r_2 verdictMaterialized = g1.a_2.c(modifier, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        w_2.D(verdictPolicy, setPolicy, composer);
                        w_2.D(verdictLocals, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), verdictHash)) {
                            o4.a_2.s(verdictHash, composer, verdictHash, setHash);
                        }
                        w_2.D(verdictMaterialized, setModifier, composer);
                        // The dot and the verdict text take their color from the same
                        // NightLogKt.verdictColor(verdict), so the two always match.
                        SynotroComponents.colorDot(app.synotro.ui.NightLogKt.verdictColor(verdict), null, composer, 0);
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), composer);
                        List locales = Localizer.supportedLanguages;
                        // The verdict text key is built from the verdict number and the
                        // "core.nightlog.verdict_" prefix. Each verdict value used needs a
                        // matching localized entry.
                        a6_2.b(Localizer.text(y_2.j(verdict, "core.nightlog.verdict_")), null,
                                app.synotro.ui.NightLogKt.verdictColor(verdict), g6.n0_2.d(17), u2.k_2.i, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        composer.q(true);
                        List units = ForecastFormatter.FORMAT_CODES;
                        // Duration seconds become whole minutes with floorDiv. For example, 3599
                        // gives 59 and -30 gives -1, because floorDiv rounds toward negative
                        // infinity.
                        String durationText = ForecastFormatter.formatValue(Localizer.language(),
                                new TypedArgument("min", Math.floorDiv(duration, 60L)), timeZone);
                        Number maxValue = entry.maxMeters;
                        String maxText;
                        // The max text needs both maxMeters and maxTime. If either is null, only
                        // the duration shows, with " · " as the separator passed in.
                        if (maxValue != null) {
                            double doubleValue = maxValue.doubleValue();
                            Number maxTime = entry.maxTime;
                            if (maxTime != null) {
                                Object[] args = new Object[2];
                                long longValue = maxTime.longValue();
                                args[0] = Localizer.text("core.fmt.m_2", MarineForecastParser.formatNumber(doubleValue));
                                Intrinsics.checkNotNullExpressionValue(args[1] = NightLogKt.formatDateTime(longValue, timeZone, false).substring(11),
                                        "substring(...)");
                                maxText = Localizer.text("core.nightlog.max_at", args);
                            } else {
                                maxText = null;
                            }
                        } else {
                            maxText = null;
                        }
                        a6_2.b(m_2.E(l_2.p(new String[]{durationText, maxText}), " \u00b7 ", null, null, null, 62), null,
                                AppColors.textSecondary(), g6.n0_2.d(15), null, 0L, null, g6.n0_2.d(20), 0, false, 0, 0,
                                null, composer, 24576, 48, 260074);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Kinds 13 to 17 pass the three arguments unchanged to private methods, which read
            // captured themselves.
            case 13:
                return facilityRow(arg1, arg2, arg3);
            case 14:
                return articleList(arg1, arg2, arg3);
            case 15:
                return badgeIcon(arg1, arg2, arg3);
            case 16:
                return customBoatHeader(arg1, arg2, arg3);
            case 17:
                return onFailure(arg1, arg2, arg3);
            default:
                {
                    // Every kind other than 0 to 17 lands here. Only current.c is read, and
                    // callback receives a new m1.b_2 built from it. previous and delta are cast
                    // but not used.
                    l8.c_2 callback = (l8.c_2) target;
                    z1.s_2 previous = (z1.s_2) arg1;
                    z1.s_2 current = (z1.s_2) arg2;
                    m1.b_2 delta = (m1.b_2) arg3;
                    long position = current.c;
                    callback.e(new m1.b_2(position));
                    return unit;
                }
        }
    }
}
