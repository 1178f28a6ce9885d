/*
 * Backs three screen callbacks behind one three-argument c(), chosen by the kind each constructor
 * sets. Kind 0 draws a manual link form: TCP and UDP toggles driven by one useUdp state, a host
 * field shown only for TCP, a port field and a hint. Kind 1 draws a night plan card from an
 * ItemBatch and the PhoneUiState: a warning level, forecast events, optional history, condition
 * lines, and grid, tide and forecast age notes. Any other kind takes a picked point's name, kind
 * and position, matches it against nearby hits, and then either stores a destination or adds a
 * place. The fields are typed Object and cast per kind in c(), so each constructor must fill them
 * the way its branch reads them.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import lambdas.ChangeLambda;
import lambdas.ClickLambda;
import app.marine.Destination;
import app.marine.ForecastFormatter;
import app.marine.GeoMath;
import app.marine.Hit;
import app.marine.ItemBatch;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.PlanItem;
import app.data2.PlaceRef;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent2 implements l8.f_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. c() sends 0 and 1 to their own branches and any
     * other value to the point-pick branch.
     */
    public final int kind;
    public final Object content;
    /**
     * Its meaning depends on kind. In kind 0 it forces the normal hint whatever the host text is.
     * In kind 1 it adds the count of hidden events while the list is collapsed. In the point-pick
     * branch it stores a destination instead of adding a place.
     */
    public final boolean expanded;
    public final Object data;
    public final Object extra;

    /**
     * Kind 2. content is a list of Hit, data is the MapScreenState and extra is the PointsSelection. They
     * are read in the default branch of c().
     */
    public ScreenContent2(List content, boolean expanded, MapScreenState data, PointsSelection extra) {
        this.kind = 2;
        this.content = content;
        this.expanded = expanded;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Kind 1. data is the ItemBatch, which may be null, extra is the PhoneUiState, and content is
     * the state whose Boolean value turns on showing all events.
     */
    public ScreenContent2(ItemBatch data, boolean expanded, PhoneUiState extra, u0.v0_2 content) {
        this.kind = 1;
        this.data = data;
        this.expanded = expanded;
        this.extra = extra;
        this.content = content;
    }

    /**
     * Kind 0. content holds the host text, data the port text and extra the useUdp flag.
     */
    public ScreenContent2(u0.v0_2 content, u0.v0_2 data, boolean expanded, u0.v0_2 extra) {
        this.kind = 0;
        this.content = content;
        this.data = data;
        this.expanded = expanded;
        this.extra = extra;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        g1.o layoutScope = g1.o.a;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object data = this.data;
        boolean expanded = this.expanded;
        Object content = this.content;
        switch (kind) {
            case 0:
                u0.v0_2 manualHost = (u0.v0_2) content;
                u0.v0_2 manualPort = (u0.v0_2) data;
                u0.v0_2 useUdp = (u0.v0_2) extra;
                // For kinds 0 and 1, p1 is not read. p2 is the composer and p3 holds the Integer
                // changed bits.
                u0.p_2 composer = (u0.p_2) p2;
                int $changed = ((Integer) p3).intValue();
                // Bits 0 and 4 of the changed value feed this check. If it fails, composer.V()
                // runs and nothing in this branch is drawn.
                if (composer.S($changed & 1, ($changed & 17) != 16)) {
                    // Before the toggles are emitted, the value from z.e1_2.a with z.i.g(8), the
                    // composer's m() result and the modifier from g1.a_2.c are each written with
                    // u0.w_2.D. The toggles follow until composer.q(true).
                    z.f1_2 invoke = z.e1_2.a(z.i.g(8), g1.c_2.m, composer, 6);
                    int baseHash = Long.hashCode(composer.T);
                    u0.i1_2 keyInfo = composer.m();
                    g1.r_2 materialized = g1.a_2.c(layoutScope, composer);
                    f2.i factory = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(invoke, f2.j_2.f, composer);
                    u0.w_2.D(keyInfo, f2.j_2.e, composer);
                    f2.h_2 localMap = f2.j_2.g;
                    // baseHash is written again only when composer.S is true or when the value the
                    // composer returns from P() differs from it.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), baseHash)) {
                        o4.a_2.s(baseHash, composer, baseHash, localMap);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    // tcp is the negation of useUdp, so exactly one of the two toggles below
                    // receives true.
                    boolean tcp = !((Boolean) useUdp.getValue()).booleanValue();
                    float weight = 1.0f;
                    // With the constant 1.0f, the guard never calls a0.a_2.a and the clamp leaves
                    // weight at 1.0, so both toggles get this same weight.
                    if (!(1.0f > 0.0d)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    if (1.0f > Float.MAX_VALUE) {
                        weight = Float.MAX_VALUE;
                    }
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(weight, true);
                    boolean changed = composer.g(useUdp);
                    Object rememberedValue = composer.P();
                    u0.r0_2 emptyMarker = u0.l_2.a;
                    // The click lambda is rebuilt only when useUdp changed or nothing is stored
                    // yet. Otherwise the stored one is reused across recompositions.
                    if (changed || rememberedValue == emptyMarker) {
                        Object lambda = new ClickLambda(19, useUdp);
                        rememberedValue = lambda;
                        composer.j0(lambda);
                    }
                    AnchorCards.TitleRow("TCP", tcp, layoutWeightElement, (l8.a_2) rememberedValue, composer, 6);
                    boolean udp = ((Boolean) useUdp.getValue()).booleanValue();
                    float weight2 = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    if (1.0f > Float.MAX_VALUE) {
                        weight2 = Float.MAX_VALUE;
                    }
                    LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(weight2, true);
                    boolean changed2 = composer.g(useUdp);
                    Object rememberedValue2 = composer.P();
                    // This uses the same caching as the TCP toggle, keyed on useUdp, but the
                    // lambda is built with 20 instead of 19.
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        Object function02 = new ClickLambda(20, useUdp);
                        rememberedValue2 = function02;
                        composer.j0(function02);
                    }
                    AnchorCards.TitleRow("UDP", udp, layoutWeightElement2, (l8.a_2) rememberedValue2, composer, 6);
                    composer.q(true);
                    // The host field is shown only while useUdp is false. The port field below is
                    // always shown.
                    if (!((Boolean) useUdp.getValue()).booleanValue()) {
                        // Each branch passes its own number to composer.a0, and the
                        // composer.q(false) after the if closes either one.
                        composer.a0(1996094335);
                        String string = Localizer.getString("core.link.manual_host");
                        String str = (String) manualHost.getValue();
                        // Host changes go through a ChangeLambda built with 9 over manualHost,
                        // which is rebuilt only when manualHost changed or the slot is empty. The
                        // port field below uses 10 over manualPort in the same way.
                        boolean localMap2 = composer.g(manualHost);
                        Object rememberedValue3 = composer.P();
                        if (localMap2 || rememberedValue3 == emptyMarker) {
                            Object lambda2 = new ChangeLambda(9, manualHost);
                            rememberedValue3 = lambda2;
                            composer.j0(lambda2);
                        }
                        AnchorCards.showLabeledField(string, str, 5, (l8.c_2) rememberedValue3, composer, 384);
                    } else {
                        composer.a0(1730283701);
                    }
                    composer.q(false);
                    String string2 = Localizer.getString("core.link.manual_port");
                    String str2 = (String) manualPort.getValue();
                    boolean localMap3 = composer.g(manualPort);
                    Object rememberedValue4 = composer.P();
                    if (localMap3 || rememberedValue4 == emptyMarker) {
                        Object lambda3 = new ChangeLambda(10, manualPort);
                        rememberedValue4 = lambda3;
                        composer.j0(lambda3);
                    }
                    AnchorCards.showLabeledField(string2, str2, 3, (l8.c_2) rememberedValue4, composer, 384);
                    // The text and the colour use the same test, so they always agree. If expanded
                    // is true or u8.g_2.C returns true for the host text, manual_sub is shown in
                    // the muted colour; otherwise manual_bad is shown in the error colour. The
                    // host text is tested even while the host field is hidden.
                    SynotroComponents.subtitle((expanded || u8.g_2.C((String) manualHost.getValue())) ? Localizer.getString("core.link.manual_sub") : Localizer.getString("core.link.manual_bad"), (expanded || u8.g_2.C((String) manualHost.getValue())) ? AppColors.muted() : AppColors.error(), null, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                ItemBatch batch = (ItemBatch) data;
                PhoneUiState state = (PhoneUiState) extra;
                // The value of showAll chooses between listing every item and listing
                // z7.m_2.S(items, 3). It also decides whether the extra count line below is shown.
                u0.k2_2 showAll = (u0.v0_2) content;
                u0.p_2 composer2 = (u0.p_2) p2;
                int $changed2 = ((Integer) p3).intValue();
                // This is the same gate as kind 0, on bits 0 and 4 of the changed value.
                if (composer2.S($changed2 & 1, ($changed2 & 17) != 16)) {
                    g1.i alignment = g1.c_2.n;
                    z.f1_2 invoke2 = z.e1_2.a(z.i.a, alignment, composer2, 48);
                    int baseHash2 = Long.hashCode(composer2.T);
                    u0.i1_2 keyInfo2 = composer2.m();
                    g1.r_2 materialized2 = g1.a_2.c(layoutScope, composer2);
                    f2.i factory2 = f2.j_2.b;
                    composer2.c0();
                    if (composer2.S) {
                        composer2.l(factory2);
                    } else {
                        composer2.m0();
                    }
                    u0.w_2.D(invoke2, f2.j_2.f, composer2);
                    u0.w_2.D(keyInfo2, f2.j_2.e, composer2);
                    f2.h_2 localMap4 = f2.j_2.g;
                    if (composer2.S || !Intrinsics.areEqual(composer2.P(), baseHash2)) {
                        o4.a_2.s(baseHash2, composer2, baseHash2, localMap4);
                    }
                    u0.w_2.D(materialized2, f2.j_2.d, composer2);
                    String string3 = Localizer.getString("core.night.plan_title");
                    long primary = AppColors.primary();
                    long textSize = g6.n0_2.d(17);
                    u2.k_2 bold = u2.k_2.h;
                    if (!(1.0f > 0.0d)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title text is drawn in the primary colour with a LayoutWeightElement of
                    // 1.0. The constant guard above it never fires.
                    r0.a6_2.b(string3, new LayoutWeightElement(1.0f, true), primary, textSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262056);
                    if (batch != null) {
                        // count picks the level label and its colour. A count of 1 gives lv1 in
                        // the error colour and 2 gives lv2 in the info colour. Anything else, such
                        // as 0 or 3, gives lv0 in the warning colour.
                        int level = batch.count;
                        composer2.a0(-1307208278);
                        r0.a6_2.b(Localizer.getString(level != 1 ? level != 2 ? "core.night.lv0" : "core.night.lv2" : "core.night.lv1"), null, level != 1 ? level != 2 ? AppColors.warning() : AppColors.info() : AppColors.error(), g6.n0_2.d(17), u2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    } else {
                        composer2.a0(-1872719262);
                    }
                    composer2.q(false);
                    composer2.q(true);
                    // With no batch, only the no_fc subtitle is drawn. Every later section reads
                    // batch and state.
                    if (batch == null) {
                        composer2.a0(356798261);
                        SynotroComponents.subtitle(Localizer.getString("core.night.no_fc"), 0L, null, composer2, 0, 6);
                        composer2.q(false);
                    } else {
                        final int level2 = batch.count;
                        List items = batch.items;
                        composer2.a0(352691846);
                        composer2.q(false);
                        Iterable displayed = ((Boolean) showAll.getValue()).booleanValue() ? items : z7.m_2.S(items, 3);
                        composer2.a0(-265579985);
                        int $index$iv = 0;
                        for (Object item$iv : displayed) {
                            int i$iv = $index$iv + 1;
                            // The index only turns negative after int overflow. In that case
                            // ff.l() is called and throw null raises a NullPointerException.
                            if ($index$iv >= 0) {
                                PlanItem event = (PlanItem) item$iv;
                                // the first entry takes the warning level's colour
                                boolean highlighted = $index$iv == 0 && level2 > 0;
                                TimeZone timeZone = TimeZone.getDefault();
                                // The highlighted first event uses the same level-to-colour
                                // mapping as the label, so level 2 gives the info colour. Every
                                // other event uses the primary colour, and so does the first when
                                // the level is 0 or below. Each event is formatted in the device's
                                // default time zone.
                                r0.a6_2.b(ForecastFormatter.formatEvent(event, timeZone), null, highlighted ? level2 != 1 ? level2 != 2 ? AppColors.warning() : AppColors.info() : AppColors.error() : AppColors.primary(), g6.n0_2.d(15), null, 0L, null, g6.n0_2.d(20), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
                                $index$iv = i$iv;
                            } else {
                                ff.l();
                                throw null;
                            }
                        }
                        composer2.q(false);
                        // The extra line shows items.size() - 3 in the accent colour, only when
                        // expanded is true and showAll is off. For 5 items it shows 2.
                        if (expanded && !((Boolean) showAll.getValue()).booleanValue()) {
                            composer2.a0(-265572495);
                            r0.a6_2.b(Localizer.getString("core.night.more", Integer.valueOf(items.size() - 3)), null, AppColors.accent(), g6.n0_2.d(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                            composer2.q(false);
                        } else {
                            composer2.a0(352691846);
                            composer2.q(false);
                        }
                        // The batch is handed to NightModeCards.sectionBox only when batch.history
                        // is not empty.
                        if (!batch.history.isEmpty()) {
                            composer2.a0(-265568728);
                            NightModeCards.sectionBox(batch, composer2, 0);
                        } else {
                            composer2.a0(352691846);
                        }
                        composer2.q(false);
                        List conditions = state.night.lines;
                        // Each condition line is mapped by SwitchLambda(18), and the results are
                        // joined with " · ". An empty list gives null, so no subtitle is drawn.
                        String joined = conditions.isEmpty() ? null : z7.m_2.E(conditions, " · ", null, null, new SwitchLambda(18), 30);
                        if (joined == null) {
                            composer2.a0(357342837);
                        } else {
                            composer2.a0(357342838);
                            SynotroComponents.subtitle(joined, 0L, null, composer2, 0, 6);
                        }
                        composer2.q(false);
                        // A total of 0 adds the no_grid note in the error colour.
                        if (batch.total == 0) {
                            composer2.a0(-265566098);
                            SynotroComponents.subtitle(Localizer.getString("core.night.no_grid"), AppColors.error(), null, composer2, 0, 4);
                        } else {
                            composer2.a0(352691846);
                        }
                        composer2.q(false);
                        // The tide note is tide_none when state.night.tideKnown is false.
                        // Otherwise it is tide_small only when meta exists and its source is null.
                        // In any other case no note is drawn.
                        String tideNet = !state.night.tideKnown ? Localizer.getString("core.night.tide_none") : (batch.meta == null || batch.meta.source != null) ? null : Localizer.getString("core.night.tide_small");
                        if (tideNet == null) {
                            composer2.a0(357485685);
                        } else {
                            composer2.a0(357485686);
                            SynotroComponents.subtitle(tideNet, 0L, null, composer2, 0, 6);
                        }
                        composer2.q(false);
                        Number issuedAt = batch.issuedAt;
                        if (issuedAt == null) {
                            composer2.a0(357580948);
                        } else {
                            composer2.a0(357580949);
                            double doubleValue = issuedAt.doubleValue();
                            // issuedAt is in seconds, now in milliseconds
                            long overlap = state.now - ((long) (doubleValue * 1000));
                            // A forecast issued after state.now would give a negative age, so the
                            // age is held at 0. For example, issuedAt 1000.5 is 1000500 ms, and a
                            // now of 1000400 gives -100, which is shown as age 0.
                            if (overlap < 0) {
                                overlap = 0;
                            }
                            SynotroComponents.subtitle(Localizer.getString("core.night.fc_age", MarineForecastParser.formatAge(overlap)), 0L, null, composer2, 0, 6);
                        }
                        composer2.q(false);
                    }
                } else {
                    composer2.V();
                }
                return unit;
            default:
                List items2 = (List) content;
                MapScreenState store = (MapScreenState) data;
                PointsSelection text = (PointsSelection) extra;
                // Here p1 to p3 are the picked point's name, kind text and LatLon, not a composer
                // and changed bits.
                String name = (String) p1;
                String kind2 = (String) p2;
                LatLon pos = (LatLon) p3;
                // nearest hit with the same name within 80 m
                ArrayList splitGroup = new ArrayList<>();
                for (Object e : items2) {
                    Hit it = (Hit) e;
                    if (Intrinsics.areEqual(it.item.displayName(), name) && GeoMath.distanceMeters(it.item.position, pos) < 80.0d) {
                        splitGroup.add(e);
                    }
                }
                // This picks the candidate closest to pos. A single candidate is taken without
                // measuring again, and no candidates leave from null. Only a strictly smaller
                // distance replaces the current one, so ties keep the earlier hit: distances 30,
                // 12, 12 select the second.
                Iterator it2 = splitGroup.iterator();
                Hit from = null;
                if (it2.hasNext()) {
                    Object e2 = it2.next();
                    if (it2.hasNext()) {
                        Hit it3 = (Hit) e2;
                        double d = GeoMath.distanceMeters(it3.item.position, pos);
                        do {
                            Object proj$iv = it2.next();
                            Hit it4 = (Hit) proj$iv;
                            double d2 = GeoMath.distanceMeters(it4.item.position, pos);
                            if (Double.compare(d, d2) > 0) {
                                e2 = proj$iv;
                                d = d2;
                            }
                        } while (it2.hasNext());
                    }
                    from = (Hit) e2;
                }
                Hit fresh = from;
                // When expanded is true, a Destination is stored through storePhoneSetting. It is
                // built from the matched hit's name, kind key and position, or else from the
                // picked values, with an empty name replaced by the localized tochka_na_karte
                // label.
                if (expanded) {
                    Destination ref = fresh == null ? new Destination(name.length() == 0 ? Localizer.getString("phone.points_screen.tochka_na_karte") : name, kind2, pos) : new Destination(fresh.item.displayName(), fresh.item.kind.key(), fresh.item.position);
                    MapScreenKt.storePhoneSetting(text, store, ref);
                    return unit;
                }
                // Otherwise a Place2 is added to the store. It wraps the matched item through
                // toShipDetails, or else a new PlaceRef of the picked name, kind and position.
                store.addItem(new Place2(fresh != null ? MapScreenKt.toShipDetails(fresh.item) : new PlaceRef(name, kind2, pos, null, null, null, 120)));
                return unit;
        }
    }
}
